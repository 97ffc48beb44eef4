/*
 * Fills EncyclopediaFragment's tag list and pager fields by id and sets them to null on unbind.
 * Both lookups are required, so a missing id or a view of the wrong type throws in the
 * constructor. A second unbind throws IllegalStateException.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class EncyclopediaFragment_ViewBinding implements Unbinder {
  public EncyclopediaFragment target;

  public EncyclopediaFragment_ViewBinding(EncyclopediaFragment target, View source) {
    this.target = target;

    target.tagRV = Utils.findRequiredViewAsType(source, R.id.tagRV, "field 'tagRV'", RecyclerView.class);
    target.fragments = Utils.findRequiredViewAsType(source, R.id.fragments, "field 'fragments'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EncyclopediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRV = null;
    target.fragments = null;
  }
}
