/*
 * Fills CenterFragment's four view fields by id from the inflated view and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type makes the
 * constructor throw. unbind works once; a second call throws IllegalStateException, because the
 * first call nulls the target reference before clearing the fields.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class CenterFragment_ViewBinding implements Unbinder {
  public CenterFragment target;

  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this id is absent.
    target.titleRV = Utils.findRequiredViewAsType(source, R.id.titleRV, "field 'titleRV'", RecyclerView.class);
    target.fragmentVP = Utils.findRequiredViewAsType(source, R.id.fragmentVP, "field 'fragmentVP'", ViewPager.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRV = null;
    target.fragmentVP = null;
    target.publish = null;
    target.search = null;
  }
}
