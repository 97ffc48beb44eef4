package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.SplashModel;
import unnamed.SplashView;

/**
 * 闪屏 P
 */
public class SplashPresenter extends BasePresenter<SplashModel, SplashView> {
    /**
     * These four fields are public and assigned from outside; this class never reads them.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    /**
     * 构造函数
     *
     * @param m 数据
     * @param v 视图
     */
    public SplashPresenter(SplashModel m, SplashView v) {
        super(m, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
