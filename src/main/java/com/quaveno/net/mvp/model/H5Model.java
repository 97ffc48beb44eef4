package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.H5Contract;
import com.google.gson.Gson;
import unnamed.RepositoryHub;

/**
 * Model for the H5 contract; it adds no requests beyond construction and teardown.
 */
public class H5Model extends BaseModel implements H5Contract {
    public Gson repositoryManager;
    public Application appContext;

    public H5Model(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
