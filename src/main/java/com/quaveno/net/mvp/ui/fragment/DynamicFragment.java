/*
 * Gives each of three lists (titles, tags and the main feed) its own adapter over a new empty list
 * once the layout is inflated. No data is loaded here: every list starts empty, and the presenter
 * injected in setupFragmentComponent is never called from this class. The three RecyclerView
 * fields are bound by DynamicFragment_ViewBinding.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;
import com.quaveno.net.mvp.presenter.DynamicPresenter;
import com.quaveno.net.mvp.ui.adapter.DynamicAdapter;
import com.quaveno.net.mvp.ui.adapter.DynamicTagAdapter;
import com.quaveno.net.mvp.ui.adapter.DynamicTitleAdapter;

import java.util.ArrayList;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DaggerDynamicComponent;
import unnamed.DynamicView;

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicView{
    @BindView(R.id.titleRV)
    public RecyclerView titleRV;
    @BindView(R.id.tagRV)
    public RecyclerView tagRV;
    @BindView(R.id.dynamicRV)
    public RecyclerView dynamicRV;


    @Override
    public void initData(Bundle savedInstanceState) {

        // Each adapter gets its own separate empty list, so each strip shows nothing until items
        // reach its adapter.
        ArrayList<String> titles = new ArrayList<>();
        DynamicTitleAdapter titleAdapter = new DynamicTitleAdapter(R.layout.adapter_dynamic_title, titles);
        titleRV.setAdapter(titleAdapter);

        ArrayList<ArticleListEntity.Tag> tags = new ArrayList<>();
        DynamicTagAdapter tagAdapter = new DynamicTagAdapter(R.layout.adapter_tag, tags);
        tagRV.setAdapter(tagAdapter);

        ArrayList<String> dynamics = new ArrayList<>();
        DynamicAdapter mainAdapter = new DynamicAdapter(R.layout.adapter_dynamic, dynamics);
        dynamicRV.setAdapter(mainAdapter);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the view itself.
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects this fragment's dependencies with the fragment itself as the view.
        DaggerDynamicComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
