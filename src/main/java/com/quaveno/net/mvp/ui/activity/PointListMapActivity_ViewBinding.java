/*
 * Binds PointListMapActivity's view fields to views found in the layout and routes clicks on eight
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * id, and Butter Knife's lookup fails with an error naming the field when the view is missing or
 * has the wrong type. Each clickable view is also kept in a field of this class, so unbind can
 * detach its listener without a new lookup. unbind nulls the activity's view fields and these
 * references, and it works only once; a second call throws IllegalStateException.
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

public class PointListMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active. It is set by the constructor and cleared by unbind.
     */
    public PointListMapActivity target;

    /**
     * These eight references exist only so unbind can remove the click listeners.
     */
    public View backIvView;
    public View lookMenuDeleteTvView;
    public View lookMenuMoveTvView;
    public View lookMenuEditTvView;
    public View lookMenuHideTvView;
    public View lookMenuPictureTvView;
    public View pointLookMenuLlView;
    public View navigationTvView;

    public PointListMapActivity_ViewBinding(final PointListMapActivity target, View source) {
        this.target = target;

        View view;
        // mapView and titleTv have no click handler, so they are fetched directly as their types
        // and no reference is kept.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTv'", 
                TextView.class);
        // Each clickable view is first found as a plain View, so the same reference can be cast
        // into the activity field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops repeat clicks that arrive before its reset runs, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity's handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_menu_delete_tv, "field 'lookMenuDeleteTv' " +
                        "and method 'onViewClicked'");
        target.lookMenuDeleteTv = Utils.castView(view, R.id.look_menu_delete_tv, "field " +
                "'lookMenuDeleteTv'", TextView.class);
        lookMenuDeleteTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_menu_move_tv, "field 'lookMenuMoveTv' and" +
                " method 'onViewClicked'");
        target.lookMenuMoveTv = Utils.castView(view, R.id.look_menu_move_tv, "field " +
                "'lookMenuMoveTv'", TextView.class);
        lookMenuMoveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_menu_edit_tv, "field 'lookMenuEditTv' and " +
                "method 'onViewClicked'");
        target.lookMenuEditTv = Utils.castView(view, R.id.look_menu_edit_tv, "field " +
                "'lookMenuEditTv'", TextView.class);
        lookMenuEditTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_menu_hide_tv, "field 'lookMenuHideTv' and " +
                "method 'onViewClicked'");
        target.lookMenuHideTv = Utils.castView(view, R.id.look_menu_hide_tv, "field " +
                "'lookMenuHideTv'", TextView.class);
        lookMenuHideTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_menu_picture_tv, "field 'lookMenuPictureTv'" +
                " and method 'onViewClicked'");
        target.lookMenuPictureTv = Utils.castView(view, R.id.look_menu_picture_tv, "field " +
                "'lookMenuPictureTv'", TextView.class);
        lookMenuPictureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The menu container is wired too, and its case in onViewClicked takes no action.
        view = Utils.findRequiredView(source, R.id.point_look_menu_ll, "field 'pointLookMenuLl' and " +
                "method 'onViewClicked'");
        target.pointLookMenuLl = Utils.castView(view, R.id.point_look_menu_ll, "field " +
                "'pointLookMenuLl'", LinearLayout.class);
        pointLookMenuLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method" +
                " 'onViewClicked'");
        target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", 
                TextView.class);
        navigationTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PointListMapActivity target = this.target;
        // Guards against a second unbind, because the field is nulled on the line that follows.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listeners stops the views from keeping a reference to the activity through
        // their callbacks.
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
