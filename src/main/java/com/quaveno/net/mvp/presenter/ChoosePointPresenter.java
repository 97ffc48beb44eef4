package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChoosePointContract;
import unnamed.ChoosePointView;
import unnamed.AppManager;
import unnamed.AppImageLoader;

/**
 * The view type here is ChoosePointView. No requests are made, and the public fields stay null
 * unless assigned from outside.
 */
public class ChoosePointPresenter extends BasePresenter<ChoosePointContract, ChoosePointView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public ChoosePointPresenter(ChoosePointContract model, ChoosePointView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
