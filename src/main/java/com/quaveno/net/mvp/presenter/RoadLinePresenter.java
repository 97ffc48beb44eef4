/*
 * Connects a RoadLineContract model to a RoadLineView through BasePresenter without any request
 * methods; the public fields are not set by the constructor, and onDestroy just runs the base
 * cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.RoadLineContract;
import unnamed.RoadLineView;

/**
 * 线页面
 */
public class RoadLinePresenter extends BasePresenter<RoadLineContract, RoadLineView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public RoadLinePresenter(RoadLineContract model, RoadLineView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
