package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.RoadLineMapContract;
import unnamed.se0;

/**
 * Model for the road line map; it adds no requests beyond construction and teardown.
 */
public class RoadLineMapModel extends BaseModel implements RoadLineMapContract {
    public d90 repositoryManager;
    public Application appContext;

    public RoadLineMapModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
