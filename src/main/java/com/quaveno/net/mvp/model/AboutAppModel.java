package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.AboutAppContract;
import unnamed.d90;
import unnamed.se0;

/**
 * Model for the about-app contract; it adds no requests, only construction and teardown.
 */
public class AboutAppModel extends BaseModel implements AboutAppContract {
    public d90 repositoryManager;
    public Application appContext;

    /**
     * Only hands the component to BaseModel, so both public fields stay null here.
     */
    public AboutAppModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
