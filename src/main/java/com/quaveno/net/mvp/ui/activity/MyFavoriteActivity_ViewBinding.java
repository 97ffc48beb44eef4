/*
 * Ties MyFavoriteActivity's title and category layouts to their fields and its clickable views to
 * onViewClicked, in layout lookup order. The constructor must complete before unbind. unbind first
 * detaches the activity, then its fields, then the listeners held by the kept views.
 */
package com.quaveno.net.mvp.ui.activity;

import com.quaveno.net.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the three category layouts and the title of MyFavoriteActivity, and sends clicks on them
 * and on the back view to onViewClicked. unbind may run only once.
 */
public class MyFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is what makes a second unbind throw.
   */
  public MyFavoriteActivity target;

  /**
   * This field and the two below hold the same instances as the activity's history, humanity and
   * hero fields. They are kept so unbind can still reach those views after clearing the activity
   * fields.
   */
  public View historyView;

  public View humanityView;

  public View heroView;

  /**
   * back_iv has no activity field, so this reference is the only handle unbind has to remove its
   * listener.
   */
  public View backView;

  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this text,
    // if the id is absent under source. castView fails if the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", ConstraintLayout.class);
    historyView = view;
    // The listener captures target and forwards a debounced click. Two taps in quick succession
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.humanity, "field 'humanity' and method 'onViewClicked'");
    target.humanity = Utils.castView(view, R.id.humanity, "field 'humanity'", ConstraintLayout.class);
    humanityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hero, "field 'hero' and method 'onViewClicked'");
    target.hero = Utils.castView(view, R.id.hero, "field 'hero'", ConstraintLayout.class);
    heroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title gets no listener, so it has no reference kept among the View fields.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // Guards against a second call, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history = null;
    target.humanity = null;
    target.hero = null;
    target.activityTitle = null;

    // Removing each listener drops the activity reference it captured from a view that may still
    // be reachable after unbind.
    historyView.setOnClickListener(null);
    historyView = null;
    humanityView.setOnClickListener(null);
    humanityView = null;
    heroView.setOnClickListener(null);
    heroView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
