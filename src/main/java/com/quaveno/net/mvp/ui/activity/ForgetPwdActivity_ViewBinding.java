/*
 * Binds ForgetPwdActivity's view fields by id and routes clicks on the send-code and reset buttons
 * to its onViewClicked method through debouncing listeners. The back view is bound as a field
 * only; the activity attaches its own listener to it. unbind nulls every field and removes the two
 * listeners, and may run only once.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;
import com.quaveno.net.app.widget.CustomClearableEditText;
import com.quaveno.net.app.widget.PasswordEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  public ForgetPwdActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View sendSmsView;

  public View loginView;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // back gets no listener here, since the activity sets one itself in initData.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", CustomClearableEditText.class);
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", CustomClearableEditText.class);
    // send_sms_tv is looked up once, cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.send_sms_tv, "field 'sendSmsTv' and method 'onViewClicked'");
    target.sendSmsTv = Utils.castView(view, R.id.send_sms_tv, "field 'sendSmsTv'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", PasswordEditText.class);
    target.pwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'pwdAgainEt'", PasswordEditText.class);
    target.pwdResetCl = Utils.findRequiredViewAsType(source, R.id.pwd_reset_cl, "field 'pwdResetCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.activityTitle = null;
    target.phoneEt = null;
    target.smsCodeEt = null;
    target.sendSmsTv = null;
    target.pwdEt = null;
    target.pwdAgainEt = null;
    target.pwdResetCl = null;
    target.loginTv = null;

    // Clearing the listeners keeps the buttons from calling into the activity after unbinding.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
