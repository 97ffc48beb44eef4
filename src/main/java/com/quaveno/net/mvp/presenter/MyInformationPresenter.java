/*
 * Pairs a MyInformationContract model with a MyInformationView via BasePresenter and defines no
 * requests of its own; the four public fields are null until assigned from outside, and onDestroy
 * adds nothing to the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyInformationContract;
import unnamed.MyInformationView;

/**
 * 页面"个人信息"
 */
public class MyInformationPresenter extends BasePresenter<MyInformationContract, MyInformationView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyInformationPresenter(MyInformationContract model, MyInformationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
