package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.ChoosePointTypeContract;
import unnamed.RepositoryManager;

/**
 * Uses ChoosePointTypeContract as its contract; defines no requests, only construction and teardown.
 */
public class ChooseRoadLineTypeModel extends BaseModel implements ChoosePointTypeContract {
    public Gson gson;
    public Application appContext;

    public ChooseRoadLineTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
