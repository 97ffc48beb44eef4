/*
 * Implements FollowContract without any requests; construction passes the repository manager to
 * BaseModel and onDestroy only delegates to BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.FollowContract;

public class FollowModel extends BaseModel implements FollowContract {
    public Gson gson;
    public Application appContext;

    public FollowModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
