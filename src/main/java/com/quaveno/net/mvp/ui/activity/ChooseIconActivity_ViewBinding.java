/*
 * Binds ChooseIconActivity's recycler view and routes taps on back, cancel and confirm to
 * onViewClicked through DebouncingOnClickListener. It keeps each of those views so unbind can
 * detach its listener. unbind nulls the recycler field, clears the three listeners and drops the
 * target, and calling it twice throws IllegalStateException.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class ChooseIconActivity_ViewBinding implements Unbinder {
    public ChooseIconActivity target;

    public View backView;
    public View cancelView;
    public View confirmView;

    public ChooseIconActivity_ViewBinding(final ChooseIconActivity target, View source) {
        this.target = target;

        // Throws if recycler_view is missing from the source or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The three tap targets have no activity fields, so the description string names only the
        // method, for the lookup's error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseIconActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Listeners are cleared before the stored views are dropped, so the views stop holding the
        // target.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
