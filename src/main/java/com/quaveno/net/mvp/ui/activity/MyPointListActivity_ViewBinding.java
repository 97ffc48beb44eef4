/*
 * Connects a MyPointListActivity to the views of its inflated layout. The constructor looks up
 * each id under source, checks its type and writes it into a field of the activity. It also
 * attaches a debouncing click listener to eleven of those views, and every listener calls the
 * activity's single onViewClicked(View). The clicked views are kept in this class so that unbind
 * can later detach their listeners and null every activity field that was set. The constructor
 * needs source to already hold the whole layout, and unbind may run only once.
 */
package com.quaveno.net.mvp.ui.activity;

import com.quaveno.net.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPointListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. Unbind sets this to null, and that is how a second
     * unbind call detects that the bindings are already cleared.
     */
    public MyPointListActivity target;

    /**
     * Each of these holds a view that was given a click listener, so that unbind can remove the
     * listener again. Each one stays non-null from the constructor until unbind.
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
    /**
     * Holds the map_ll view. This view is bound only for clicks and has no field on the activity,
     * so this reference is the only way unbind can reach it.
     */
    public View clickView;

    public MyPointListActivity_ViewBinding(final MyPointListActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup. Each result is copied into its own field before the
        // next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is missing under source or the view is of the wrong class. A layout that lacks
        // any of these ids therefore fails here, not later with a null.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Looked up untyped first, so that the same View can be both cast into the activity field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable has
        // run, so a quick double tap reaches onViewClicked only once. The anonymous class captures
        // target, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls this same method, so the activity has to tell them apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        target.sortUpIv = Utils.findRequiredViewAsType(source, R.id.sort_up_iv, "field 'sortUpIv'", ImageView.class);
        target.sortDownIv = Utils.findRequiredViewAsType(source, R.id.sort_down_iv, "field 'sortDownIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
        target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
        target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onViewClicked'");
        target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_all_tv, "field 'chooseAllTv' and method 'onViewClicked'");
        target.chooseAllTv = Utils.castView(view, R.id.choose_all_tv, "field 'chooseAllTv'", TextView.class);
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast as ConstraintLayout while its neighbours are LinearLayouts. The class passed here
        // must match the element's real type, or the type check throws.
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", ConstraintLayout.class);
        target.pointRv = Utils.findRequiredViewAsType(source, R.id.point_rv, "field 'pointRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
        target.deletedLl = Utils.castView(view, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
        deletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.display_ll, "field 'displayLl' and method 'onViewClicked'");
        target.displayLl = Utils.castView(view, R.id.display_ll, "field 'displayLl'", LinearLayout.class);
        displayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moneLl = Utils.findRequiredViewAsType(source, R.id.mone_ll, "field 'moneLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
        target.renameLl = Utils.castView(view, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
        renameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast as LinearLayout, so the element with this id must be a LinearLayout or a subclass
        // of it.
        target.bottomMenuCl = Utils.findRequiredViewAsType(source, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
        target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
        target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_ll, "field 'uploadLl' and method 'onViewClicked'");
        target.uploadLl = Utils.castView(view, R.id.upload_ll, "field 'uploadLl'", LinearLayout.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_ll, "field 'downloadLl' and method 'onViewClicked'");
        target.downloadLl = Utils.castView(view, R.id.download_ll, "field 'downloadLl'", LinearLayout.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.downloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'downloadIv'", ImageView.class);
        target.downloadTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
        target.renameIv = Utils.findRequiredViewAsType(source, R.id.rename_iv, "field 'renameIv'", ImageView.class);
        target.renameTv = Utils.findRequiredViewAsType(source, R.id.rename_tv, "field 'renameTv'", TextView.class);
        target.displayIv = Utils.findRequiredViewAsType(source, R.id.display_iv, "field 'displayIv'", ImageView.class);
        target.displayTv = Utils.findRequiredViewAsType(source, R.id.display_tv, "field 'displayTv'", TextView.class);
        // Wired for clicks only and never stored on the activity, which is why the description
        // string names just the method.
        view = Utils.findRequiredView(source, R.id.map_ll, "method 'onViewClicked'");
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
        // Copied to a local before the field is cleared, so that the activity's fields can still
        // be reached below.
        MyPointListActivity target = this.target;
        // A second call finds target null and throws, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 25 fields the constructor assigned, so the activity no longer holds
        // any of the views. Touching them after unbind gives a NullPointerException.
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

        // Removing each listener drops its captured reference to the activity. The field is then
        // nulled, so this binding holds no views either.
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
