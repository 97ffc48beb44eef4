package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.ChooseRoadLineContract;
import unnamed.RepositoryManager;

/**
 * Model for choosing a road line; defines no requests, only construction and teardown.
 */
public class ChooseRoadLineModel extends BaseModel implements ChooseRoadLineContract {
    public Gson gson;
    public Application appContext;

    /**
     * Only forwards the repository manager to BaseModel, leaving both public fields null.
     */
    public ChooseRoadLineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
