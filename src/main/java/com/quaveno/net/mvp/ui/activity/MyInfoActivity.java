/*
 * A profile screen built on the framework's BaseActivity, unlike MBaseActivity used by the
 * favourites screen. Dagger injects MyInfoPresenter with this activity as the view, and initView
 * supplies the layout.
 */
package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.MyInfoPresenter;

import io.reactivex.annotations.NonNull;

import unnamed.AppComponent;
import unnamed.DaggerMyInfoComponent;
import unnamed.MyInfoView;

/**
 * Wires its Dagger component and layout; setup does nothing beyond calling onDestroy on mPresenter.
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoView {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.onDestroy();
    }

    /**
     * Both loading hooks are empty, so a presenter asking this view to show or hide loading
     * changes nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
