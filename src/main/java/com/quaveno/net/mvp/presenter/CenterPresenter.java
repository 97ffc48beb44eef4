/*
 * Loads the center's HtEntity list for CenterView. loadHtList asks the model, composes the stream
 * with NewRXUtils.applySchedulersToData bound to the view, and passes the result to
 * showCategories. The subscriber is built with the errorHandler value held at call time, so that
 * field needs assigning before the call, and onDestroy clears it.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.HtEntity;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.CenterContract;
import unnamed.CenterView;
import unnamed.AppManager;
import unnamed.AppImageLoader;

public class CenterPresenter extends BasePresenter<CenterContract, CenterView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public CenterPresenter(CenterContract model, CenterView view) {
        super(model, view);
    }

    /**
     * Asks for the center list with an empty parameter map. The view gets the list only on
     * success, and failures go to errorHandler through the subscriber.
     */
    public void loadHtList() {
        mModel.loadHtEntities(new HashMap<>())
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<HtEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<HtEntity> entity) {
                        mRootView.showCategories(entity);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler. A load
        // started after this point would build its subscriber with null.
        this.errorHandler = null;
    }
}
