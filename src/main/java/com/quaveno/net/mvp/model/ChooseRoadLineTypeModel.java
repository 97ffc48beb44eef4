package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.ChoosePointTypeModel;
import unnamed.se0;

/**
 * Uses ChoosePointTypeModel as its contract; defines no requests, only construction and teardown.
 */
public class ChooseRoadLineTypeModel extends BaseModel implements ChoosePointTypeModel {
    public d90 repositoryManager;
    public Application appContext;

    public ChooseRoadLineTypeModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
