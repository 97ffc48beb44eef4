/*
 * Implements MyFavoriteContract with no requests; the constructor only hands the repository
 * manager to BaseModel and onDestroy just runs BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MyFavoriteContract;
import unnamed.RepositoryManager;

public class MyFavoriteModel extends BaseModel implements MyFavoriteContract {
    public Gson gson;
    public Application appContext;

    public MyFavoriteModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
