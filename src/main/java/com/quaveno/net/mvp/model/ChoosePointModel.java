package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.ChoosePointContract;
import unnamed.RepositoryHub;

/**
 * Model for the choose-point contract; it adds no requests beyond the base lifecycle.
 */
public class ChoosePointModel extends BaseModel implements ChoosePointContract {
    public Gson repositoryManager;
    public Application appContext;

    /**
     * Only forwards the component to BaseModel, so the public fields stay null.
     */
    public ChoosePointModel(RepositoryHub appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
