/*
 * Connects a PointListMapContract model to a PointListMapView via BasePresenter and starts no
 * requests itself; its public fields stay null until assigned from outside, and onDestroy only
 * calls the base implementation.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.PointListMapContract;
import unnamed.PointListMapView;

/**
 * 点图一体
 */
public class PointListMapPresenter extends BasePresenter<PointListMapContract, PointListMapView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public PointListMapPresenter(PointListMapContract model, PointListMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
