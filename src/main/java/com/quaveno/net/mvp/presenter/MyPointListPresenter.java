/*
 * Binds a MyPointListContract model to a MyPointListView via BasePresenter without adding request
 * methods; its public fields remain null until code outside sets them, and onDestroy only
 * delegates to the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyPointListContract;
import unnamed.MyPointListView;

/**
 * 页面 "我的点列表" 页面
 */
public class MyPointListPresenter extends BasePresenter<MyPointListContract, MyPointListView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyPointListPresenter(MyPointListContract model, MyPointListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
