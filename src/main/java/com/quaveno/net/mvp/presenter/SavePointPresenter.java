package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.WayPointEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.SavePointContract;
import unnamed.SavePointView;

/**
 * 保存点页面
 */
public class SavePointPresenter extends BasePresenter<SavePointContract, SavePointView> {
    /**
     * Set from outside; errorHandler must be set before loadSavedPoints, since the subscriber
     * takes it at subscribe time.
     */
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public SavePointPresenter(SavePointContract model, SavePointView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no parameters, so the model decides which points are returned.
     */
    public void loadSavedPoints() {
        mModel.loadWayPointList()
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<WayPointEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<WayPointEntity> points) {
                        mRootView.showSavedPoints(points);
                    }

                    // Overrides the base subscriber's error handling without calling super; the
                    // view only learns that loading failed, not why.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showLoadError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so a load after destroy passes a null handler.
        this.errorHandler = null;
    }
}
