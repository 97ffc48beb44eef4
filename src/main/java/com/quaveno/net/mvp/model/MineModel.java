/*
 * Implements MineContract without adding requests: construction passes the repository manager to
 * BaseModel, and onDestroy defers entirely to BaseModel.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MineContract;
import unnamed.RepositoryManager;

public class MineModel extends BaseModel implements MineContract {
    public Gson gson;
    public Application appContext;

    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
