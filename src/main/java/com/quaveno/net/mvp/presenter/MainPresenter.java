/*
 * Binds a MainContract model to a MainView via BasePresenter and defines no requests; its public
 * fields remain null until assigned from outside, and onDestroy does no more than the base
 * cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MainContract;
import unnamed.MainView;

/**
 * 页面: 主页面presenter
 */
public class MainPresenter extends BasePresenter<MainContract, MainView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MainPresenter(MainContract model, MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
