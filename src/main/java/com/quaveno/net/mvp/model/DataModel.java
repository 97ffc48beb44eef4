package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.DataContract;
import unnamed.se0;

/**
 * Model for the data contract; it adds no requests beyond construction and teardown.
 */
public class DataModel extends BaseModel implements DataContract {
    public d90 repositoryManager;
    public Application appContext;

    public DataModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
