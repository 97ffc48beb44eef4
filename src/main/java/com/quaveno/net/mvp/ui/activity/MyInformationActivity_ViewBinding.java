/*
 * Binds MyInformationActivity's view fields to the views found by id in the source view, and
 * clears them again in unbind. Each lookup throws if the id is missing or the view has another
 * type, and the quoted field name appears in the message.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  public MyInformationActivity target;

  public MyInformationActivity_ViewBinding(MyInformationActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_namber_tv, "field 'phoneNumberTv'", TextView.class);
    target.nickNameLl = Utils.findRequiredViewAsType(source, R.id.nike_name_ll, "field 'nickNameLl'", LinearLayout.class);
  }

  /**
   * Runs only once: target is cleared first, so a second call throws. Afterwards the activity's
   * view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.accountTv = null;
    target.nickNameTv = null;
    target.emailTv = null;
    target.phoneNumberTv = null;
    target.nickNameLl = null;
  }
}
