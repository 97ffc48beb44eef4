/*
 * Fetches one FavoriteDetailEntity by handing the caller's parameter map to
 * ApiService.loadFavoriteDetail and returning the Observable it produces, with no subscription or
 * mapping done here.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import unnamed.ApiService;
import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.FavoriteDetailContract;

public class FavoriteDetailModel extends BaseModel implements FavoriteDetailContract {
    public Gson gson;
    public Application appContext;

    public FavoriteDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<FavoriteDetailEntity>> loadFavoriteDetail(Map<String, String> parameter) {
        // Whatever identifies the favorite must already be in parameter; nothing is added or
        // validated before the service call is built.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadFavoriteDetail(parameter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
