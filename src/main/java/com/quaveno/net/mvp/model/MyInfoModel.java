/*
 * Implements MyInfoContract without any requests; construction forwards the repository manager to
 * BaseModel and onDestroy only delegates to BaseModel.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MyInfoContract;
import unnamed.RepositoryManager;

public class MyInfoModel extends BaseModel implements MyInfoContract {
    public Gson gson;
    public Application appContext;

    public MyInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
