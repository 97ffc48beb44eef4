package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.ChoosePointTypeModel;
import unnamed.RepositoryManager;

/**
 * Uses ChoosePointTypeModel as its contract; defines no requests, only construction and teardown.
 */
public class ChooseRoadLineTypeModel extends BaseModel implements ChoosePointTypeModel {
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
