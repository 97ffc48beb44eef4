/*
 * Loads one favorite detail: loadFavoriteDetail passes the caller's parameter map to the model,
 * runs the result through the NewRXUtils transformer built from the view, and hands each emitted
 * FavoriteDetailEntity to showDetailList, leaving failures to the subscriber's default handling.
 * errorHandler must be assigned before a load, since the constructor leaves it null.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.FavoriteDetailContract;
import unnamed.FavoriteDetailView;

/**
 * 页面: 收藏夹详情页面
 */
public class FavoriteDetailPresenter extends BasePresenter<FavoriteDetailContract, FavoriteDetailView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public FavoriteDetailPresenter(FavoriteDetailContract model, FavoriteDetailView rootView) {
        super(model, rootView);
    }

    public void loadFavoriteDetail(Map<String, String> params) {
        mModel.loadFavoriteDetail(params)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<FavoriteDetailEntity>(errorHandler) {
                    @Override
                    public void onNext(FavoriteDetailEntity detail) {
                        mRootView.showDetailList(detail);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A subscriber already built keeps the reference it was given; a load started after this
        // would pass null to its subscriber.
        this.errorHandler = null;
    }
}
