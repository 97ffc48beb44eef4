package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.DynamicContract;
import unnamed.se0;

/**
 * Model for the dynamic contract; it adds no requests beyond construction and teardown.
 */
public class DynamicModel extends BaseModel implements DynamicContract {
    public d90 repositoryManager;
    public Application appContext;

    public DynamicModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
