package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryHub;
import unnamed.MyLocusListContract;

/**
 * Model for the my-locus list; it adds no requests beyond construction and teardown.
 */
public class MyLocusListModel extends BaseModel implements MyLocusListContract {
    public Gson repositoryManager;
    public Application appContext;

    public MyLocusListModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
