package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.PointListMapContract;
import unnamed.se0;

/**
 * Model for the point list map; it adds no requests, only construction and teardown.
 */
public class PointListMapModel extends BaseModel implements PointListMapContract {
    public d90 repositoryManager;
    public Application appContext;

    public PointListMapModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
