/*
 * Loads a list of Ht2Entity items for EncyclopediaDynamicView from caller-supplied parameters.
 * loadDynamicList forwards the map to the model, composes the stream with
 * NewRXUtils.applySchedulersToData bound to the view, and hands the result to showDynamicList. The
 * subscriber is built with the errorHandler value held at call time, so that field needs assigning
 * before the call, and onDestroy sets it to null.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.Ht2Entity;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.EncyclopediaDynamicContract;
import unnamed.EncyclopediaDynamicView;

public class EncyclopediaDynamicPresenter extends BasePresenter<EncyclopediaDynamicContract, EncyclopediaDynamicView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public EncyclopediaDynamicPresenter(EncyclopediaDynamicContract model, EncyclopediaDynamicView view) {
        super(model, view);
    }

    /**
     * paramMap is passed to the model unchanged. The view receives the list only on success, and
     * failures go to errorHandler through the subscriber.
     */
    public void loadDynamicList(Map<String, String> paramMap) {
        mModel.loadDynamicList(paramMap)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<Ht2Entity>>(errorHandler) {

                    // Receives the whole list in one call. An empty list is passed on as it is, so
                    // the view itself decides how to show no results.
                    @Override
                    public void onNext(List<Ht2Entity> themes) {
                        mRootView.showDynamicList(themes);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
