/*
 * Fetches the icons offered for selection through PointApiService and hands the Observable
 * straight back to the presenter without subscribing.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.IconEntity;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.Gson;
import unnamed.PointApiService;
import unnamed.ChooseIconContract;
import unnamed.RepositoryManager;

public class ChooseIconModel extends BaseModel implements ChooseIconContract {
    public Gson gson;
    public Application appContext;

    public ChooseIconModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<IconEntity>>> loadIconList() {
        // All three arguments are fixed literals (1, 1, 30), so every call sends an identical
        // request and no paging state is kept in this class.
        return mRepositoryManager.obtainRetrofitService(PointApiService.class).loadIconPage(1, 1, 30);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
