package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.H5Contract;
import unnamed.d90;
import unnamed.se0;

/**
 * Model for the H5 contract; it adds no requests beyond construction and teardown.
 */
public class H5Model extends BaseModel implements H5Contract {
    public d90 repositoryManager;
    public Application appContext;

    public H5Model(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
