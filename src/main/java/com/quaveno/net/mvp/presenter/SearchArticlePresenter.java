/*
 * Runs an article search for the view: the model's searchArticles observable goes through
 * NewRXUtils.applySchedulersToData with the root view, and the entity it emits is handed to the
 * view's showSearchResult. Error handling is given to a NewResponseErrorSubcriber built from
 * errorHandler, so that field has to be set before searchArticle runs. onDestroy runs the base
 * teardown and then clears errorHandler.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.SearchArticleContract;
import unnamed.SearchArticleView;

/**
 * 搜索文章 P
 */
public class SearchArticlePresenter extends BasePresenter<SearchArticleContract, SearchArticleView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    /**
     * 构造函数
     *
     * @param model 数据
     * @param rootView 视图
     */
    public SearchArticlePresenter(SearchArticleContract model, SearchArticleView rootView) {
        super(model, rootView);
    }

    /**
     * 搜索文章
     */
    public void searchArticle(Map<String, String> params) {
        mModel.searchArticles(params)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<ArticleListEntity>(errorHandler) {
                    @Override
                    public void onNext(ArticleListEntity articleListEntity) {
                        mRootView.showSearchResult(articleListEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
