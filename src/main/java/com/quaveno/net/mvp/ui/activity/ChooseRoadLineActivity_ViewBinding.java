package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

/**
 * Binds views from ChooseRoadLineActivity's layout into its fields and routes clicks on cancel,
 * confirm and back to onViewClicked. Each click goes through a DebouncingOnClickListener, which
 * drops a repeat click that arrives before it re-enables. The three clicked views are kept in
 * fields so unbind can remove their listeners. unbind may run once per binding, and a second call
 * throws.
 */
public class ChooseRoadLineActivity_ViewBinding implements Unbinder {
    public ChooseRoadLineActivity target;

    public View cancelTvView;
    public View confirmTvView;
    public View backIvView;

    /**
     * Each lookup is required, so a layout without one of these ids fails here, with a message
     * naming the field or method.
     */
    public ChooseRoadLineActivity_ViewBinding(final ChooseRoadLineActivity target, View source) {
        this.target = target;

        View view;
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field on the activity; only its listener is wired, and backIvView
        // keeps the reference for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseRoadLineActivity target = this.target;
        // target doubles as the bound flag and is cleared first, so a repeated unbind throws
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitle = null;
        target.recyclerView = null;
        target.cancelTv = null;
        target.confirmTv = null;

        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
