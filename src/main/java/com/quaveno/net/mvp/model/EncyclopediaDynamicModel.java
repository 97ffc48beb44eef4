package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.Ht2Entity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.d90;
import unnamed.se0;
import unnamed.EncyclopediaDynamicContract;

/**
 * Model for the encyclopedia dynamic list; its one request goes through ApiService.
 */
public class EncyclopediaDynamicModel extends BaseModel implements EncyclopediaDynamicContract {
    public d90 repositoryManager;
    public Application appContext;

    public EncyclopediaDynamicModel(se0 appComponent) {
        super(appComponent);
    }

    /**
     * The params map goes to ApiService.loadDynamicList as given. Nothing is added or checked
     * here, so any filter or paging keys must come from the caller.
     */
    @Override
    public Observable<HttpResult<List<Ht2Entity>>> loadDynamicList(Map<String, String> params) {
        return a.a(ApiService.class).loadDynamicList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
