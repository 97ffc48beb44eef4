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
     * Set from outside; errorHandler must be set before loadWayPoints, since the subscriber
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
     * Loads the waypoint kinds a point can be tagged with; the model decides which page.
     */
    public void loadWayPoints() {
        mModel.loadWayPointList()
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<List<WayPointEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<WayPointEntity> wayPoints) {
                        mRootView.showWayPoints(wayPoints);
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
