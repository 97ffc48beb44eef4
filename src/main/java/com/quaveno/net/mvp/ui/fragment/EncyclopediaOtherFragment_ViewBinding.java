/*
 * Fills EncyclopediaOtherFragment's one RecyclerView field by id and nulls it on unbind. A missing
 * id throws in the constructor, and a second unbind throws IllegalStateException.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class EncyclopediaOtherFragment_ViewBinding implements Unbinder {
  public EncyclopediaOtherFragment target;

  public EncyclopediaOtherFragment_ViewBinding(EncyclopediaOtherFragment target, View source) {
    this.target = target;

    target.otherRV = Utils.findRequiredViewAsType(source, R.id.otherRV, "field 'otherRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EncyclopediaOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherRV = null;
  }
}
