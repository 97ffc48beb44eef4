/*
 * Implements NavigationContract without adding requests; construction forwards the repository
 * manager to BaseModel and onDestroy only delegates to BaseModel's own teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.NavigationContract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

public class NavigationModel extends BaseModel implements NavigationContract {
    public Gson gson;
    public Application appContext;

    public NavigationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
