package com.quaveno.net.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.EncyclopediaOtherPresenter;

import unnamed.BasePresenterFragment;
import unnamed.LoadingCallback;

/**
 * Only declares the otherRV binding. It does no setup of its own.
 */
public class EncyclopediaOtherFragment extends BasePresenterFragment<EncyclopediaOtherPresenter> implements LoadingCallback {
    @BindView(R.id.otherRV)
    public RecyclerView otherRV;

}
