package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.se0;
import unnamed.SettingsContract;

/**
 * Model for settings; it adds no requests beyond construction and teardown.
 */
public class SettingsModel extends BaseModel implements SettingsContract {
    public d90 repositoryManager;
    public Application appContext;

    public SettingsModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
