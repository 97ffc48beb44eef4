/*
 * Binds FavoriteDetailActivity's view fields by id and routes clicks to its onViewClicked method.
 * The constructor looks up each required view in the source view, stores it in the activity, and
 * attaches a debouncing click listener to the navigation, back and images views. unbind nulls the
 * activity's fields and removes those three listeners, and may run only once.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaveno.net.R;

public class FavoriteDetailActivity_ViewBinding implements Unbinder {
  public FavoriteDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  public View backView;

  public View navigationView;

  public View previewView;

  public FavoriteDetailActivity_ViewBinding(final FavoriteDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the named field when the id is missing from the layout or the
    // view has the wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    // navigation_tv is both a field and a click target, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onViewClicked'");
    target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    navigationView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.articleTitleTv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitleTv'", TextView.class);
    target.image1Iv = Utils.findRequiredViewAsType(source, R.id.image1_iv, "field 'image1Iv'", ImageView.class);
    target.image2Iv = Utils.findRequiredViewAsType(source, R.id.image2_iv, "field 'image2Iv'", ImageView.class);
    target.image3Iv = Utils.findRequiredViewAsType(source, R.id.image3_iv, "field 'image3Iv'", ImageView.class);
    target.pointDetailCl = Utils.findRequiredViewAsType(source, R.id.point_detail_cl, "field 'pointDetailCl'", ConstraintLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.viewsNumTv = Utils.findRequiredViewAsType(source, R.id.views_num_tv, "field 'viewsNumTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    // back and images_ll have no field in the activity; they are looked up only for their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_ll, "method 'onViewClicked'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.activityTitle = null;
    target.navigationTv = null;
    target.articleTitleTv = null;
    target.image1Iv = null;
    target.image2Iv = null;
    target.image3Iv = null;
    target.pointDetailCl = null;
    target.dateTv = null;
    target.viewsNumTv = null;
    target.typeNameTv = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    navigationView.setOnClickListener(null);
    navigationView = null;
    backView.setOnClickListener(null);
    backView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}
