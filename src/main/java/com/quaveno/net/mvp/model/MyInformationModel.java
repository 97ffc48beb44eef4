package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.MyInformationContract;

/**
 * Model for the my-information contract; it adds no requests, only construction and teardown.
 */
public class MyInformationModel extends BaseModel implements MyInformationContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyInformationModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
