/*
 * Binds four required views from the inflated layout to H5Activity's fields, and unbind sets them
 * back to null. findRequiredViewAsType throws if an id is missing or has the wrong type, so the
 * layout must contain all four ids.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class H5Activity_ViewBinding implements Unbinder {
  public H5Activity target;

  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleLl = Utils.findRequiredViewAsType(source, R.id.base_title_cl, "field 'baseTitleLl'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'titleTv'", TextView.class);
    target.h5Content = Utils.findRequiredViewAsType(source, R.id.h5_content_fl, "field 'h5Content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind call finds target already null and throws, so each binding is unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleLl = null;
    target.titleTv = null;
    target.h5Content = null;
  }
}
