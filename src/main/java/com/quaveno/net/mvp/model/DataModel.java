package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.DataContract;
import unnamed.RepositoryHub;

/**
 * Model for the data contract; it adds no requests beyond construction and teardown.
 */
public class DataModel extends BaseModel implements DataContract {
    public Gson repositoryManager;
    public Application appContext;

    public DataModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
