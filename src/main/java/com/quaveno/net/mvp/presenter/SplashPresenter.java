/*
 * Connects the splash model and view through BasePresenter. Its fields for an error handler,
 * application, app manager and image loader are not read by any method here, and onDestroy only
 * defers to the base class.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.SplashContract;
import unnamed.SplashView;

/**
 * 闪屏 P
 */
public class SplashPresenter extends BasePresenter<SplashContract, SplashView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    /**
     * 构造函数
     *
     * @param model 数据
     * @param rootView 视图
     */
    public SplashPresenter(SplashContract model, SplashView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
