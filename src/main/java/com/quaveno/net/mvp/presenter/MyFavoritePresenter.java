/*
 * Binds a MyFavoriteContract model to a MyFavoriteView through BasePresenter and starts no
 * requests itself; the four public fields stay null until something outside assigns them, and
 * onDestroy only runs the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyFavoriteContract;
import unnamed.MyFavoriteView;

/**
 * 页面 "我的收藏夹" 页面
 */
public class MyFavoritePresenter extends BasePresenter<MyFavoriteContract, MyFavoriteView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyFavoritePresenter(MyFavoriteContract model, MyFavoriteView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
