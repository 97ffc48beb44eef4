/*
 * Looks up every view that RoadLineActivity needs in its layout, stores it in the activity's
 * fields and attaches click listeners. The constructor does all the finding, casting and wiring in
 * one pass. It routes clicks on map controls, status labels and the mark views to the activity's
 * onViewClicked, and clicks on the point and road-line menu entries to onMenuClicked. Each view
 * that gets a listener is also kept in a field of this object, so unbind can detach the listener
 * later. unbind then clears both the activity's fields and those stored views; the object is meant
 * to be unbound once.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaveno.net.R;

/**
 * Holds the binding between one activity instance and its view tree. The view fields hold only
 * views that received a click listener, because unbind needs them to detach it.
 */
public class RoadLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  public RoadLineActivity target;

  /**
   * This and the following View fields keep each clickable view, even when the same view is also
   * stored in a typed activity field, so unbind can reach it without going through the activity.
   */
  public View menuIvView;

  public View exitTvView;

  public View savePointView;

  public View drawerLayoutView;

  public View twoDTvView;

  public View threeDTvView;

  public View northIvView;

  public View northTvView;

  public View locationIvView;

  public View locationTvView;

  public View twoDIvView;

  public View threeDIvView;

  public View navigationLookPointTvView;

  public View saveRoadBookTvView;

  public View editRoadLineDeleteTvView;

  public View editRoadLineAddLineTvView;

  public View editRoadLineDisplayPointTvView;

  public View editRoadLineBackTvView;

  public View lookMenuHideTvView;

  /**
   * Menu entries bound only for their click handler. The activity has no field for them, so these
   * references are the only handle unbind has on them.
   */
  public View menuClickViewFirst;

  public View menuClickViewSecond;

  public View menuClickViewThird;

  public View menuClickViewFourth;

  public View menuClickViewFifth;

  public View menuClickViewSixth;

  public View menuClickViewSeventh;

  /**
   * The two mark views forward to onViewClicked rather than onMenuClicked, even though they sit
   * beside the menu entries in this list.
   */
  public View viewClickViewFirst;

  public View viewClickViewSecond;

  /**
   * source is the root to search, normally the activity's content view. Each required lookup
   * throws if the id is absent from that tree, and each cast throws if the view has another class,
   * so a layout missing any of these ids fails here rather than later.
   */
  public RoadLineActivity_ViewBinding(final RoadLineActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: find it, cast it into the activity field, keep it in this
    // object, then attach the listener. That order matters, because the listener is attached to
    // the exact instance that unbind will later detach.
    View view;
    // The description string is used only to build the error message when the lookup or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'menuIv' and method 'onViewClicked'");
    target.menuIv = Utils.castView(view, R.id.menu_iv, "field 'menuIv'", ImageView.class);
    menuIvView = view;
    // The anonymous listener captures target, so every bound view keeps a path back to the
    // activity until unbind detaches it. The debouncing base class drops a click that arrives in
    // quick succession after a previous one, before the handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map view gets no listener here, so it is found and cast in one call and is not kept in
    // this object.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_point, "field 'savePoint' and method 'onViewClicked'");
    target.savePoint = Utils.castView(view, R.id.save_point, "field 'savePoint'", TextView.class);
    savePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer layout itself is clickable and reports to onViewClicked, so that handler has to
    // tell it apart from the other views by id.
    view = Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout' and method 'onViewClicked'");
    target.drawerLayout = Utils.castView(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    drawerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_d_tv, "field 'twoDTv' and method 'onViewClicked'");
    target.twoDTv = Utils.castView(view, R.id.two_d_tv, "field 'twoDTv'", TextView.class);
    twoDTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_d_tv, "field 'threeDTv' and method 'onViewClicked'");
    target.threeDTv = Utils.castView(view, R.id.three_d_tv, "field 'threeDTv'", TextView.class);
    threeDTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id and the field name differ here (point_north_iv into northIv), as they do for
    // the text label below. Renaming either side requires editing this line as well.
    view = Utils.findRequiredView(source, R.id.point_north_iv, "field 'northIv' and method 'onViewClicked'");
    target.northIv = Utils.castView(view, R.id.point_north_iv, "field 'northIv'", ImageView.class);
    northIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_north_tv, "field 'northTv' and method 'onViewClicked'");
    target.northTv = Utils.castView(view, R.id.point_north_tv, "field 'northTv'", TextView.class);
    northTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'locationTv' and method 'onViewClicked'");
    target.locationTv = Utils.castView(view, R.id.location_tv, "field 'locationTv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only labels for status values such as coordinates, speed, altitude and satellite
    // count. They get no listener, so unbind only clears the activity fields for them.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.coordinateTv = Utils.findRequiredViewAsType(source, R.id.coordinate_tv, "field 'coordinateTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", TextView.class);
    target.altitudeTv = Utils.findRequiredViewAsType(source, R.id.altitude_tv, "field 'altitudeTv'", TextView.class);
    target.bearingTv = Utils.findRequiredViewAsType(source, R.id.bearing_tv, "field 'bearingTv'", TextView.class);
    target.satelliteNumTv = Utils.findRequiredViewAsType(source, R.id.satellite_num_tv, "field 'satelliteNumTv'", TextView.class);
    target.equipmentTv = Utils.findRequiredViewAsType(source, R.id.equipment_tv, "field 'equipmentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_d_iv, "field 'twoDIv' and method 'onViewClicked'");
    target.twoDIv = Utils.castView(view, R.id.two_d_iv, "field 'twoDIv'", ImageView.class);
    twoDIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_d_iv, "field 'threeDIv' and method 'onViewClicked'");
    target.threeDIv = Utils.castView(view, R.id.three_d_iv, "field 'threeDIv'", ImageView.class);
    threeDIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container layouts for the right-hand menu and the point and road-line menus. They are bound
    // only so the activity can show, hide or fill them.
    target.menuLayoutRight = Utils.findRequiredViewAsType(source, R.id.menu_layout_right, "field 'menuLayoutRight'", ConstraintLayout.class);
    target.pointNumTv = Utils.findRequiredViewAsType(source, R.id.point_num_tv, "field 'pointNumTv'", TextView.class);
    target.pointNameTv = Utils.findRequiredViewAsType(source, R.id.point_name_tv, "field 'pointNameTv'", TextView.class);
    target.pointClickViewCl = Utils.findRequiredViewAsType(source, R.id.point_click_view_cl, "field 'pointClickViewCl'", ConstraintLayout.class);
    target.pointLookMenuLl = Utils.findRequiredViewAsType(source, R.id.point_look_ll, "field 'pointLookMenuLl'", LinearLayout.class);
    target.savePointTopMenuLl = Utils.findRequiredViewAsType(source, R.id.save_point_top_menu_ll, "field 'savePointTopMenuLl'", LinearLayout.class);
    // From here on, the listeners forward to onMenuClicked, which has to branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.navigation_look_point_tv, "field 'navigationLookPointTv' and method 'onMenuClicked'");
    target.navigationLookPointTv = Utils.castView(view, R.id.navigation_look_point_tv, "field 'navigationLookPointTv'", TextView.class);
    navigationLookPointTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_road_book_tv, "field 'saveRoadBookTv' and method 'onMenuClicked'");
    target.saveRoadBookTv = Utils.castView(view, R.id.save_road_book_tv, "field 'saveRoadBookTv'", TextView.class);
    saveRoadBookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    // The road-line edit menu container is bound as a plain field. Its child entries below each
    // get their own onMenuClicked listener.
    target.editRoadLineTopMenuLl = Utils.findRequiredViewAsType(source, R.id.edit_road_line_top_menu_ll, "field 'editRoadLineTopMenuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_road_line_delete_tv, "field 'editRoadLineDeleteTv' and method 'onMenuClicked'");
    target.editRoadLineDeleteTv = Utils.castView(view, R.id.edit_road_line_delete_tv, "field 'editRoadLineDeleteTv'", TextView.class);
    editRoadLineDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_road_line_add_line_tv, "field 'editRoadLineAddLineTv' and method 'onMenuClicked'");
    target.editRoadLineAddLineTv = Utils.castView(view, R.id.edit_road_line_add_line_tv, "field 'editRoadLineAddLineTv'", TextView.class);
    editRoadLineAddLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_road_line_display_point_tv, "field 'editRoadLineDisplayPointTv' and method 'onMenuClicked'");
    target.editRoadLineDisplayPointTv = Utils.castView(view, R.id.edit_road_line_display_point_tv, "field 'editRoadLineDisplayPointTv'", TextView.class);
    editRoadLineDisplayPointTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_road_line_back_tv, "field 'editRoadLineBackTv' and method 'onMenuClicked'");
    target.editRoadLineBackTv = Utils.castView(view, R.id.edit_road_line_back_tv, "field 'editRoadLineBackTv'", TextView.class);
    editRoadLineBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    // The id point_menu_hide_tv ends up in the field lookMenuHideTv. The mismatch is intended to
    // stay consistent with the activity's field name.
    view = Utils.findRequiredView(source, R.id.point_menu_hide_tv, "field 'lookMenuHideTv' and method 'onMenuClicked'");
    target.lookMenuHideTv = Utils.castView(view, R.id.point_menu_hide_tv, "field 'lookMenuHideTv'", TextView.class);
    lookMenuHideTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    // The error text names only the method, because this view is wired for clicks alone and is not
    // assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.point_menu_add_line_tv, "method 'onMenuClicked'");
    menuClickViewFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_down, "method 'onMenuClicked'");
    menuClickViewSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_delete_tv, "method 'onMenuClicked'");
    menuClickViewThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_edit_position_tv, "method 'onMenuClicked'");
    menuClickViewFourth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_look_tv, "method 'onMenuClicked'");
    menuClickViewFifth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_edit_tv, "method 'onMenuClicked'");
    menuClickViewSixth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_menu_manager_tv, "method 'onMenuClicked'");
    menuClickViewSeventh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    // The mark image and its label both forward to onViewClicked, so tapping either one reaches
    // the same handler.
    view = Utils.findRequiredView(source, R.id.mark_iv, "method 'onViewClicked'");
    viewClickViewFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_tv, "method 'onViewClicked'");
    viewClickViewSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the activity's fields are still reset
    // through this copy.
    RoadLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before any other work means that a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    // Resetting every typed field means the activity stops holding views from a layout that is
    // being torn down. Any activity code that touches these fields after unbind will see null.
    target.menuIv = null;
    target.mapView = null;
    target.exitTv = null;
    target.savePoint = null;
    target.drawerLayout = null;
    target.twoDTv = null;
    target.threeDTv = null;
    target.northIv = null;
    target.northTv = null;
    target.locationIv = null;
    target.locationTv = null;
    target.messageTv = null;
    target.coordinateTv = null;
    target.speedTv = null;
    target.altitudeTv = null;
    target.bearingTv = null;
    target.satelliteNumTv = null;
    target.equipmentTv = null;
    target.twoDIv = null;
    target.threeDIv = null;
    target.menuLayoutRight = null;
    target.pointNumTv = null;
    target.pointNameTv = null;
    target.pointClickViewCl = null;
    target.pointLookMenuLl = null;
    target.savePointTopMenuLl = null;
    target.navigationLookPointTv = null;
    target.saveRoadBookTv = null;
    target.editRoadLineTopMenuLl = null;
    target.editRoadLineDeleteTv = null;
    target.editRoadLineAddLineTv = null;
    target.editRoadLineDisplayPointTv = null;
    target.editRoadLineBackTv = null;
    target.lookMenuHideTv = null;

    // Detaching each listener removes the view's reference to the anonymous listener, and with it
    // that listener's captured reference to the activity. Setting the stored view to null then
    // releases this object's hold on the view.
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    savePointView.setOnClickListener(null);
    savePointView = null;
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
    twoDTvView.setOnClickListener(null);
    twoDTvView = null;
    threeDTvView.setOnClickListener(null);
    threeDTvView = null;
    northIvView.setOnClickListener(null);
    northIvView = null;
    northTvView.setOnClickListener(null);
    northTvView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    twoDIvView.setOnClickListener(null);
    twoDIvView = null;
    threeDIvView.setOnClickListener(null);
    threeDIvView = null;
    navigationLookPointTvView.setOnClickListener(null);
    navigationLookPointTvView = null;
    saveRoadBookTvView.setOnClickListener(null);
    saveRoadBookTvView = null;
    editRoadLineDeleteTvView.setOnClickListener(null);
    editRoadLineDeleteTvView = null;
    editRoadLineAddLineTvView.setOnClickListener(null);
    editRoadLineAddLineTvView = null;
    editRoadLineDisplayPointTvView.setOnClickListener(null);
    editRoadLineDisplayPointTvView = null;
    editRoadLineBackTvView.setOnClickListener(null);
    editRoadLineBackTvView = null;
    lookMenuHideTvView.setOnClickListener(null);
    lookMenuHideTvView = null;
    // Views that exist only for their click handler are detached too, because their listeners
    // capture the activity just like the others. These fields are their only references in this
    // class.
    menuClickViewFirst.setOnClickListener(null);
    menuClickViewFirst = null;
    menuClickViewSecond.setOnClickListener(null);
    menuClickViewSecond = null;
    menuClickViewThird.setOnClickListener(null);
    menuClickViewThird = null;
    menuClickViewFourth.setOnClickListener(null);
    menuClickViewFourth = null;
    menuClickViewFifth.setOnClickListener(null);
    menuClickViewFifth = null;
    menuClickViewSixth.setOnClickListener(null);
    menuClickViewSixth = null;
    menuClickViewSeventh.setOnClickListener(null);
    menuClickViewSeventh = null;
    // The mark views are detached last, which completes the set of every view that the constructor
    // gave a listener.
    viewClickViewFirst.setOnClickListener(null);
    viewClickViewFirst = null;
    viewClickViewSecond.setOnClickListener(null);
    viewClickViewSecond = null;
  }
}
