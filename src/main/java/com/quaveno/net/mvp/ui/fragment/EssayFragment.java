package com.quaveno.net.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.EssayPresenter;

import unnamed.BasePresenterFragment;
import unnamed.LoadingCallback;

/**
 * Declares the bindings for the tag list, the dynamic list and the refresh layout. It does no
 * setup of its own.
 */
public class EssayFragment extends BasePresenterFragment<EssayPresenter> implements LoadingCallback {

    @BindView(R.id.tagRV)
    public RecyclerView tagRV;
    @BindView(R.id.dynamicRV)
    public RecyclerView dynamicRV;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

}
