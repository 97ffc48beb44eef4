package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.FollowContract;

/**
 * Model for the follow contract; it adds no requests beyond construction and teardown.
 */
public class FollowModel extends BaseModel implements FollowContract {
    public d90 repositoryManager;
    public Application appContext;

    public FollowModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
