/*
 * Binds the activity's views and click handling: the constructor finds each view by id in source,
 * stores it in the matching target field, and routes clicks on the back, cancel and confirm views
 * to onViewClicked through debouncing listeners. Those three views are also kept here so unbind
 * can detach their listeners. unbind nulls every bound field and may run once; a second call
 * throws.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class ChoosePointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is also how a repeat unbind is detected.
   */
  public ChoosePointActivity target;

  /**
   * Kept, like cancelView and confirmView, so unbind can remove the click listener it set.
   */
  public View backView;

  public View cancelView;

  public View confirmView;

  public ChoosePointActivity_ViewBinding(final ChoosePointActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or of another type; the description string names the field in
    // that error.
    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until it re-enables, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zuijinCl = Utils.findRequiredViewAsType(source, R.id.zuijin_cl, "field 'zuijinCl'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pictureNumTv = Utils.findRequiredViewAsType(source, R.id.picture_num_tv, "field 'pictureNumTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.difficultyTv = Utils.findRequiredViewAsType(source, R.id.difficulty_tv, "field 'difficultyTv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.wpTv = Utils.findRequiredViewAsType(source, R.id.wp_tv, "field 'wpTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePointActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleTv = null;
    target.backIv = null;
    target.recyclerView = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.zuijinCl = null;
    target.titleTv = null;
    target.pictureNumTv = null;
    target.dateTv = null;
    target.numTv = null;
    target.difficultyTv = null;
    target.checkbox = null;
    target.wpTv = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
