/*
 * Binds a MyLocusListContract model to a view typed MyLocusPointListView through BasePresenter and
 * defines no requests; the public fields stay null until assigned from outside, and onDestroy only
 * runs the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyLocusListContract;
import unnamed.MyLocusPointListView;

/**
 * 我的路迹列表页
 */
public class MyLocusListPresenter extends BasePresenter<MyLocusListContract, MyLocusPointListView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyLocusListPresenter(MyLocusListContract model, MyLocusPointListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
