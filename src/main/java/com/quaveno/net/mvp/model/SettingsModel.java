package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryHub;
import unnamed.SettingsContract;

/**
 * Model for settings; it adds no requests beyond construction and teardown.
 */
public class SettingsModel extends BaseModel implements SettingsContract {
    public Gson repositoryManager;
    public Application appContext;

    public SettingsModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
