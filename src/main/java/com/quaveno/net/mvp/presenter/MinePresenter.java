/*
 * Pairs a MineContract model with a MineView through BasePresenter and adds no request methods;
 * the public fields are not set by the constructor, so they start null, and onDestroy just calls
 * the base implementation.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MineContract;
import unnamed.MineView;

/**
 * 我的页面
 */
public class MinePresenter extends BasePresenter<MineContract, MineView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MinePresenter(MineContract model, MineView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
