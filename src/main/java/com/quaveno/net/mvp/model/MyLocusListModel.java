package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.MyLocusListContract;

/**
 * Model for the my-locus list; it adds no requests beyond construction and teardown.
 */
public class MyLocusListModel extends BaseModel implements MyLocusListContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyLocusListModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
