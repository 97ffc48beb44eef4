package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.MyInfoContract;
import unnamed.se0;

/**
 * Model for the my-info contract; it adds no requests beyond construction and teardown.
 */
public class MyInfoModel extends BaseModel implements MyInfoContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyInfoModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
