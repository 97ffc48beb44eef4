/*
 * Binds SettingsActivity's three text views and sends clicks on four view ids to onViewClicked.
 * unbind reverses both steps.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;
    private View[] clickViews;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.changePasswordTv = Utils.findRequiredViewAsType(source, R.id.change_password_tv, "field 'changePasswordTv'", TextView.class);
        target.logoutTv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logoutTv'", TextView.class);
        // These ids must match the @OnClick list in SettingsActivity; each one is required, and a
        // missing view fails the binding.
        int[] ids = {R.id.back_iv, R.id.change_password_tv, R.id.about_tv, R.id.logout_tv};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // The debouncing listener ignores repeat taps that arrive in quick succession, so a
            // double tap on logout runs onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.activityTitle = null;
        target.changePasswordTv = null;
        target.logoutTv = null;
        // The listeners are removed because they hold a reference to target. Clearing them lets
        // the activity be released.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
        target = null;
    }
}
