package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.MyPointTypeContract;
import unnamed.d90;
import unnamed.se0;

/**
 * Model for the my-point type; it adds no requests beyond construction and teardown.
 */
public class MyPointTypeModel extends BaseModel implements MyPointTypeContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyPointTypeModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
