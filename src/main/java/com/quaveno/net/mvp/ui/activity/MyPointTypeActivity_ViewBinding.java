/*
 * Binds a MyPointTypeActivity to its inflated layout in the same way. Each id under source is
 * looked up, type-checked and stored on the activity. Ten views get a debouncing click listener
 * that forwards to the activity's onViewClicked(View). Two of them, sort_ll and display_ll, get
 * listeners without being stored on the activity, so their only references live in this class.
 * unbind undoes both parts once, and calling it a second time throws.
 */
package com.quaveno.net.mvp.ui.activity;

import com.quaveno.net.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPointTypeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. Unbind clears this, and that is how a repeated unbind call is
     * detected.
     */
    public MyPointTypeActivity target;

    /**
     * Each holds a view that was given a click listener, kept so that unbind can detach the
     * listener. Each one is non-null from the constructor until unbind.
     */
    public View backView;
    public View chooseView;
    public View finishView;
    public View chooseAllView;
    public View uploadView;
    public View downloadView;
    public View deletedView;
    public View renameView;
    /**
     * sortView and displayView hold views the activity has no field for, so unbind can reach them
     * only through these two.
     */
    public View sortView;
    public View displayView;

    public MyPointTypeActivity_ViewBinding(final MyPointTypeActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup. Each result is saved into its own field before the
        // next lookup replaces it.
        View view;
        // Throws IllegalStateException, quoting the description string, if title_tv is absent
        // under source or is not a TextView.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Fetched as a plain View first, so that the same instance can be both cast into the
        // activity's field and given a listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        // Ignores a click that arrives before the listener's posted re-enable runs, so a fast
        // double tap calls onViewClicked once. The listener captures target, which is why unbind
        // must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call this one method, so the activity must branch on
                // v.getId().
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
        // Must be a RecyclerView in the layout, or the type check throws here.
        target.pointTypeRv = Utils.findRequiredViewAsType(source, R.id.point_type_rv, "field 'pointTypeRv'", RecyclerView.class);
        target.bottomMenuCl = Utils.findRequiredViewAsType(source, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
        // sortUpIv and sortDownIv get no listener. The only sort click handling is on sort_ll,
        // which is bound further down.
        target.sortUpIv = Utils.findRequiredViewAsType(source, R.id.sort_up_iv, "field 'sortUpIv'", ImageView.class);
        target.sortDownIv = Utils.findRequiredViewAsType(source, R.id.sort_down_iv, "field 'sortDownIv'", ImageView.class);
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
        view = Utils.findRequiredView(source, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
        target.deletedLl = Utils.castView(view, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
        deletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
        target.renameLl = Utils.castView(view, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
        renameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for clicks only, so the description names just the method, and that text is what
        // the exception quotes if sort_ll is missing.
        view = Utils.findRequiredView(source, R.id.sort_ll, "method 'onViewClicked'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.display_ll, "method 'onViewClicked'");
        displayView = view;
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
        MyPointTypeActivity target = this.target;
        // Throws on a second call, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 19 activity fields the constructor assigned. sort_ll and display_ll
        // have no activity field, so nothing is cleared for them here.
        target.titleTv = null;
        target.backIv = null;
        target.chooseTv = null;
        target.finishTv = null;
        target.chooseAllTv = null;
        target.pointTypeRv = null;
        target.bottomMenuCl = null;
        target.sortUpIv = null;
        target.sortDownIv = null;
        target.uploadIv = null;
        target.uploadTv = null;
        target.uploadLl = null;
        target.downloadLl = null;
        target.downloadIv = null;
        target.downloadTv = null;
        target.renameIv = null;
        target.renameTv = null;
        target.deletedLl = null;
        target.renameLl = null;

        // Detaching each listener releases its captured reference to the activity. The view
        // reference is then dropped too, so this binding holds no views afterwards.
        backView.setOnClickListener(null);
        backView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        deletedView.setOnClickListener(null);
        deletedView = null;
        renameView.setOnClickListener(null);
        renameView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        displayView.setOnClickListener(null);
        displayView = null;
    }
}
