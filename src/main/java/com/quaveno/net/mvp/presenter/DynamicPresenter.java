package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.DynamicContract;
import unnamed.DynamicView;
import unnamed.AppImageLoader;

/**
 * Presenter linking DynamicContract with DynamicView that makes no network calls. Its public
 * collaborator fields stay null unless assigned elsewhere, and onDestroy only calls the base.
 */
public class DynamicPresenter extends BasePresenter<DynamicContract, DynamicView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public DynamicPresenter(DynamicContract model, DynamicView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
