package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.MyLocusTypeContract;

/**
 * Model for the my-locus type; it adds no requests beyond construction and teardown.
 */
public class MyLocusTypeModel extends BaseModel implements MyLocusTypeContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyLocusTypeModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
