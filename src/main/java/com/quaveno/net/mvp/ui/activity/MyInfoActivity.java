package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.mvp.presenter.MyInfoPresenter;

import io.reactivex.annotations.NonNull;

import unnamed.ActivityModule;
import unnamed.DaggerMyInfoComponent;
import unnamed.MyInfoView;

/**
 * Wires its Dagger component and layout; setup does nothing beyond calling onDestroy on f.
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoView {


    @Override
    public void j(@NonNull ActivityModule activityModule) {
        DaggerMyInfoComponent
                .builder()
                .activityModule(activityModule)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int m(Bundle savedInstanceState) {
        return 2131427375;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // Called during setup, right after the activity is created.
        f.onDestroy();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
