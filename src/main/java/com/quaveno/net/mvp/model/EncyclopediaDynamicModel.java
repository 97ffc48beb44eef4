/*
 * Loads a list of Ht2Entity items by passing the caller's parameter map to
 * ApiService.loadDynamicList through the inherited repository manager and returning the Observable
 * it produces, unsubscribed and untransformed.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.Ht2Entity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.EncyclopediaDynamicContract;

public class EncyclopediaDynamicModel extends BaseModel implements EncyclopediaDynamicContract {
    public Gson gson;
    public Application appContext;

    public EncyclopediaDynamicModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<Ht2Entity>>> loadDynamicList(Map<String, String> params) {
        // Paging or filter keys have to be in params already; this method adds, removes and
        // validates nothing before the call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadDynamicList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
