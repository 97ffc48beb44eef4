/*
 * Connects ChoosePointTypeActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's field, and gives back, cancel and confirm debouncing
 * listeners that all call onViewClicked. unbind undoes this once, nulling the fields and detaching
 * the listeners.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class ChoosePointTypeActivity_ViewBinding implements Unbinder {
  public ChoosePointTypeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View backIvView;

  public View cancelTvView;

  public View confirmTvView;

  public ChoosePointTypeActivity_ViewBinding(final ChoosePointTypeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's find helpers throw if the id is missing from the layout or the view has a
    // different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on confirm does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePointTypeActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backIv = null;
    target.recyclerView = null;
    target.cancelTv = null;
    target.confirmTv = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
