package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.ChoosePointContract;
import unnamed.RepositoryManager;

/**
 * Model for the choose-point contract; it adds no requests beyond the base lifecycle.
 */
public class ChoosePointModel extends BaseModel implements ChoosePointContract {
    public Gson gson;
    public Application appContext;

    /**
     * Only forwards the repository manager to BaseModel, so the public fields stay null.
     */
    public ChoosePointModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
