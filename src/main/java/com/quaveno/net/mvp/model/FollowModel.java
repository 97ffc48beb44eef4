package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryHub;
import unnamed.FollowContract;

/**
 * Model for the follow contract; it adds no requests beyond construction and teardown.
 */
public class FollowModel extends BaseModel implements FollowContract {
    public Gson repositoryManager;
    public Application appContext;

    public FollowModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
