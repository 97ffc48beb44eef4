/*
 * Runs login in two modes chosen with loginType: 1 shows the account and password form, 0 shows
 * the phone and SMS code form. Clicks on the close icon, send code, mode switch, login and
 * forgotten password all arrive at viewOnClick. It validates input there and passes the request to
 * LoginPresenter, which calls back onSmsSent, onLoginSuccess or showError. The agreement checkbox
 * label carries two tappable ranges that open H5Activity with the user agreement or the privacy
 * policy page. Sending a code starts a countdown Disposable that is disposed when it runs out,
 * when the activity finishes, or in onDestroy.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResultException;
import com.quaveno.net.app.widget.PasswordEditText;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;
import com.quaveno.net.mvp.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.AppUtils;
import unnamed.DaggerLoginComponent;
import unnamed.IntentUtils;
import unnamed.LoginComponent;
import unnamed.LoginView;
import unnamed.NetworkUtil;
import unnamed.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.login_hint_cb)
    public CheckBox hintCb;
    @BindView(R.id.login_send_sms_code_tv)
    public TextView sendSmsTv;

    @BindView(R.id.login_phone_et)
    public TextView phoneEt;
    @BindView(R.id.login_username_et)
    public EditText usernameEt;

    @BindView(R.id.login_sms_code_et)
    public TextView smsCodeEt;
    @BindView(R.id.login_pwd_et)
    public PasswordEditText pwdEt;

    @BindView(R.id.login_change_type_tv)
    public TextView changeLoginTypeTv;
    @BindView(R.id.login_sms_login_cl)
    public ConstraintLayout smsLoginCl;
    @BindView(R.id.login_pwd_login_cl)
    public ConstraintLayout pwdLoginCl;
    @BindView(R.id.login_tv)
    public TextView loginTv;

    @BindView(R.id.login_error_info_tv)
    public TextView errorInfoTv;
    @BindView(R.id.login_error_info_ll)
    public LinearLayout errorInfoLl;

    //登录方式，0：短信登录，1：密码登录
    public int loginType = 1;
    /**
     * Subscription that ticks the resend countdown; it is disposed when the countdown ends or in
     * onDestroy.
     */
    public Disposable smsCountdown;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColorInt(Color.WHITE);
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(true);
        bar.init();
        // Always opens in password mode, which also sets loginType to 1 and the switch label.
        switchToPwdLogin();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.user_login_hint1));
        ClickableSpan agreementSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, H5Activity.class);
                intent.putExtra("title", "用户协议");
                // Opens the user agreement page with the current session token and user ID as
                // query parameters.
                intent.putExtra("pageUrl", "https://portal.example/#/agreement?token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId());
                startActivity(intent);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, H5Activity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("pageUrl", "https://portal.example/#/privacy?token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId());
                startActivity(intent);
            }
        };
        // The offsets 12 to 16 and 19 to 23 are character positions in user_login_hint1. If that
        // string's wording changes they must be moved, and SpannableStringBuilder.setSpan throws
        // IndexOutOfBoundsException when the text is shorter than 23 characters.
        builder.setSpan(agreementSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintCb.setText(builder);


        // The colour spans cover the same ranges as the clickable spans, so the two links stand
        // out; the text is set again at the end so the checkbox shows them.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFA547"));
        builder.setSpan(colorSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA547")), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps inside the text reach the ClickableSpans instead of
        // only toggling the checkbox.
        hintCb.setMovementMethod(LinkMovementMethod.getInstance());
        hintCb.setText(builder);


    }

    @Override
    public void showError(Throwable throwable) {
        // The error row is shown for every throwable, but its text changes only for
        // HttpResultException; any other error leaves the earlier text in place.
        errorInfoLl.setVisibility(View.VISIBLE);
        if (throwable instanceof HttpResultException) {
            String errorMsg = ((HttpResultException) throwable).getErrorInfo().getErrMessage();
            errorInfoTv.setText(errorMsg);
        }
    }

    public void startIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public final void switchToPwdLogin() {
        smsLoginCl.setVisibility(View.GONE);
        pwdLoginCl.setVisibility(View.VISIBLE);
        // The switch label offers the other mode: "免密登录" (password-free login) while password
        // login is showing.
        changeLoginTypeTv.setText("免密登录");
        loginType = 1;
    }

    public final void switchToSmsLogin() {
        smsLoginCl.setVisibility(View.VISIBLE);
        pwdLoginCl.setVisibility(View.GONE);
        // In SMS mode the label offers a return to "密码登录" (password login).
        changeLoginTypeTv.setText("密码登录");
        loginType = 0;
    }

    public final void startCountdown() {
        // Taps on the send button are blocked until the countdown ends and makes it clickable
        // again.
        sendSmsTv.setClickable(false);
        // interval emits 0, 1, 2, … starting one second after subscribe; ticks are counted on the
        // io scheduler and handled on the main thread, where views may be touched.
        smsCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Once the activity is finishing or destroyed the countdown stops without
                        // touching any views.
                        if (isFinishing() || isDestroyed()) {
                            if (smsCountdown != null && !smsCountdown.isDisposed()) {
                                smsCountdown.dispose();
                            }
                        } else {
                            // Worked example: tick 0 shows 60, tick 60 shows 0, and tick 61 gives
                            // -1, which ends the countdown, so the button comes back after about
                            // 62 seconds. The first tick arrives a second after subscribe, by
                            // which time smsCountdown has been assigned.
                            long remaining = 60 - tick;
                            if (remaining < 0) {
                                smsCountdown.dispose();
                                sendSmsTv.setText(getString(R.string.user_login_send_sms_code));
                                sendSmsTv.setClickable(true);
                            } else {
                                sendSmsTv.setText(remaining + "秒后重新发送");
                            }
                        }

                    }
                });
    }


    @Override
    public void onLoginSuccess(UserInfoEntity userInfoEntity) {
        // The user ID and the full user info are stored in the session before returning RESULT_OK,
        // so a caller that started this screen for a result can read them at once.
        String userId = userInfoEntity.getUserId();
        UserSession.setUserId(userId);
        UserSession.saveUserInfo(this, userInfoEntity);
        ToastUtils.showToast(this, "登录成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showToast(this, "发送成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is disposed even when it is still running, so no tick touches this
        // activity's views afterwards.
        if (smsCountdown != null && !smsCountdown.isDisposed()) {
            smsCountdown.dispose();
        }
    }

    @OnClick({R.id.base_close_iv, R.id.login_send_sms_code_tv, R.id.login_change_type_tv, R.id.login_tv, R.id.forget_password})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                //忘记密码
                startIntent(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.base_close_iv:
                finish();
                break;
            case R.id.login_send_sms_code_tv:
                String phone = phoneEt.getText().toString();
                // Only emptiness and a length of exactly 11 characters are checked; for example, a
                // 10-character entry is rejected, but the characters are not checked to be digits.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else {
                    // The countdown starts right after the request is passed to the presenter,
                    // without waiting for onSmsSent or showError.
                    mPresenter.loginWithCode(phone, "3");
                    startCountdown();
                }
                break;
            case R.id.login_change_type_tv:
                if (loginType == 0) {
                    switchToPwdLogin();
                } else {
                    switchToSmsLogin();
                }
                break;
            case R.id.login_tv:
                // The checks run in order: network first, then agreement; each one shows a toast
                // and returns before any request is made.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtils.showToast(this, "网络未连接");
                    return;
                }

                if (!hintCb.isChecked()) {
                    ToastUtils.showToast(this, "请同意服务条款");
                    return;
                }

                AppUtils.hideKeyboard(this, loginTv);

                // SMS login sends the phone, the code, the device's IP address, a UUID and device
                // type "0"; password login sends only the account and password. Empty fields are
                // not checked here.
                if (loginType == 0) {
                    String mobile = phoneEt.getText().toString();
                    String smsCode = smsCodeEt.getText().toString();
                    String deviceType = "0";
                    mPresenter.loginWithDetails(mobile, smsCode, AppUtils.getIpAddress(this), AppUtils.getUuid(this), deviceType);
                } else {
                    String account = usernameEt.getText().toString();
                    String password = pwdEt.getText().toString();
                    mPresenter.loginWithAccount(account, password);
                }
                break;

        }
    }
}
