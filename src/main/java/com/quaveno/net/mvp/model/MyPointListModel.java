package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.MyPointListContract;

/**
 * Model for the my-point list; it adds no requests beyond construction and teardown.
 */
public class MyPointListModel extends BaseModel implements MyPointListContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyPointListModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
