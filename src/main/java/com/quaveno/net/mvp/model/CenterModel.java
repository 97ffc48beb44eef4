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
import unnamed.d90;
import unnamed.se0;

/**
 * Model for the center contract; its one request goes through ApiService.
 */
public class CenterModel extends BaseModel implements CenterContract {
    public d90 repositoryManager;
    public Application appContext;

    public CenterModel(se0 appComponent) {
        super(appComponent);
    }

    /**
     * Passes the caller's map to ApiService.loadHtEntities unchanged. No keys are added, checked
     * or removed, so the caller supplies every query parameter.
     */
    @Override
    public Observable<HttpResult<List<HtEntity>>> loadHtEntities(Map<String, String> parameter) {
        return a.a(ApiService.class).loadHtEntities(parameter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
