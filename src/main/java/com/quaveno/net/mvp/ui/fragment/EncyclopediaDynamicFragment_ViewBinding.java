/*
 * Fills EncyclopediaDynamicFragment's one RecyclerView field by id and sets it to null on unbind.
 * A missing id throws in the constructor, and a second unbind throws IllegalStateException.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class EncyclopediaDynamicFragment_ViewBinding implements Unbinder {
  public EncyclopediaDynamicFragment target;

  public EncyclopediaDynamicFragment_ViewBinding(EncyclopediaDynamicFragment target, View source) {
    this.target = target;

    target.dynamicRV = Utils.findRequiredViewAsType(source, R.id.dynamicRV, "field 'dynamicRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EncyclopediaDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRV = null;
  }
}
