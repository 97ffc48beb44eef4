/*
 * Binds the map view, title text and back icon of LocusPointListMapActivity, and routes back icon
 * clicks to onViewClicked. The back icon view is also kept in backIvView so unbind can remove its
 * listener.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaveno.net.R;

public class LocusPointListMapActivity_ViewBinding implements Unbinder {
  public LocusPointListMapActivity target;

  /**
   * Holds the clicked view separately from target.backIv because unbind clears the target's fields
   * before it removes the listener.
   */
  public View backIvView;

  public LocusPointListMapActivity_ViewBinding(final LocusPointListMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Repeated taps that arrive before the debouncing listener re-enables itself are dropped, so
    // one burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocusPointListMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.titleTv = null;
    target.backIv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
