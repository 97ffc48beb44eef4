package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChoosePointTypeContract;
import unnamed.ChoosePointTypeView;
import unnamed.AppManager;
import unnamed.AppImageLoader;

/**
 * The model type is ChoosePointTypeContract rather than a contract. No requests are made, and
 * teardown is left to the base.
 */
public class ChoosePointTypePresenter extends BasePresenter<ChoosePointTypeContract, ChoosePointTypeView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public ChoosePointTypePresenter(ChoosePointTypeContract model, ChoosePointTypeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
