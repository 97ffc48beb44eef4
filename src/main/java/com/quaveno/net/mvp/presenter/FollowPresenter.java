/*
 * Binds a FollowContract model to a FollowView through BasePresenter and defines no requests; the
 * public fields stay null until assigned from outside, and onDestroy only runs the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.FollowContract;
import unnamed.FollowView;

/**
 * 页面: 用户关注页面
 */
public class FollowPresenter extends BasePresenter<FollowContract, FollowView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public FollowPresenter(FollowContract model, FollowView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
