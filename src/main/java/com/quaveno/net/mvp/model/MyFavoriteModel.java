package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.MyFavoriteContract;
import unnamed.se0;

/**
 * Model for the my-favorite contract; it adds no requests beyond construction and teardown.
 */
public class MyFavoriteModel extends BaseModel implements MyFavoriteContract {
    public d90 repositoryManager;
    public Application appContext;

    public MyFavoriteModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
