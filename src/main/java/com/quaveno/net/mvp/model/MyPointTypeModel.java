package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.MyPointTypeContract;
import com.google.gson.Gson;
import unnamed.RepositoryHub;

/**
 * Model for the my-point type; it adds no requests beyond construction and teardown.
 */
public class MyPointTypeModel extends BaseModel implements MyPointTypeContract {
    public Gson repositoryManager;
    public Application appContext;

    public MyPointTypeModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
