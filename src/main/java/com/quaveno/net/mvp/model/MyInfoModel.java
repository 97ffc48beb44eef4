package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MyInfoContract;
import unnamed.RepositoryHub;

/**
 * Model for the my-info contract; it adds no requests beyond construction and teardown.
 */
public class MyInfoModel extends BaseModel implements MyInfoContract {
    public Gson repositoryManager;
    public Application appContext;

    public MyInfoModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
