/*
 * Fetches the way points offered for saving through PointApiService and returns the resulting
 * Observable of WayPointEntity items to the presenter without subscribing.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.WayPointEntity;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.Gson;
import unnamed.PointApiService;
import unnamed.SavePointContract;
import unnamed.RepositoryManager;

public class SavePointModel extends BaseModel implements SavePointContract {
    public Gson gson;
    public Application appContext;

    public SavePointModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<WayPointEntity>>> loadWayPointList() {
        // The arguments are the fixed literals 1, 1 and 30, the same as ChooseIconModel uses, so
        // repeated calls send an identical request and no paging state is kept here.
        return mRepositoryManager.obtainRetrofitService(PointApiService.class).loadWayPointPage(1, 1, 30);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
