/*
 * Lets the stored user reset a password with an SMS code. initData fills the phone field from
 * UserSession. Tapping send checks that the number is 11 characters, asks the presenter for a code
 * with "1" as the second argument, and starts a 60-second countdown on the send button. Submit
 * requires phone, code, password and confirmation before calling resetPassword.
 * onChangePasswordSuccess closes the screen and disposes the countdown.
 */
package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.quaveno.net.app.widget.CustomClearableEditText;
import com.quaveno.net.app.widget.PasswordEditText;
import com.quaveno.net.mvp.presenter.ChangePasswordPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.ChangePasswordComponent;
import unnamed.ChangePasswordView;
import unnamed.DaggerChangePasswordComponent;
import unnamed.UserSession;
import unnamed.ToastUtils;

/**
 * 修改密码 A
 */
public class ChangePasswordActivity extends MBaseActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.phone_et)
    public TextView phoneEt;
    @BindView(R.id.sms_code_et)
    public CustomClearableEditText smsCodeEt;
    @BindView(R.id.pwd_et)
    public PasswordEditText pwdEt;
    @BindView(R.id.pwd_again_et)
    public PasswordEditText pwdAgainEt;
    @BindView(R.id.send_sms_tv)
    public TextView sendSmsTv;
    /**
     * Holds the countdown subscription. A tick disposes it when the count runs out or the activity
     * is going away, and finishWithDispose disposes it as well.
     */
    public Disposable countDownDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChangePasswordComponent.Builder builder = DaggerChangePasswordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityTitle.setText("修改密码");
        // The phone field is filled from the stored user and is the number every check below
        // reads.
        phoneEt.setText(UserSession.getUserInfo(this).getMobile());
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown() {
        // The button becomes clickable again only when the count passes zero.
        sendSmsTv.setClickable(false);
        // The first tick comes one second after subscribing, with tick counting 0, 1, 2 and so
        // on.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Ticks keep arriving on the main thread after the screen closes, so the
                        // subscription disposes itself instead of touching views.
                        if (isFinishing() || isDestroyed()) {
                            //dispose之前判断一下
                            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                                countDownDisposable.dispose();
                            }
                        } else {
                            // Tick 0 arrives one second in and shows 60, and tick 60 shows 0. Tick
                            // 61, about 62 seconds after subscribing, is the first negative value
                            // and restores the text and clickability.
                            long remaining = 60 - tick;
                            if (remaining < 0) {
                                // countDownDisposable is already assigned here, because the first
                                // tick comes a second after subscribe has returned.
                                countDownDisposable.dispose();
                                sendSmsTv.setText(getString(R.string.get_verification));
                                sendSmsTv.setClickable(true);
                            } else {
                                sendSmsTv.setText(remaining + "秒后重新发送");
                            }
                        }
                    }
                });
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void onSendCodeSuccess() {
        ToastUtils.showToast(this, "发送成功");
    }

    /**
     * 修改密码成功
     */
    @Override
    public void onChangePasswordSuccess() {
        ToastUtils.showToast(this, "修改成功");
        finishWithDispose();
    }

    public void finishWithDispose() {
        // The back icon calls plain finish() instead, which leaves disposal to the finishing check
        // in the tick.
        finish();
        if (countDownDisposable != null) countDownDisposable.dispose();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.back_iv, R.id.submit_tv, R.id.send_sms_tv})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_sms_tv:
                String phone = phoneEt.getText().toString();
                // Only the length is checked, so any 11 characters pass.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else {
                    mPresenter.sendVerificationCode(phone, "1");
                    // The countdown starts as soon as the request is made, not when
                    // onSendCodeSuccess arrives.
                    startCountDown();
                }
                break;
            case R.id.submit_tv:
                // This reuses the phone variable declared in the send case, since all cases of a
                // switch share one scope.
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    // Checks stop at the first empty field, so each tap shows at most one toast.
                    return;
                }
                String code = smsCodeEt.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                String pwd = pwdEt.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(this, "请输入密码");
                    return;
                }
                String pwdAgain = pwdAgainEt.getText().toString();
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showToast(this, "请输入确认密码");
                    return;
                }
                // Both password fields are passed exactly as typed.
                mPresenter.resetPassword(phone, code, pwd, pwdAgain);
                break;
        }
    }
}
