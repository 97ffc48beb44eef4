/*
 * Gives the center screen its data: the one request passes the caller's query map to ApiService,
 * obtained through the inherited repository manager, and returns the resulting Observable without
 * subscribing to it or reshaping its result.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.HtEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.CenterContract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

public class CenterModel extends BaseModel implements CenterContract {
    public Gson gson;
    public Application appContext;

    public CenterModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<HtEntity>>> loadHtEntities(Map<String, String> parameter) {
        // The map goes through exactly as given, so any paging or filter keys must already be in
        // it; nothing is added or checked here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadHtEntities(parameter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
