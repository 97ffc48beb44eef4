/*
 * Binds a MyInfoContract model to a MyInfoView through BasePresenter with no request methods; its
 * public fields start null because the constructor leaves them unset, and onDestroy only calls the
 * base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyInfoContract;
import unnamed.MyInfoView;

/**
 * 个人信息页面
 */
public class MyInfoPresenter extends BasePresenter<MyInfoContract, MyInfoView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyInfoPresenter(MyInfoContract model, MyInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
