/*
 * Loads the list of favorite types: loadFavoriteTypes passes the caller's parameter map to the
 * model, runs the resulting stream through the NewRXUtils transformer built from the view, and
 * hands each emitted list to showFavoriteTypes. errorHandler is passed to the subscriber at call
 * time, so it must be assigned beforehand; onDestroy clears it after the base cleanup.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.MyFavoriteTypeListContract;
import unnamed.MyFavoriteTypeListView;

/**
 * 我的收藏类型列表页
 */
public class MyFavoriteTypeListPresenter extends BasePresenter<MyFavoriteTypeListContract, MyFavoriteTypeListView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public MyFavoriteTypeListPresenter(MyFavoriteTypeListContract model, MyFavoriteTypeListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载收藏类型列表
     */
    public void loadFavoriteTypes(Map<String, String> params) {
        // onError is not overridden here, so failures go to NewResponseErrorSubcriber's default
        // handling with the errorHandler it was given.
        mModel.loadFavoriteTypeList(params)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<FavoriteEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<FavoriteEntity> types) {
                        mRootView.showFavoriteTypes(types);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
