/*
 * Binds a PointsContract model to a PointsView through BasePresenter and defines no requests; the
 * constructor leaves its public fields null, and onDestroy does no more than the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.PointsContract;
import unnamed.PointsView;

/**
 * 点页面
 */
public class PointsPresenter extends BasePresenter<PointsContract, PointsView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public PointsPresenter(PointsContract model, PointsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
