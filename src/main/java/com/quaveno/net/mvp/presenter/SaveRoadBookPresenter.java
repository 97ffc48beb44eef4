/*
 * Binds a SaveRoadBookContract model to a SaveRoadBookView through BasePresenter and defines no
 * requests; the four public fields stay null until assigned from outside, and onDestroy adds
 * nothing to the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.SaveRoadBookContract;
import unnamed.SaveRoadBookView;

/**
 * 保存路书页面
 */
public class SaveRoadBookPresenter extends BasePresenter<SaveRoadBookContract, SaveRoadBookView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public SaveRoadBookPresenter(SaveRoadBookContract model, SaveRoadBookView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
