/*
 * Shows the settings screen. The password and logout rows appear only while a user is signed in.
 * Clicks either open the password or about screens, or log out by clearing the session, posting
 * LOGOUT on the event bus, and closing.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.SettingsPresenter;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.DaggerSettingsComponent;
import unnamed.SettingsView;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * 设置: change the password and log out (signed in), about the app.
 */
public class SettingsActivity extends MBaseActivity<SettingsPresenter> implements SettingsView {
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.change_password_tv)
    public TextView changePasswordTv;
    @BindView(R.id.logout_tv)
    public TextView logoutTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityTitle.setText("设置");
        // The visibility is decided once, in initData. If the session changes while this screen is
        // open, it is not re-checked.
        int signedIn = UserSession.isLoggedIn() ? View.VISIBLE : View.GONE;
        changePasswordTv.setVisibility(signedIn);
        logoutTv.setVisibility(signedIn);
    }

    @OnClick({R.id.back_iv, R.id.change_password_tv, R.id.about_tv, R.id.logout_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.change_password_tv:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.about_tv:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
            case R.id.logout_tv:
                // The session is cleared before LOGOUT is posted, so subscribers already see a
                // signed-out user. The posted payload is an empty string; only the tag carries the
                // meaning.
                UserSession.clearUser(this);
                EventBus.getDefault().post("", "LOGOUT");
                ToastUtils.showToast(this, "已退出登录");
                finish();
                break;
        }
    }
}
