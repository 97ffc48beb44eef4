// Stand-in for the MVPArms framework's BasePresenter (com.jess.arms, not served).
package com.jess.arms.mvp;

import unnamed.IPresenter;

public class BasePresenter<M, V> implements IPresenter {
    public M mModel;
    public V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    /**
     * Empty in this stub; MVPArms's presenter registers with its event bus here.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof BaseModel) ((BaseModel) mModel).onDestroy();
        mModel = null;
        mRootView = null;
    }
}
