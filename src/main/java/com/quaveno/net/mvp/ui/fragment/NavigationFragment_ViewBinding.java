/*
 * Binds NavigationFragment's map, text views, info layout and six image buttons to the inflated
 * layout, failing at bind time if any view is missing or of another type. Each button gets a
 * debouncing listener that passes the clicked view to target.onViewClicked, and its View is also
 * kept in a field here so unbind can detach it. unbind first nulls every field the constructor set
 * on target, then removes the six listeners and drops the kept views; it runs once per binding and
 * throws IllegalStateException on a second call.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaveno.net.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  public NavigationFragment target;

  /**
   * Kept only so unbind can remove their click listeners; set in the constructor and nulled in
   * unbind.
   */
  public View messageIvView;
  public View menuIvView;
  public View iconPointNorthIvView;
  public View iconLocationIvView;
  public View iconMarkIvView;
  public View iconLineIvView;

  public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn.
    View view;
    // Using findRequiredView and then castView, rather than one typed lookup, keeps the plain View
    // for the listener and the kept field while still checking the ImageView type.
    view = Utils.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
    target.messageIv = Utils.castView(view, R.id.message_iv, "field 'messageIv'", ImageView.class);
    messageIvView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap calls onViewClicked once; all six buttons share that handler
    // and the clicked view tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'menuIv' and method 'onViewClicked'");
    target.menuIv = Utils.castView(view, R.id.menu_iv, "field 'menuIv'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched with one typed lookup and get no listener.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", TextView.class);
    target.bearingTv = Utils.findRequiredViewAsType(source, R.id.bearing_tv, "field 'bearingTv'", TextView.class);
    target.altitudeTv = Utils.findRequiredViewAsType(source, R.id.altitude_tv, "field 'altitudeTv'", TextView.class);
    target.satelliteNumTv = Utils.findRequiredViewAsType(source, R.id.satellite_num_tv, "field 'satelliteNumTv'", TextView.class);
    target.equipmentTv = Utils.findRequiredViewAsType(source, R.id.equipment_tv, "field 'equipmentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_point_north_iv, "field 'iconPointNorthIv' and method 'onViewClicked'");
    target.iconPointNorthIv = Utils.castView(view, R.id.icon_point_north_iv, "field 'iconPointNorthIv'", ImageView.class);
    iconPointNorthIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_location_iv, "field 'iconLocationIv' and method 'onViewClicked'");
    target.iconLocationIv = Utils.castView(view, R.id.icon_location_iv, "field 'iconLocationIv'", ImageView.class);
    iconLocationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_mark_iv, "field 'iconMarkIv' and method 'onViewClicked'");
    target.iconMarkIv = Utils.castView(view, R.id.icon_mark_iv, "field 'iconMarkIv'", ImageView.class);
    iconMarkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_line_iv, "field 'iconLineIv' and method 'onViewClicked'");
    target.iconLineIv = Utils.castView(view, R.id.icon_line_iv, "field 'iconLineIv'", ImageView.class);
    iconLineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navigationInfoLl = Utils.findRequiredViewAsType(source, R.id.navigation_info_ll, "field 'navigationInfoLl'", LinearLayout.class);
    // The ids fangwei1_tv and fangwei2_tv are bound to bearingToTargetTv and bearingFromTargetTv
    // respectively.
    target.bearingToTargetTv = Utils.findRequiredViewAsType(source, R.id.fangwei1_tv, "field 'bearingToTargetTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.bearingFromTargetTv = Utils.findRequiredViewAsType(source, R.id.fangwei2_tv, "field 'bearingFromTargetTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the old views.
    target.messageIv = null;
    target.menuIv = null;
    target.mapView = null;
    target.messageTv = null;
    target.speedTv = null;
    target.bearingTv = null;
    target.altitudeTv = null;
    target.satelliteNumTv = null;
    target.equipmentTv = null;
    target.iconPointNorthIv = null;
    target.iconLocationIv = null;
    target.iconMarkIv = null;
    target.iconLineIv = null;
    target.navigationInfoLl = null;
    target.bearingToTargetTv = null;
    target.distanceTv = null;
    target.bearingFromTargetTv = null;

    // Each anonymous listener holds target, so removing it from its kept view cuts the view's link
    // back to the fragment.
    messageIvView.setOnClickListener(null);
    messageIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    iconPointNorthIvView.setOnClickListener(null);
    iconPointNorthIvView = null;
    iconLocationIvView.setOnClickListener(null);
    iconLocationIvView = null;
    iconMarkIvView.setOnClickListener(null);
    iconMarkIvView = null;
    iconLineIvView.setOnClickListener(null);
    iconLineIvView = null;
  }
}
