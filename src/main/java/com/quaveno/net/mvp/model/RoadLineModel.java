/*
 * Implements RoadLineContract with no requests; the constructor only hands the repository manager
 * to BaseModel and onDestroy defers to BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RoadLineContract;
import unnamed.RepositoryManager;

public class RoadLineModel extends BaseModel implements RoadLineContract {
    public Gson gson;
    public Application appContext;

    public RoadLineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
