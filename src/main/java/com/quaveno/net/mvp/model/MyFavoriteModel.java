package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.MyFavoriteContract;
import unnamed.RepositoryHub;

/**
 * Model for the my-favorite contract; it adds no requests beyond construction and teardown.
 */
public class MyFavoriteModel extends BaseModel implements MyFavoriteContract {
    public Gson repositoryManager;
    public Application appContext;

    public MyFavoriteModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
