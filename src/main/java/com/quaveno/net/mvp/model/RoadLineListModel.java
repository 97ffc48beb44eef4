/*
 * Implements RoadLineListContract with no requests of its own; the constructor forwards the
 * repository manager to BaseModel, and onDestroy only calls BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RoadLineListContract;
import unnamed.RepositoryManager;

public class RoadLineListModel extends BaseModel implements RoadLineListContract {
    public Gson gson;
    public Application appContext;

    public RoadLineListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
