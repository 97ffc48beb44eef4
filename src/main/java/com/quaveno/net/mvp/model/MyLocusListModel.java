/*
 * Implements MyLocusListContract without adding requests; construction hands the repository
 * manager to BaseModel, and onDestroy defers entirely to BaseModel's own teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.MyLocusListContract;

public class MyLocusListModel extends BaseModel implements MyLocusListContract {
    public Gson gson;
    public Application appContext;

    public MyLocusListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
