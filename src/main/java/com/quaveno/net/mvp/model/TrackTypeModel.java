package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryHub;
import unnamed.TrackTypeContract;

/**
 * Model for the track categories; it adds no requests beyond construction and teardown.
 */
public class TrackTypeModel extends BaseModel implements TrackTypeContract {
    public Gson repositoryManager;
    public Application appContext;

    public TrackTypeModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
