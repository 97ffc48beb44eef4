/*
 * Implements PointsContract without any requests; construction hands the repository manager to
 * BaseModel and onDestroy defers entirely to BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.PointsContract;
import unnamed.RepositoryManager;

public class PointsModel extends BaseModel implements PointsContract {
    public Gson gson;
    public Application appContext;

    public PointsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
