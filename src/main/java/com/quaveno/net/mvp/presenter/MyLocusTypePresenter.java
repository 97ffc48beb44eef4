/*
 * Connects a MyLocusTypeContract model to a MyLocusTypeView through BasePresenter and issues no
 * requests of its own; the constructor leaves the four public fields null, and onDestroy does
 * nothing beyond the base class cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyLocusTypeContract;
import unnamed.MyLocusTypeView;

/**
 * 我的路迹类型页面
 */
public class MyLocusTypePresenter extends BasePresenter<MyLocusTypeContract, MyLocusTypeView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyLocusTypePresenter(MyLocusTypeContract model, MyLocusTypeView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
