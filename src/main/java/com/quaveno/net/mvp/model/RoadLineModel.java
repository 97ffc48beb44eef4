package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.RoadLineContract;
import unnamed.se0;

/**
 * Model for the road line contract; it adds no requests beyond construction and teardown.
 */
public class RoadLineModel extends BaseModel implements RoadLineContract {
    public d90 repositoryManager;
    public Application appContext;

    public RoadLineModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
