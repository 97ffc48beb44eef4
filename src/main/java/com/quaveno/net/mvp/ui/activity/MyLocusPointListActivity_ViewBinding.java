/*
 * Binds MyLocusPointListActivity's view fields and click handling to views in the source view, and
 * undoes both in unbind. Each clickable view gets a DebouncingOnClickListener that forwards to
 * onViewClicked. The view is also kept in a field of this binding, so unbind can remove that
 * listener. The map row is bound only for clicks and has no field on the activity. A missing id or
 * a wrong view type makes the constructor throw, and the message names the field or method.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class MyLocusPointListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks this binding as spent.
   */
  public MyLocusPointListActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach these views after
   * clearing those fields, and detach their listeners.
   */
  public View backIvView;
  public View sortLlView;
  public View chooseTvView;
  public View finishTvView;
  public View chooseAllTvView;
  public View deletedLlView;
  public View displayLlView;
  public View renameLlView;
  public View mapLlView ;

  /**
   * Looks up every bound id once. For a view that is both a field and a click target,
   * findRequiredView finds it and castView checks its type, so one lookup serves both.
   */
  public MyLocusPointListActivity_ViewBinding(MyLocusPointListActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Reused for each clickable view in turn; each one is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores a click made right after another one until the main thread
    // has handled the first, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view, and onViewClicked switches on its id.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sortUpIv = Utils.findRequiredViewAsType(source, R.id.sort_up_iv, "field 'sortUpIv'", ImageView.class);
    target.sortDownIv = Utils.findRequiredViewAsType(source, R.id.sort_down_iv, "field 'sortDownIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
    target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    sortLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_all_tv, "field 'chooseAllTv' and method 'onViewClicked'");
    target.chooseAllTv = Utils.castView(view, R.id.choose_all_tv, "field 'chooseAllTv'", TextView.class);
    chooseAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", ConstraintLayout.class);
    target.locusTypeRv = Utils.findRequiredViewAsType(source, R.id.locus_type_rv, "field 'locusTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
    target.deletedLl = Utils.castView(view, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
    deletedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ll, "field 'displayLl' and method 'onViewClicked'");
    target.displayLl = Utils.castView(view, R.id.display_ll, "field 'displayLl'", LinearLayout.class);
    displayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneLl = Utils.findRequiredViewAsType(source, R.id.mone_ll, "field 'moneLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
    target.renameLl = Utils.castView(view, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
    renameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomMenuCl = Utils.findRequiredViewAsType(source, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
    // Only findRequiredView is used: map_ll has no field on the activity, so no type check is made
    // and the description names only the method.
    view = Utils.findRequiredView(source, R.id.map_ll, "method 'onViewClicked'");
    mapLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run only once, before the activity's views are discarded. A second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    MyLocusPointListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listeners are removed afterwards through this
    // binding's own view fields.
    target.titleTv = null;
    target.backIv = null;
    target.sortUpIv = null;
    target.sortDownIv = null;
    target.sortLl = null;
    target.chooseTv = null;
    target.finishTv = null;
    target.chooseAllTv = null;
    target.topLl = null;
    target.locusTypeRv = null;
    target.deletedLl = null;
    target.displayLl = null;
    target.moneLl = null;
    target.renameLl = null;
    target.bottomMenuCl = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that reference target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sortLlView.setOnClickListener(null);
    sortLlView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    chooseAllTvView.setOnClickListener(null);
    chooseAllTvView = null;
    deletedLlView.setOnClickListener(null);
    deletedLlView = null;
    displayLlView.setOnClickListener(null);
    displayLlView = null;
    renameLlView.setOnClickListener(null);
    renameLlView = null;
    mapLlView.setOnClickListener(null);
    mapLlView = null ;
  }
}
