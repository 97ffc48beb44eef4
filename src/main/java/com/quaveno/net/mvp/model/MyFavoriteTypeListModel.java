/*
 * Loads a list of FavoriteEntity by forwarding the caller's parameter map to
 * ApiService.loadFavoriteTypeList and returning the service's Observable, which this class does
 * not subscribe to.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.MyFavoriteTypeListContract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

public class MyFavoriteTypeListModel extends BaseModel implements MyFavoriteTypeListContract {
    public Gson gson;
    public Application appContext;

    public MyFavoriteTypeListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<FavoriteEntity>>> loadFavoriteTypeList(Map<String, String> params) {
        // Whatever selects the favorite type must already be in params; the map is neither copied
        // nor checked before the call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadFavoriteTypeList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
