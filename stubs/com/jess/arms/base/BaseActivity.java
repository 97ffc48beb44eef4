// Stand-in for the MVPArms framework's BaseActivity (com.jess.arms, not served): injects the
// presenter through the DI hook, inflates the layout hook, binds ButterKnife and runs the init
// hook; it receives its @Subscriber events while it lives; presenter and bindings are released
// with the activity.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    public P mPresenter;
    /** ButterKnife's bindings, released in onDestroy. */
    public Unbinder mUnbinder;
    /** When false the subclass inflates, binds and initialises itself. */
    public boolean mSetUpLayout = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
        if (mSetUpLayout) {
            setContentView(initView(savedInstanceState));
            mUnbinder = ButterKnife.bind(this);
            initData(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
