/*
 * Loads encyclopedia entries as a list of HtEntity by forwarding the caller's parameter map to
 * ApiService and returning the service's Observable, which the presenter must subscribe to.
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
import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.EncyclopediaContract;

public class EncyclopediaModel extends BaseModel implements EncyclopediaContract {
    public Gson gson;
    public Application appContext;

    public EncyclopediaModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<HtEntity>>> loadEncyclopediaList(Map<String, String> parameter) {
        // The map is sent unchanged, so the caller owns every query value, including any page
        // position; an empty map goes out as an empty query.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadEncyclopediaList(parameter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
