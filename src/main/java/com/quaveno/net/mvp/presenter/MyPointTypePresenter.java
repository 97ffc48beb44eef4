/*
 * Pairs a MyPointTypeContract model with a MyPointTypeView through BasePresenter and defines no
 * requests; the public fields are left null by the constructor, and onDestroy just runs the base
 * cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyPointTypeContract;
import unnamed.MyPointTypeView;

/**
 * 我的点类型
 */
public class MyPointTypePresenter extends BasePresenter<MyPointTypeContract, MyPointTypeView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyPointTypePresenter(MyPointTypeContract model, MyPointTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
