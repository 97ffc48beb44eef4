/*
 * Shows the cached version-check result and lets the user start an app update. initData reads an
 * UpdateInfoEntity cached under "updateInfoEntity", shows its version, and compares that with the
 * installed version name to label the update button. A tap on the button sets up UpdateAppUtils
 * from the entity's type, link, title and description, then calls update(). The about area opens
 * an H5 page and the back icon closes the screen.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.UpdateInfoEntity;
import com.quaveno.net.mvp.presenter.AboutAppPresenter;

import unnamed.AboutAppComponent;
import unnamed.AboutAppView;
import unnamed.AppComponent;
import unnamed.AppUtils;
import unnamed.CacheUtils;
import unnamed.DaggerAboutAppComponent;
import unnamed.UpdateConfig;
import unnamed.UiConfig;
import unnamed.ToastUtils;

import update.UpdateAppUtils;

/**
 * 关于APP A
 */
public class AboutAppActivity extends MBaseActivity<AboutAppPresenter> implements AboutAppView, View.OnClickListener {
    @BindView(R.id.about_cl)
    public ConstraintLayout aboutCl;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.version_tv)
    public TextView versionTv;
    @BindView(R.id.update_tv)
    public TextView updateTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        aboutCl.setOnClickListener(this);
        backIv.setOnClickListener(this);
        activityTitle.setText("关于APP");

        // 拿到检查版本信息的返回
        final UpdateInfoEntity updateInfo = (UpdateInfoEntity) CacheUtils.getObject(this, "updateInfoEntity");
        // With nothing cached, the else branch blanks the label and no listener is attached, so
        // taps on it do nothing.
        if (updateInfo != null) {
            versionTv.setText(updateInfo.getVersion());
            // Plain string equality, so "1.2" and "1.2.0" count as different and the label reads
            // 更新.
            if (AppUtils.getVersionName(this).equals(updateInfo.getVersion())) {
                // 已是最新版本
                updateTv.setText("已是最新版本");
            } else {
                updateTv.setText("更新");
            }
            // 更新APP版本 和显示
            updateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs again on each tap against the final updateInfo captured in
                    // initData.
                    if (AppUtils.getVersionName(AboutAppActivity.this).equals(updateInfo.getVersion())) {
                        ToastUtils.showToast(AboutAppActivity.this, "当前版本已是最新版本");
                        return;
                    }

                    int type = updateInfo.getType();

                    UpdateConfig updateConfig = new UpdateConfig();

                    // 0: 非强制更新, 1: 强制更新, 2: 不弹出更新
                    if (type == 0) {
                        updateConfig.setForce(false);
                    } else if (type == 1) {
                        updateConfig.setForce(true);
                    } else if (type == 2) {
                        return;
                    }
                    UiConfig dialogStyle = new UiConfig();
                    dialogStyle.setUiType("PLENTIFUL");

                    // All settings are applied before update() is called.
                    UpdateAppUtils utils = UpdateAppUtils.getInstance();
                    utils.apkUrl(updateInfo.getLink());    // 下载地址
                    utils.updateTitle(updateInfo.getVersionName());    // 版本标题
                    utils.updateContent(updateInfo.getVersionDesc());    // 版本信息
                    utils.uiConfig(dialogStyle);
                    utils.updateConfig(updateConfig);
                    utils.update();
                }
            });
        } else {
            updateTv.setText("");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then inject(this)
        // fills this activity's injected members.
        AboutAppComponent.Builder builder = DaggerAboutAppComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClick(View v) {
        // Only aboutCl and backIv are routed here; updateTv has its own listener.
        switch (v.getId()) {
            case R.id.about_cl:
                // 跳转H5关于我们
                startActivity(new Intent(this, H5Activity.class).putExtra(
                        "title", "关于我们").putExtra("pageUrl", "https://app.vendor.example/#/about"));
                break;
            // Only the two views registered with this listener in initData arrive here.
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
