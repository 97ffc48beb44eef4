package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.AboutAppContract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

/**
 * Model for the about-app contract; it adds no requests, only construction and teardown.
 */
public class AboutAppModel extends BaseModel implements AboutAppContract {
    public Gson gson;
    public Application appContext;

    /**
     * Only hands the repository manager to BaseModel, so both public fields stay null here.
     */
    public AboutAppModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
