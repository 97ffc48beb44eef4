/*
 * Searches articles by title, pages through the results in a list and opens a tapped article in
 * H5Activity. queryParams holds userId, page, limit and title, and every request sends this one
 * map. The keyboard's search action resets to page 1, and load-more increments pageNo. The
 * presenter delivers results to showSearchResult, which reads pageNo to decide whether to replace
 * or append. A search runs at start only if the field already holds text.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;
import com.quaveno.net.mvp.presenter.SearchArticlePresenter;
import com.quaveno.net.mvp.ui.adapter.CenterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.DaggerSearchArticleComponent;
import unnamed.SearchArticleView;
import unnamed.SearchArticleComponent;
import unnamed.ToastUtils;

public class SearchArticleActivity extends BaseActivity<SearchArticlePresenter> implements SearchArticleView {

    @BindView(R.id.search_list)
    public RecyclerView searchList;
    @BindView(R.id.et_search)
    public EditText searchEt;
    @BindView(R.id.back_iv)
    public ImageView backIv;

    /**
     * Shared between requests and results. showSearchResult reads it when a response arrives, so
     * it must still match the page that response answers.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * One raw map is reused for every request, and each put overwrites the earlier value. "title"
     * is absent until the first search.
     */
    public Map queryParams = new HashMap();

    public CenterAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SearchArticleComponent.Builder builder = DaggerSearchArticleComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_list_search;
    }

    @Override
    public void initData(Bundle bundle) {
        initStatusBar();
        queryParams.put("userId", UserSession.getUserId());
        queryParams.put("page", pageNo);
        queryParams.put("limit", pageSize);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other editor actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts again from the first page
                    pageNo = 1;
                    queryParams.put("page", pageNo);
                    // The title is trimmed here. The start-up search below sends the text
                    // untrimmed.
                    queryParams.put("title", searchEt.getText().toString().trim());
                    mPresenter.searchArticle(queryParams);
                    return true;
                }
                return false;
            }
        });
        adapter = new CenterAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleListEntity.DataBean item = SearchArticleActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(SearchArticleActivity.this, H5Activity.class);
                intent.putExtra("title", item.getTitle());
                // The detail page receives articleId, the session token and userId as query
                // parameters.
                String pageUrl = "https://app.articles.example/#/articleDetails?articleId=" + item.getArticleId() + "&token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId();
                intent.putExtra("pageUrl", pageUrl);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, so the response is appended as the next
                // page.
                pageNo++;
                queryParams.put("page", pageNo);
                mPresenter.searchArticle(queryParams);
            }
        }, searchList);
        // With an empty field no request is made and a toast asks for a title. The adapter is
        // attached either way.
        if (searchEt.getText().toString().length() > 0) {
            queryParams.put("title", searchEt.getText().toString());
            mPresenter.searchArticle(queryParams);
        } else {
            ToastUtils.showToast(this, "请输入要搜索的文章标题");
        }
        searchList.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                closeActivity();
                break;
            default:
                break;
        }
    }

    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Transparent status bar with a white color and light font.
        immersionBar.statusBarColorInt(getResources().getColor(R.color.txt_white));
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    /**
     * Page 1 replaces the list and later pages append. A full page of 10 keeps load-more open, and
     * a shorter one ends it. For example, 23 hits come as 10, 10, 3, and the third ends loading.
     */
    @Override
    public void showSearchResult(ArticleListEntity articleListEntity) {
        // When count is 0 the list is left unchanged and a toast asks for a different keyword.
        if (articleListEntity.getCount() > 0) {
            if (pageNo == 1) {
                adapter.setNewData(articleListEntity.getData());
            } else {
                adapter.addData(articleListEntity.getData());
            }
            if (articleListEntity.getData().size() == pageSize) adapter.loadMoreComplete();
            else adapter.loadMoreEnd();
        } else {
            ToastUtils.showToast(this, "未搜索到相关内容，请更换关键字");
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    public void closeActivity() {
        finish();
    }
}
