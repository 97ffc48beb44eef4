/*
 * Looks up the map screen's views by resource id inside a source view and stores them in the
 * activity's fields, then sends clicks on eight of them to the activity's single onViewClicked
 * handler. The constructor must run before unbind. unbind clears those fields and listeners and
 * may be called only once, because the cleared target reference is what marks the bindings as
 * released.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaveno.net.R;

public class RoadLineMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  public RoadLineMapActivity target;

  /**
   * Separate references to the clickable views let unbind remove their listeners after the
   * activity's own fields have been set to null.
   */
  public View backIvView;

  public View lookMenuDeleteTvView;

  public View lookMenuMoveTvView;

  public View lookMenuEditTvView;

  public View lookMenuHideTvView;

  public View lookMenuPictureTvView;

  public View pointLookMenuLlView;

  public View navigationTvView;

  public RoadLineMapActivity_ViewBinding(final RoadLineMapActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source or the view is not of the given
    // class; the quoted description is used in that error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is looked up once and then cast, so the same instance fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap on back
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view shares this handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_menu_delete_tv, "field 'lookMenuDeleteTv' and method 'onViewClicked'");
    target.lookMenuDeleteTv = Utils.castView(view, R.id.look_menu_delete_tv, "field 'lookMenuDeleteTv'", TextView.class);
    lookMenuDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_menu_move_tv, "field 'lookMenuMoveTv' and method 'onViewClicked'");
    target.lookMenuMoveTv = Utils.castView(view, R.id.look_menu_move_tv, "field 'lookMenuMoveTv'", TextView.class);
    lookMenuMoveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_menu_edit_tv, "field 'lookMenuEditTv' and method 'onViewClicked'");
    target.lookMenuEditTv = Utils.castView(view, R.id.look_menu_edit_tv, "field 'lookMenuEditTv'", TextView.class);
    lookMenuEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_menu_hide_tv, "field 'lookMenuHideTv' and method 'onViewClicked'");
    target.lookMenuHideTv = Utils.castView(view, R.id.look_menu_hide_tv, "field 'lookMenuHideTv'", TextView.class);
    lookMenuHideTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_menu_picture_tv, "field 'lookMenuPictureTv' and method 'onViewClicked'");
    target.lookMenuPictureTv = Utils.castView(view, R.id.look_menu_picture_tv, "field 'lookMenuPictureTv'", TextView.class);
    lookMenuPictureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container itself is clickable, so taps on its background also reach onViewClicked, not
    // only taps on the menu items inside it.
    view = Utils.findRequiredView(source, R.id.point_look_menu_ll, "field 'pointLookMenuLl' and method 'onViewClicked'");
    target.pointLookMenuLl = Utils.castView(view, R.id.point_look_menu_ll, "field 'pointLookMenuLl'", LinearLayout.class);
    pointLookMenuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onViewClicked'");
    target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    navigationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoadLineMapActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the guard, even if nulling the
    // fields below throws.
    this.target = null;

    target.mapView = null;
    target.titleTv = null;
    target.backIv = null;
    target.lookMenuDeleteTv = null;
    target.lookMenuMoveTv = null;
    target.lookMenuEditTv = null;
    target.lookMenuHideTv = null;
    target.lookMenuPictureTv = null;
    target.pointLookMenuLl = null;
    target.navigationTv = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    lookMenuDeleteTvView.setOnClickListener(null);
    lookMenuDeleteTvView = null;
    lookMenuMoveTvView.setOnClickListener(null);
    lookMenuMoveTvView = null;
    lookMenuEditTvView.setOnClickListener(null);
    lookMenuEditTvView = null;
    lookMenuHideTvView.setOnClickListener(null);
    lookMenuHideTvView = null;
    lookMenuPictureTvView.setOnClickListener(null);
    lookMenuPictureTvView = null;
    pointLookMenuLlView.setOnClickListener(null);
    pointLookMenuLlView = null;
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
  }
}
