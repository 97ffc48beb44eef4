/*
 * Presenter pairing ChooseRoadLineContract with ChooseRoadLineView that issues no requests. Its
 * public errorHandler, application, appManager and imageLoader fields are never assigned in this
 * class, and onDestroy only defers to the base.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChooseRoadLineContract;
import unnamed.AppManager;
import unnamed.ChooseRoadLineView;
import unnamed.AppImageLoader;

public class ChooseRoadLinePresenter extends BasePresenter<ChooseRoadLineContract, ChooseRoadLineView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public ChooseRoadLinePresenter(ChooseRoadLineContract model, ChooseRoadLineView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
