/*
 * Binds LoginActivity's views and sends clicks on five views to viewOnClick. Each clickable view
 * is found, cast where the activity has a field for it, kept in a field of this binding, and given
 * a debouncing listener. unbind sets the activity's twelve view fields to null and then removes
 * the five listeners through the kept references. Every id used here must be in the layout,
 * because each lookup is a required one and throws when the id is missing.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;
import com.quaveno.net.app.widget.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Kept only to remove the listener in unbind; this view has no field on the activity.
   */
  public View closeView;

  public View sendSmsTvView;

  public View changeLoginTypeTvView;

  public View loginTvView;

  public View forgetPasswordView;

  /**
   * Lookups run in this order, and the first missing id stops the binding with an exception before
   * any listener further down is set.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.hintCb = Utils.findRequiredViewAsType(source, R.id.login_hint_cb, "field 'hintCb'", CheckBox.class);
    // The send code view is both assigned to sendSmsTv and given a click listener, so it is looked
    // up as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.login_send_sms_code_tv, "field 'sendSmsTv' and method 'viewOnClick'");
    target.sendSmsTv = Utils.castView(view, R.id.login_send_sms_code_tv, "field 'sendSmsTv'", TextView.class);
    sendSmsTvView = view;
    // All five listeners go to the same viewOnClick, which tells them apart by view id, so each id
    // here must also be a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'phoneEt'", TextView.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'usernameEt'", EditText.class);
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.login_sms_code_et, "field 'smsCodeEt'", TextView.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'pwdEt'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.login_change_type_tv, "field 'changeLoginTypeTv' and method 'viewOnClick'");
    target.changeLoginTypeTv = Utils.castView(view, R.id.login_change_type_tv, "field 'changeLoginTypeTv'", TextView.class);
    changeLoginTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.smsLoginCl = Utils.findRequiredViewAsType(source, R.id.login_sms_login_cl, "field 'smsLoginCl'", ConstraintLayout.class);
    target.pwdLoginCl = Utils.findRequiredViewAsType(source, R.id.login_pwd_login_cl, "field 'pwdLoginCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'viewOnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.errorInfoTv = Utils.findRequiredViewAsType(source, R.id.login_error_info_tv, "field 'errorInfoTv'", TextView.class);
    target.errorInfoLl = Utils.findRequiredViewAsType(source, R.id.login_error_info_ll, "field 'errorInfoLl'", LinearLayout.class);
    // The close icon and the forgotten password text are bound for clicks only, so they are not
    // cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.base_close_iv, "method 'viewOnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'viewOnClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
  }

  /**
   * Clearing target first means a second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintCb = null;
    target.sendSmsTv = null;
    target.phoneEt = null;
    target.usernameEt = null;
    target.smsCodeEt = null;
    target.pwdEt = null;
    target.changeLoginTypeTv = null;
    target.smsLoginCl = null;
    target.pwdLoginCl = null;
    target.loginTv = null;
    target.errorInfoTv = null;
    target.errorInfoLl = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // at this point and the two click-only views never had fields.
    sendSmsTvView.setOnClickListener(null);
    sendSmsTvView = null;
    changeLoginTypeTvView.setOnClickListener(null);
    changeLoginTypeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
