package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChoosePointTypeModel;
import unnamed.ChoosePointTypeView;
import unnamed.AppManagerHolder;
import unnamed.AppImageLoader;

/**
 * The model type is ChoosePointTypeModel rather than a contract. No requests are made, and
 * teardown is left to the base.
 */
public class ChoosePointTypePresenter extends BasePresenter<ChoosePointTypeModel, ChoosePointTypeView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppManagerHolder mAppManager;
    public AppImageLoader mImageLoader;

    public ChoosePointTypePresenter(ChoosePointTypeModel model, ChoosePointTypeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
