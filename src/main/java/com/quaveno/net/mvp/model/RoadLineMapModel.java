/*
 * Implements RoadLineMapContract without adding requests: construction passes the repository
 * manager to BaseModel, and onDestroy runs nothing beyond BaseModel's own teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RoadLineMapContract;
import unnamed.RepositoryManager;

public class RoadLineMapModel extends BaseModel implements RoadLineMapContract {
    public Gson gson;
    public Application appContext;

    public RoadLineMapModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
