/*
 * Connects MainActivity's views to its fields and click handlers, and later undoes that link. The
 * constructor looks up each view by id under the source view. It casts the view where the activity
 * has a field for it and stores it there. For each clickable view it also keeps a reference here
 * and sets a debouncing listener that calls onViewClicked or onView2Clicked on the activity.
 * unbind clears the activity fields, removes every listener this constructor set and drops the
 * kept references. It works only after the constructor and only once.
 */
package com.quaveno.net.mvp.ui.activity;

import com.quaveno.net.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * caught and rejected.
   */
  public MainActivity target;

  /**
   * Each View field from here down holds a view that was given a click listener. It is kept only
   * so unbind can remove that listener later. Views bound purely as activity fields have no entry
   * among these.
   */
  public View navigationLlView;

  public View centerIvView;

  public View drawerLayoutView;

  public View twoDTvView;

  public View threeDTvView;

  public View northIvView;

  public View locationIvView;

  public View markIvView;

  public View lineIvView;

  public View northTvView;

  public View locationTvView;

  public View markTvView;

  public View lineTvView;

  public View clearIvView;

  public View dynamicItemView;

  public View followItemView;

  public View mineItemView;

  public View twoDItemView;

  public View threeDItemView;

  public View mapToolView;

  public View mapOptionView;

  public View mapActionView;

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the description
   * string naming the field or method, and a view of the wrong class makes castView fail. Nothing
   * is rolled back, so a failure part-way leaves the earlier fields and listeners already set.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Bound as a field only; no click handling is attached to navigation_iv.
    target.navigationIv = Utils.findRequiredViewAsType(source, R.id.navigation_iv, "field 'navigationIv'", ImageView.class);
    // A scratch holder reused for every view that needs a cast field, a listener, or both.
    View view;
    // The view is looked up once and then cast, so the activity field and the reference kept here
    // are the same instance.
    view = Utils.findRequiredView(source, R.id.navigation_ll, "field 'navigationLl' and method 'onViewClicked'");
    target.navigationLl = Utils.castView(view, R.id.navigation_ll, "field 'navigationLl'", LinearLayout.class);
    navigationLlView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after an earlier debounced click. A fast double tap therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter. It keeps the activity
        // reachable from the view until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
    target.dynamicIv = Utils.findRequiredViewAsType(source, R.id.dynamic_iv, "field 'dynamicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.center_iv, "field 'centerIv' and method 'onViewClicked'");
    target.centerIv = Utils.castView(view, R.id.center_iv, "field 'centerIv'", ImageView.class);
    centerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navigationTv = Utils.findRequiredViewAsType(source, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    target.dynamicTv = Utils.findRequiredViewAsType(source, R.id.dynamic_tv, "field 'dynamicTv'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mine_tv, "field 'mineTv'", TextView.class);
    // The drawer root itself also takes clicks and sends them to onView2Clicked, the same handler
    // as the map controls below. That handler receives only the clicked view to tell the sources
    // apart.
    view = Utils.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout' and method 'onView2Clicked'");
    target.drawerLayout = Utils.castView(view, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    drawerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    // From here to clear_iv, every view is both stored in the activity and wired to
    // onView2Clicked.
    view = Utils.findRequiredView(source, R.id.two_d_tv, "field 'twoDTv' and method 'onView2Clicked'");
    target.twoDTv = Utils.castView(view, R.id.two_d_tv, "field 'twoDTv'", TextView.class);
    twoDTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_d_tv, "field 'threeDTv' and method 'onView2Clicked'");
    target.threeDTv = Utils.castView(view, R.id.three_d_tv, "field 'threeDTv'", TextView.class);
    threeDTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.north_iv, "field 'northIv' and method 'onView2Clicked'");
    target.northIv = Utils.castView(view, R.id.north_iv, "field 'northIv'", ImageView.class);
    northIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onView2Clicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_iv, "field 'markIv' and method 'onView2Clicked'");
    target.markIv = Utils.castView(view, R.id.mark_iv, "field 'markIv'", ImageView.class);
    markIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_iv, "field 'lineIv' and method 'onView2Clicked'");
    target.lineIv = Utils.castView(view, R.id.line_iv, "field 'lineIv'", ImageView.class);
    lineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.north_tv, "field 'northTv' and method 'onView2Clicked'");
    target.northTv = Utils.castView(view, R.id.north_tv, "field 'northTv'", TextView.class);
    northTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'locationTv' and method 'onView2Clicked'");
    target.locationTv = Utils.castView(view, R.id.location_tv, "field 'locationTv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_tv, "field 'markTv' and method 'onView2Clicked'");
    target.markTv = Utils.castView(view, R.id.mark_tv, "field 'markTv'", TextView.class);
    markTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_tv, "field 'lineTv' and method 'onView2Clicked'");
    target.lineTv = Utils.castView(view, R.id.line_tv, "field 'lineTv'", TextView.class);
    lineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onView2Clicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    // clearTv is bound as a field only. Of the clear pair, only clear_iv gets a click listener.
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
    // From here on the views are not stored in the activity at all. Only a listener is set, and
    // the view is kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.dynamic_ll, "method 'onViewClicked'");
    dynamicItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_ll, "method 'onViewClicked'");
    followItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll, "method 'onViewClicked'");
    mineItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // two_d_iv and three_d_iv go to the same handler as two_d_tv and three_d_tv. A tap on either
    // the icon or the label of a pair lands in onView2Clicked.
    view = Utils.findRequiredView(source, R.id.two_d_iv, "method 'onView2Clicked'");
    twoDItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_d_iv, "method 'onView2Clicked'");
    threeDItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    // route_tv, search_iv and menu_iv are kept in mapToolView, mapOptionView and mapActionView, in
    // that order. unbind relies on these three fields to reach them.
    view = Utils.findRequiredView(source, R.id.route_tv, "method 'onView2Clicked'");
    mapToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onView2Clicked'");
    mapOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "method 'onView2Clicked'");
    mapActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onView2Clicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two phases. First the activity's view fields are cleared, then
   * every kept view loses its listener and its reference here.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before any clearing, which makes any later call
    // fail at the check below.
    MainActivity target = this.target;
    // A second unbind throws instead of running the clearing again on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not touch them
    // once unbind has run.
    target.navigationIv = null;
    target.navigationLl = null;
    target.followIv = null;
    target.mineIv = null;
    target.dynamicIv = null;
    target.centerIv = null;
    target.navigationTv = null;
    target.dynamicTv = null;
    target.followTv = null;
    target.mineTv = null;
    target.drawerLayout = null;
    target.twoDTv = null;
    target.threeDTv = null;
    target.northIv = null;
    target.locationIv = null;
    target.markIv = null;
    target.lineIv = null;
    target.northTv = null;
    target.locationTv = null;
    target.markTv = null;
    target.lineTv = null;
    target.clearIv = null;
    target.clearTv = null;

    // Each listener is removed before its reference is dropped. The listener holds the activity,
    // so leaving it on a view that stays reachable would keep the activity alive and deliver
    // clicks after unbind.
    navigationLlView.setOnClickListener(null);
    navigationLlView = null;
    centerIvView.setOnClickListener(null);
    centerIvView = null;
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
    twoDTvView.setOnClickListener(null);
    twoDTvView = null;
    threeDTvView.setOnClickListener(null);
    threeDTvView = null;
    northIvView.setOnClickListener(null);
    northIvView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    markIvView.setOnClickListener(null);
    markIvView = null;
    lineIvView.setOnClickListener(null);
    lineIvView = null;
    northTvView.setOnClickListener(null);
    northTvView = null;
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    markTvView.setOnClickListener(null);
    markTvView = null;
    lineTvView.setOnClickListener(null);
    lineTvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    dynamicItemView.setOnClickListener(null);
    dynamicItemView = null;
    followItemView.setOnClickListener(null);
    followItemView = null;
    mineItemView.setOnClickListener(null);
    mineItemView = null;
    twoDItemView.setOnClickListener(null);
    twoDItemView = null;
    threeDItemView.setOnClickListener(null);
    threeDItemView = null;
    mapToolView.setOnClickListener(null);
    mapToolView = null;
    mapOptionView.setOnClickListener(null);
    mapOptionView = null;
    mapActionView.setOnClickListener(null);
    mapActionView = null;
  }
}
