/*
 * Hosts every subclass screen inside one shared base layout. onCreate inflates activity_base, asks
 * the subclass for its content layout through initView, hides the title bar if showTitleBar is
 * false, and adds that content to the common frame. It then styles the status bar, binds views and
 * calls initData. The steps run in a fixed order because each one needs the views that the step
 * before it created.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;

import unnamed.IPresenter;
import com.gyf.immersionbar.ImmersionBar;

public abstract class MBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    public boolean showTitleBar = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is cleared before super.onCreate, so the base class already sees it during its own
        // onCreate.
        mSetUpLayout = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The layout hook runs first, so a subclass may turn showTitleBar off in it.
        int layoutId = initView(savedInstanceState);
        if (!showTitleBar) {
           findViewById(R.id.app_title_bar).setVisibility(View.GONE);
        }
        FrameLayout root = findViewById(R.id.activity_common_content);
        root.addView(LayoutInflater.from(this).inflate(layoutId, null));
        initImmersionBar();
        // Binding comes after the subclass content is added, so views from that layout can be
        // found.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColorInt(Color.WHITE);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }
}
