/*
 * Pairs an H5Contract model with an H5View via BasePresenter and adds no request methods; its
 * public fields are left null by the constructor, and onDestroy does nothing beyond the base
 * cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.H5Contract;
import unnamed.H5View;

/**
 * H5 页面
 */
public class H5Presenter extends BasePresenter<H5Contract, H5View> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public H5Presenter(H5Contract model, H5View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
