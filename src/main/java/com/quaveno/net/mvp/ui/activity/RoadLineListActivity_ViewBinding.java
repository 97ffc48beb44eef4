/*
 * Connects a RoadLineListActivity to the views of its inflated layout. The constructor looks up
 * each id under source, casts it to the declared type and stores it in the activity. For twelve
 * clickable views it also installs a listener that forwards to the activity's single onViewClicked
 * handler, and keeps that view in a field of this object. unbind reverses both steps: it nulls the
 * twenty activity fields, detaches the twelve listeners and clears target, so it can run only
 * once.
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

public class RoadLineListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and uses that null to reject a second call.
     */
    public RoadLineListActivity target;

    /**
     * Each View field below exists only so unbind can remove the click listener that was set on
     * that view.
     */
    public View backIvView;
    public View sortLlView;
    public View chooseTvView;
    public View finishTvView;
    public View chooseAllTvView;
    public View uploadLlView;
    public View downloadLlView;
    public View renameLlView;
    public View deletedLlView;
    /**
     * These three views get a listener but no activity field, so they are reachable only through
     * this object.
     */
    public View subMenuNavigationTvView;
    public View mapCloseIvView;
    public View maskView;

    /**
     * Every lookup is required: if an id is missing from source or has the wrong view type, the
     * library throws and names the field or method from the description string. The layout must
     * therefore contain all of these ids before the activity can be bound.
     */
    public RoadLineListActivity_ViewBinding(final RoadLineListActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method because this one view feeds both;
        // the string only shapes the error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops further clicks until the main thread has run once after
        // the previous one, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All twelve listeners call the same method with the clicked view; the activity
                // tells the buttons apart by view id.
                target.onViewClicked(view);
            }
        });
        // Views with no click handler use the combined find-and-cast call and get no entry in this
        // object.
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
        target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
        sortLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
        target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        chooseTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onViewClicked'");
        target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
        finishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_all_tv, "field 'chooseAllTv' and method 'onViewClicked'");
        target.chooseAllTv = Utils.castView(view, R.id.choose_all_tv, "field 'chooseAllTv'", TextView.class);
        chooseAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The list, the bottom menu and the icon and label views below are display-only: their
        // fields are set but they get no listener.
        target.roadlineRv = Utils.findRequiredViewAsType(source, R.id.roadline_rv, "field 'roadlineRv'", RecyclerView.class);
        target.bottomMenuCl = Utils.findRequiredViewAsType(source, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
        target.sortUpIv = Utils.findRequiredViewAsType(source, R.id.sort_up_iv, "field 'sortUpIv'", ImageView.class);
        target.sortDownIv = Utils.findRequiredViewAsType(source, R.id.sort_down_iv, "field 'sortDownIv'", ImageView.class);
        target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
        target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_ll, "field 'uploadLl' and method 'onViewClicked'");
        target.uploadLl = Utils.castView(view, R.id.upload_ll, "field 'uploadLl'", LinearLayout.class);
        uploadLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_ll, "field 'downloadLl' and method 'onViewClicked'");
        target.downloadLl = Utils.castView(view, R.id.download_ll, "field 'downloadLl'", LinearLayout.class);
        downloadLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.renameIv = Utils.findRequiredViewAsType(source, R.id.rename_iv, "field 'renameIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
        target.renameLl = Utils.castView(view, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
        renameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
        target.deletedLl = Utils.castView(view, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
        deletedLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.renameTv = Utils.findRequiredViewAsType(source, R.id.rename_tv, "field 'renameTv'", TextView.class);
        target.downloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'downloadIv'", ImageView.class);
        target.downloadTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
        // Looked up by id only for its click; a missing id still throws.
        view = Utils.findRequiredView(source, R.id.sub_menu_navigation_tv, "method 'onViewClicked'");
        subMenuNavigationTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_close_iv, "method 'onViewClicked'");
        mapCloseIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.mask_view, "method 'onViewClicked'");
        maskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Must run once per binding; after it the activity's view fields are null, and touching them
     * throws a NullPointerException.
     */
    @Override
    public void unbind() {
        RoadLineListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind fails at the check above rather than nulling
        // the fields again.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so the view tree is not
        // kept alive through the activity.
        target.backIv = null;
        target.activityTitle = null;
        target.sortLl = null;
        target.chooseTv = null;
        target.finishTv = null;
        target.chooseAllTv = null;
        target.roadlineRv = null;
        target.bottomMenuCl = null;
        target.sortUpIv = null;
        target.sortDownIv = null;
        target.uploadIv = null;
        target.uploadTv = null;
        target.uploadLl = null;
        target.downloadLl = null;
        target.renameIv = null;
        target.renameLl = null;
        target.deletedLl = null;
        target.renameTv = null;
        target.downloadIv = null;
        target.downloadTv = null;

        // Each listener is an anonymous class holding the activity, so it is detached before the
        // view reference is dropped; a listener left in place would keep the activity reachable
        // from the view.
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
        uploadLlView.setOnClickListener(null);
        uploadLlView = null;
        downloadLlView.setOnClickListener(null);
        downloadLlView = null;
        renameLlView.setOnClickListener(null);
        renameLlView = null;
        deletedLlView.setOnClickListener(null);
        deletedLlView = null;
        subMenuNavigationTvView.setOnClickListener(null);
        subMenuNavigationTvView = null;
        mapCloseIvView.setOnClickListener(null);
        mapCloseIvView = null;
        maskView.setOnClickListener(null);
        maskView = null;
    }
}
