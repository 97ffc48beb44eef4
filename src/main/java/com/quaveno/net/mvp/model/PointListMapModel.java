/*
 * Implements PointListMapContract with no requests of its own: the constructor passes the
 * repository manager to BaseModel, and onDestroy just runs BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.PointListMapContract;
import unnamed.RepositoryManager;

public class PointListMapModel extends BaseModel implements PointListMapContract {
    public Gson gson;
    public Application appContext;

    public PointListMapModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
