package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.d90;
import unnamed.ChoosePointContract;
import unnamed.se0;

/**
 * Model for the choose-point contract; it adds no requests beyond the base lifecycle.
 */
public class ChoosePointModel extends BaseModel implements ChoosePointContract {
    public d90 repositoryManager;
    public Application appContext;

    /**
     * Only forwards the component to BaseModel, so the public fields stay null.
     */
    public ChoosePointModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
