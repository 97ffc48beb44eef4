/*
 * Connects the track-type model and view through BasePresenter. It holds public fields for an
 * error handler, application, app manager and image loader, though no method here reads them.
 * onDestroy adds nothing to the base teardown.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.TrackTypeContract;
import unnamed.TrackTypeView;

/**
 * 行车轨迹分类 P
 */
public class TrackTypePresenter extends BasePresenter<TrackTypeContract, TrackTypeView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    /**
     * 构造函数
     *
     * @param model 数据
     * @param rootView 视图
     */
    public TrackTypePresenter(TrackTypeContract model, TrackTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
