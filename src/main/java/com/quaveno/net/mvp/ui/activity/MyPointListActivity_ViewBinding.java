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

/**
 * Binds MyPointListActivity's views from source and routes their clicks to onViewClicked, and
 * unbind undoes both. The constructor sets target and unbind clears it, so each instance covers
 * exactly one bind and one unbind.
 */
public class MyPointListActivity_ViewBinding implements Unbinder {
    public MyPointListActivity target;

    /**
     * These keep each clickable view so unbind can detach its listener. They are separate from
     * target's typed fields because those are nulled before the listeners are removed.
     */
    public View backView;
    public View sortView;
    public View chooseView;
    public View finishView;
    public View chooseAllView;
    public View deletedView;
    public View displayView;
    public View renameView;
    public View uploadView;
    public View downloadView;
    public View clickView;

    /**
     * Each lookup throws IllegalStateException when the id is missing or the view is of another
     * class, and the message quotes the description string. A throw partway through leaves the
     * earlier fields set and listeners attached, and no Unbinder comes back to clear them.
     */
    public MyPointListActivity_ViewBinding(final MyPointListActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, 2131231359, "field 'titleTv'", TextView.class);
        // The view is looked up once and used for both the field and the listener, so backIv and
        // backView always refer to the same object.
        view = Utils.findRequiredView(source, 2131230800, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, 2131230800, "field 'backIv'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, even one on another view, so a double tap or two quick taps call
        // onViewClicked once. Every view calls the same method with itself as v, so v is the only
        // thing that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sortUpIv = Utils.findRequiredViewAsType(source, 2131231283, "field 'sortUpIv'", ImageView.class);
        target.sortDownIv = Utils.findRequiredViewAsType(source, 2131231281, "field 'sortDownIv'", ImageView.class);
        view = Utils.findRequiredView(source, 2131231282, "field 'sortLl' and method 'onViewClicked'");
        target.sortLl = Utils.castView(view, 2131231282, "field 'sortLl'", LinearLayout.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230844, "field 'chooseTv' and method 'onViewClicked'");
        target.chooseTv = Utils.castView(view, 2131230844, "field 'chooseTv'", TextView.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230937, "field 'finishTv' and method 'onViewClicked'");
        target.finishTv = Utils.castView(view, 2131230937, "field 'finishTv'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230842, "field 'chooseAllTv' and method 'onViewClicked'");
        target.chooseAllTv = Utils.castView(view, 2131230842, "field 'chooseAllTv'", TextView.class);
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topLl = Utils.findRequiredViewAsType(source, 2131231366, "field 'topLl'", ConstraintLayout.class);
        target.pointRv = Utils.findRequiredViewAsType(source, 2131231184, "field 'pointRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131230878, "field 'deletedLl' and method 'onViewClicked'");
        target.deletedLl = Utils.castView(view, 2131230878, "field 'deletedLl'", LinearLayout.class);
        deletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230892, "field 'displayLl' and method 'onViewClicked'");
        target.displayLl = Utils.castView(view, 2131230892, "field 'displayLl'", LinearLayout.class);
        displayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moneLl = Utils.findRequiredViewAsType(source, 2131231105, "field 'moneLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131231210, "field 'renameLl' and method 'onViewClicked'");
        target.renameLl = Utils.castView(view, 2131231210, "field 'renameLl'", LinearLayout.class);
        renameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomMenuCl = Utils.findRequiredViewAsType(source, 2131230811, "field 'bottomMenuCl'", LinearLayout.class);
        target.uploadIv = Utils.findRequiredViewAsType(source, 2131231415, "field 'uploadIv'", ImageView.class);
        target.uploadTv = Utils.findRequiredViewAsType(source, 2131231417, "field 'uploadTv'", TextView.class);
        view = Utils.findRequiredView(source, 2131231416, "field 'uploadLl' and method 'onViewClicked'");
        target.uploadLl = Utils.castView(view, 2131231416, "field 'uploadLl'", LinearLayout.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230897, "field 'downloadLl' and method 'onViewClicked'");
        target.downloadLl = Utils.castView(view, 2131230897, "field 'downloadLl'", LinearLayout.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.downloadIv = Utils.findRequiredViewAsType(source, 2131230896, "field 'downloadIv'", ImageView.class);
        target.downloadTv = Utils.findRequiredViewAsType(source, 2131230898, "field 'downloadTv'", TextView.class);
        target.renameIv = Utils.findRequiredViewAsType(source, 2131231209, "field 'renameIv'", ImageView.class);
        target.renameTv = Utils.findRequiredViewAsType(source, 2131231211, "field 'renameTv'", TextView.class);
        target.displayIv = Utils.findRequiredViewAsType(source, 2131230891, "field 'displayIv'", ImageView.class);
        target.displayTv = Utils.findRequiredViewAsType(source, 2131230893, "field 'displayTv'", TextView.class);
        // This view gets a click handler but no field on target, so clickView is its only
        // reference and unbind has nothing to null on target for it.
        view = Utils.findRequiredView(source, 2131231068, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read once and cleared first. A second unbind then hits the null check and
        // throws rather than touching target again.
        MyPointListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in target that reads these fields gets null. Every field set in the
        // constructor must appear here, or the view stays reachable from target.
        target.titleTv = null;
        target.backIv = null;
        target.sortUpIv = null;
        target.sortDownIv = null;
        target.sortLl = null;
        target.chooseTv = null;
        target.finishTv = null;
        target.chooseAllTv = null;
        target.topLl = null;
        target.pointRv = null;
        target.deletedLl = null;
        target.displayLl = null;
        target.moneLl = null;
        target.renameLl = null;
        target.bottomMenuCl = null;
        target.uploadIv = null;
        target.uploadTv = null;
        target.uploadLl = null;
        target.downloadLl = null;
        target.downloadIv = null;
        target.downloadTv = null;
        target.renameIv = null;
        target.renameTv = null;
        target.displayIv = null;
        target.displayTv = null;

        // The anonymous listeners capture target. Leaving them on the views would keep target
        // reachable from the view tree after unbind.
        backView.setOnClickListener(null);
        backView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
        deletedView.setOnClickListener(null);
        deletedView = null;
        displayView.setOnClickListener(null);
        displayView = null;
        renameView.setOnClickListener(null);
        renameView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
