/*
 * A ButterKnife binding for MyFavoriteTypeListActivity. The constructor looks up each required
 * view in source, casts it and stores it in the activity's field. For the seven clickable ids it
 * also attaches a listener that forwards to onViewClicked and keeps that view so unbind can detach
 * the listener later. unbind clears the fields and listeners, and may run only once per binding.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class MyFavoriteTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and set to null by unbind, which uses it to detect a second unbind.
   */
  public MyFavoriteTypeListActivity target;

  /**
   * Kept only so unbind can remove click listeners; back_iv has no field in the activity, so
   * backIvView is its only reference.
   */
  public View chooseAllTvView;

  public View chooseTvView;

  public View deletedLlView;

  public View finishTvView;

  public View renameLlView;

  public View sortLlView;

  public View backIvView;

  /**
   * Each lookup is required: if source lacks an id, ButterKnife throws and names the field or
   * method from the description string.
   */
  public MyFavoriteTypeListActivity_ViewBinding(final MyFavoriteTypeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.favoriteRV = Utils.findRequiredViewAsType(source, R.id.favorite_rv, "field 'favoriteRV'", RecyclerView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.errHint = Utils.findRequiredViewAsType(source, R.id.errHint, "field 'errHint'", LinearLayout.class);
    target.errHintTV = Utils.findRequiredViewAsType(source, R.id.errHint_TV, "field 'errHintTV'", TextView.class);
    target.renameIv = Utils.findRequiredViewAsType(source, R.id.rename_iv, "field 'renameIv'", ImageView.class);
    target.renameTv = Utils.findRequiredViewAsType(source, R.id.rename_tv, "field 'renameTv'", TextView.class);
    // Clickable views are found first as a plain View to attach the listener, and then cast to the
    // field's type; a wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
    target.deletedLl = Utils.castView(view, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
    deletedLlView = view;
    // All clicks go to the single onViewClicked method, which dispatches on view id. The debouncing
    // listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
    target.renameLl = Utils.castView(view, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
    renameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort arrows are bound for image swaps only and get no click listener.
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
    target.bottomMenuCl = Utils.findRequiredViewAsType(source, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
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
    // back_iv is bound only for its click and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field on the activity and detaches every listener set by the constructor.
   */
  @Override
  public void unbind() {
    MyFavoriteTypeListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteRV = null;
    target.activityTitle = null;
    target.errHint = null;
    target.errHintTV = null;
    target.renameIv = null;
    target.renameTv = null;
    target.deletedLl = null;
    target.renameLl = null;
    target.sortUpIv = null;
    target.sortDownIv = null;
    target.sortLl = null;
    target.bottomMenuCl = null;
    target.chooseTv = null;
    target.finishTv = null;
    target.chooseAllTv = null;

    // Removing each listener drops the anonymous listener's hold on the activity before the stored
    // view is cleared.
    deletedLlView.setOnClickListener(null);
    deletedLlView = null;
    renameLlView.setOnClickListener(null);
    renameLlView = null;
    sortLlView.setOnClickListener(null);
    sortLlView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    chooseAllTvView.setOnClickListener(null);
    chooseAllTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
