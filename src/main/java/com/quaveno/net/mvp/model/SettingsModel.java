/*
 * Implements SettingsContract with no requests: the constructor passes the repository manager to
 * BaseModel, and onDestroy defers entirely to BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.SettingsContract;

public class SettingsModel extends BaseModel implements SettingsContract {
    public Gson gson;
    public Application appContext;

    public SettingsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
