package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.PointsContract;
import unnamed.se0;

/**
 * Model for the points contract; it adds no requests beyond construction and teardown.
 */
public class PointsModel extends BaseModel implements PointsContract {
    public d90 repositoryManager;
    public Application appContext;

    public PointsModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
