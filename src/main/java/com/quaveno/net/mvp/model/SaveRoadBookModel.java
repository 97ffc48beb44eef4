package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.SaveRoadBookContract;
import unnamed.se0;

/**
 * Model for saving a road book; it adds no requests, only construction and teardown.
 */
public class SaveRoadBookModel extends BaseModel implements SaveRoadBookContract {
    public d90 repositoryManager;
    public Application appContext;

    public SaveRoadBookModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
