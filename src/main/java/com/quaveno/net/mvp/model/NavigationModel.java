package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.NavigationContract;
import com.google.gson.Gson;
import unnamed.RepositoryHub;

/**
 * Model for navigation; it adds no requests beyond construction and teardown.
 */
public class NavigationModel extends BaseModel implements NavigationContract {
    public Gson repositoryManager;
    public Application appContext;

    public NavigationModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
