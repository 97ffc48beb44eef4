package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.LocusPointListMapContract;
import unnamed.se0;

/**
 * Model for the locus point list map; it adds no requests, only construction and teardown.
 */
public class LocusPointListMapModel extends BaseModel implements LocusPointListMapContract {
    public d90 repositoryManager;
    public Application appContext;

    public LocusPointListMapModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
