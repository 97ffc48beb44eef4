/*
 * Binds a RoadLineMapContract model to a RoadLineMapView via BasePresenter and issues no requests
 * of its own; its public fields start null, and onDestroy only delegates to the base class.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.RoadLineMapContract;
import unnamed.RoadLineMapView;

/**
 * 线图一体
 */
public class RoadLineMapPresenter extends BasePresenter<RoadLineMapContract, RoadLineMapView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public RoadLineMapPresenter(RoadLineMapContract model, RoadLineMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
