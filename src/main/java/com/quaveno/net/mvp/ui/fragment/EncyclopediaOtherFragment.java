/*
 * Declares only a bound RecyclerView field on the presenter-typed base fragment, overriding no
 * setup, layout or data methods.
 */
package com.quaveno.net.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.EncyclopediaOtherPresenter;

import unnamed.BaseFragment;
import unnamed.IView;

public class EncyclopediaOtherFragment extends BaseFragment<EncyclopediaOtherPresenter> implements IView {
    @BindView(R.id.otherRV)
    public RecyclerView otherRV;

}
