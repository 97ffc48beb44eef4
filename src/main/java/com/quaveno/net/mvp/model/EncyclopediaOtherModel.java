package com.quaveno.net.mvp.model;

import com.jess.arms.mvp.BaseModel;

import unnamed.SimpleListContract;

/**
 * Has no request methods of its own.
 */
public class EncyclopediaOtherModel extends BaseModel implements SimpleListContract {

    /**
     * Protected, and it passes null to BaseModel, so no repository manager is supplied.
     */
    protected EncyclopediaOtherModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
