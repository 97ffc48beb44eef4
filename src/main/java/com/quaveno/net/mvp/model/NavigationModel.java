package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.NavigationContract;
import unnamed.d90;
import unnamed.se0;

/**
 * Model for navigation; it adds no requests beyond construction and teardown.
 */
public class NavigationModel extends BaseModel implements NavigationContract {
    public d90 repositoryManager;
    public Application appContext;

    public NavigationModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
