/*
 * Loads the encyclopedia HtEntity list for EncyclopediaView. loadEncyclopedia hands the caller's
 * map to the model, composes the stream with NewRXUtils.applySchedulersToData bound to the view,
 * and gives the list to showCategories. The subscriber takes the errorHandler value held at call
 * time, so that field should be set first, and onDestroy clears it.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.HtEntity;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.EncyclopediaContract;
import unnamed.EncyclopediaView;

public class EncyclopediaPresenter extends BasePresenter<EncyclopediaContract, EncyclopediaView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public EncyclopediaPresenter(EncyclopediaContract model, EncyclopediaView view) {
        super(model, view);
    }

    /**
     * Takes a raw Map, so key and value types go unchecked into the model. The view receives the
     * list only on success, and failures go to errorHandler.
     */
    public void loadEncyclopedia(Map paramMap) {
        mModel.loadEncyclopediaList(paramMap)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<HtEntity>>(errorHandler) {
                    // Uses the same view callback name and entity type as CenterPresenter, which
                    // loads with an empty map instead of caller parameters.
                    @Override
                    public void onNext(List<HtEntity> entity) {
                        mRootView.showCategories(entity);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
