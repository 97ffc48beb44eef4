/*
 * Implements MyPointListContract without any requests of its own; construction passes the
 * repository manager to BaseModel and onDestroy defers to BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.MyPointListContract;

public class MyPointListModel extends BaseModel implements MyPointListContract {
    public Gson gson;
    public Application appContext;

    public MyPointListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
