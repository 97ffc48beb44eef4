package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.ChooseRoadLineContract;
import unnamed.se0;

/**
 * Model for choosing a road line; defines no requests, only construction and teardown.
 */
public class ChooseRoadLineModel extends BaseModel implements ChooseRoadLineContract {
    public d90 repositoryManager;
    public Application appContext;

    /**
     * Only forwards the component to BaseModel, leaving both public fields null.
     */
    public ChooseRoadLineModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
