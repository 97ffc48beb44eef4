/*
 * Fetches the icon list for ChooseIconView. loadIcons subscribes to the model's list through
 * NewRXUtils.applySchedulersToData with the view, then sends the result to showIcons or, on any
 * error, calls onLoadIconsFailed.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.IconEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChooseIconContract;
import unnamed.ChooseIconView;
import unnamed.AppManager;
import unnamed.AppImageLoader;

public class ChooseIconPresenter extends BasePresenter<ChooseIconContract, ChooseIconView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public ChooseIconPresenter(ChooseIconContract model, ChooseIconView view) {
        super(model, view);
    }

    public void loadIcons() {
        mModel.loadIconList()
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<IconEntity>>(errorHandler) {

                    @Override
                    public void onNext(List<IconEntity> datas) {
                        mRootView.showIcons(datas);
                    }

                    // Does not call super.onError, so whatever error handling
                    // NewResponseErrorSubcriber's own onError does is skipped here. The view alone
                    // is told of the failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadIconsFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is destroyed.
        this.errorHandler = null;
    }
}
