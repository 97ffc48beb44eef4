/*
 * Connects a LocusPointListMapContract model to a LocusPointListMapView through BasePresenter
 * without any request methods of its own; the four public fields start null because the
 * constructor does not assign them, and onDestroy only defers to the base class.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.LocusPointListMapContract;
import unnamed.LocusPointListMapView;

/**
 * 路迹点图一体页面
 */
public class LocusPointListMapPresenter extends BasePresenter<LocusPointListMapContract, LocusPointListMapView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public LocusPointListMapPresenter(LocusPointListMapContract model, LocusPointListMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
