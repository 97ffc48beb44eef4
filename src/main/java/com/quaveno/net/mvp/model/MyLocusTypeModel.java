/*
 * Implements MyLocusTypeContract with no requests: the constructor only forwards the repository
 * manager to BaseModel, and onDestroy just calls BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.MyLocusTypeContract;

public class MyLocusTypeModel extends BaseModel implements MyLocusTypeContract {
    public Gson gson;
    public Application appContext;

    public MyLocusTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
