/*
 * Assigns the FrameLayout with id h5_content to H5Fragment.h5Content, failing at bind time if it
 * is missing or of another type. unbind clears the field once; calling it again throws
 * IllegalStateException.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class H5Fragment_ViewBinding implements Unbinder {
  public H5Fragment target;

  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    target.h5Content = Utils.findRequiredViewAsType(source, R.id.h5_content, "field 'h5Content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5Content = null;
  }
}
