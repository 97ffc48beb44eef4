package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.TrackTypeContract;

/**
 * Model for the track categories; it adds no requests beyond construction and teardown.
 */
public class TrackTypeModel extends BaseModel implements TrackTypeContract {
    public Gson gson;
    public Application appContext;

    public TrackTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
