package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.RoadLineListContract;
import unnamed.se0;

/**
 * Model for the road line list; it adds no requests, only construction and teardown.
 */
public class RoadLineListModel extends BaseModel implements RoadLineListContract {
    public d90 repositoryManager;
    public Application appContext;

    public RoadLineListModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
