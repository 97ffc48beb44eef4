/*
 * Fills DynamicFragment's three RecyclerView fields by id from the given view and sets them to
 * null on unbind. Every lookup is required, so a missing id or a view of the wrong type throws in
 * the constructor. A second unbind throws IllegalStateException because the first call clears the
 * target.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.titleRV = Utils.findRequiredViewAsType(source, R.id.titleRV, "field 'titleRV'", RecyclerView.class);
    target.tagRV = Utils.findRequiredViewAsType(source, R.id.tagRV, "field 'tagRV'", RecyclerView.class);
    target.dynamicRV = Utils.findRequiredViewAsType(source, R.id.dynamicRV, "field 'dynamicRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRV = null;
    target.tagRV = null;
    target.dynamicRV = null;
  }
}
