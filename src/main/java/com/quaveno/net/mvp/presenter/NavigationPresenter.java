/*
 * Binds a NavigationContract model to a NavigationView through BasePresenter with no request
 * methods of its own; the four public fields start null, and onDestroy adds nothing beyond the
 * base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.NavigationContract;
import unnamed.NavigationView;

/**
 * 导航页面
 */
public class NavigationPresenter extends BasePresenter<NavigationContract, NavigationView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public NavigationPresenter(NavigationContract model, NavigationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
