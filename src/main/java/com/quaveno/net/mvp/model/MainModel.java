/*
 * Implements MainContract with no requests of its own; the constructor forwards the repository
 * manager and onDestroy only calls BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MainContract;
import unnamed.RepositoryManager;

public class MainModel extends BaseModel implements MainContract {
    public Gson gson;
    public Application appContext;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
