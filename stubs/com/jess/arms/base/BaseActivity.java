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

import unnamed.ActivityModule;
import unnamed.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    public P mPresenter;
    /** ButterKnife's bindings, released in onDestroy. */
    public Unbinder h;
    /** When false the subclass inflates, binds and initialises itself. */
    public boolean i = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
        if (i) {
            setContentView(initView(savedInstanceState));
            h = ButterKnife.bind(this);
            initData(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (h != null && h != Unbinder.EMPTY) h.unbind();
        h = null;
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    public abstract void setupActivityComponent(ActivityModule appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
