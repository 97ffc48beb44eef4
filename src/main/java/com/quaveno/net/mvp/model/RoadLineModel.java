package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RoadLineContract;
import unnamed.RepositoryHub;

/**
 * Model for the road line contract; it adds no requests beyond construction and teardown.
 */
public class RoadLineModel extends BaseModel implements RoadLineContract {
    public Gson repositoryManager;
    public Application appContext;

    public RoadLineModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
