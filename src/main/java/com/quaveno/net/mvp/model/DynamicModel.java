/*
 * Implements DynamicContract without adding requests; construction hands the repository manager to
 * BaseModel and onDestroy just runs BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.DynamicContract;
import unnamed.RepositoryManager;

public class DynamicModel extends BaseModel implements DynamicContract {
    public Gson gson;
    public Application appContext;

    public DynamicModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
