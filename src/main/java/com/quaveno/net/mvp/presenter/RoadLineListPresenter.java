/*
 * Pairs a RoadLineListContract model with a RoadLineListView through BasePresenter and adds no
 * request methods; the four public fields remain null until something outside assigns them, and
 * onDestroy only runs the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.RoadLineListContract;
import unnamed.RoadLineListView;

/**
 * 路线列表页
 */
public class RoadLineListPresenter extends BasePresenter<RoadLineListContract, RoadLineListView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public RoadLineListPresenter(RoadLineListContract model, RoadLineListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
