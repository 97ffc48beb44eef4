/*
 * Presenter joining the AboutAppContract model and AboutAppView that makes no requests. Its four
 * public collaborator fields stay null unless they are assigned from outside, since nothing in
 * this class sets them.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AboutAppContract;
import unnamed.AboutAppView;
import unnamed.AppManager;
import unnamed.AppImageLoader;

public class AboutAppPresenter extends BasePresenter<AboutAppContract, AboutAppView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public AboutAppPresenter(AboutAppContract model, AboutAppView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
