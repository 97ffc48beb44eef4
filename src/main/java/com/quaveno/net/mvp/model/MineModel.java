package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.MineContract;
import unnamed.se0;

/**
 * Model for the mine contract; it adds no requests beyond construction and teardown.
 */
public class MineModel extends BaseModel implements MineContract {
    public d90 repositoryManager;
    public Application appContext;

    public MineModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
