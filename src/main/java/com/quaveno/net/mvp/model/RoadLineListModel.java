package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RoadLineListContract;
import unnamed.RepositoryHub;

/**
 * Model for the road line list; it adds no requests, only construction and teardown.
 */
public class RoadLineListModel extends BaseModel implements RoadLineListContract {
    public Gson repositoryManager;
    public Application appContext;

    public RoadLineListModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
