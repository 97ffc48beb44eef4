package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.DataContract;
import unnamed.DataView;
import unnamed.AppImageLoader;

/**
 * Presenter for DataContract and DataView that makes no requests. Its four public fields are never
 * set here, and teardown is left entirely to the base.
 */
public class DataPresenter extends BasePresenter<DataContract, DataView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public DataPresenter(DataContract model, DataView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
