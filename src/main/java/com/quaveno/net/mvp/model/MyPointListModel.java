package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryHub;
import unnamed.MyPointListContract;

/**
 * Model for the my-point list; it adds no requests beyond construction and teardown.
 */
public class MyPointListModel extends BaseModel implements MyPointListContract {
    public Gson repositoryManager;
    public Application appContext;

    public MyPointListModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
