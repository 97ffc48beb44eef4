/*
 * Implements LocusPointListMapContract without adding requests: construction hands the repository
 * manager to BaseModel, and onDestroy runs nothing beyond BaseModel's own teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.LocusPointListMapContract;
import unnamed.RepositoryManager;

public class LocusPointListMapModel extends BaseModel implements LocusPointListMapContract {
    public Gson gson;
    public Application appContext;

    public LocusPointListMapModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
