package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.MainContract;
import unnamed.se0;

/**
 * Model for the main contract; it adds no requests beyond construction and teardown.
 */
public class MainModel extends BaseModel implements MainContract {
    public d90 repositoryManager;
    public Application appContext;

    public MainModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
