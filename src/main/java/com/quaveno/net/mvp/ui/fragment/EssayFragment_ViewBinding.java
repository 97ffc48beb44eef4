/*
 * Fills EssayFragment's two RecyclerView fields and its SwipeRefreshLayout by id from the given
 * view, and sets them to null on unbind. Every lookup is required, so a missing id or a view of
 * the wrong type throws in the constructor. A second unbind throws IllegalStateException because
 * the first one clears the target.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class EssayFragment_ViewBinding implements Unbinder {
  public EssayFragment target;

  public EssayFragment_ViewBinding(EssayFragment target, View source) {
    this.target = target;

    target.tagRV = Utils.findRequiredViewAsType(source, R.id.tagRV, "field 'tagRV'", RecyclerView.class);
    target.dynamicRV = Utils.findRequiredViewAsType(source, R.id.dynamicRV, "field 'dynamicRV'", RecyclerView.class);
    // The class argument checks that the view found under this id really is a SwipeRefreshLayout
    // before it is assigned.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EssayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRV = null;
    target.dynamicRV = null;
    target.refreshLayout = null;
  }
}
