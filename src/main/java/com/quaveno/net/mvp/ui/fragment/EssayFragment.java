/*
 * Declares three bound views (a tag list, a feed list and a swipe-to-refresh container) on the
 * presenter-typed base fragment, with no lifecycle or data code of its own.
 */
package com.quaveno.net.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.EssayPresenter;

import unnamed.BaseFragment;
import unnamed.IView;

public class EssayFragment extends BaseFragment<EssayPresenter> implements IView {

    @BindView(R.id.tagRV)
    public RecyclerView tagRV;
    @BindView(R.id.dynamicRV)
    public RecyclerView dynamicRV;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

}
