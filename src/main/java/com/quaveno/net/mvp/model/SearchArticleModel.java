/*
 * Searches articles by passing the caller's parameter map to ApiService.searchArticles and
 * returning the Observable of a single ArticleListEntity, leaving subscription and error handling
 * to the presenter.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import io.reactivex.Observable;

import java.util.Map;

import unnamed.ApiService;
import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.SearchArticleContract;

public class SearchArticleModel extends BaseModel implements SearchArticleContract {
    public Gson gson;
    public Application appContext;

    public SearchArticleModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<ArticleListEntity>> searchArticles(Map<String, String> parameter) {
        // The search terms and any paging keys must already be in parameter; this method adds and
        // validates nothing before the call is built.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchArticles(parameter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
