/*
 * Implements MyPointTypeContract with no requests: the constructor hands the repository manager to
 * BaseModel, and onDestroy runs nothing beyond BaseModel's own teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.MyPointTypeContract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

public class MyPointTypeModel extends BaseModel implements MyPointTypeContract {
    public Gson gson;
    public Application appContext;

    public MyPointTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
