/*
 * Binds AboutAppActivity's five view fields from a source view and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws if the view is missing or
 * of another type. unbind nulls the fields and drops the target.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
    public AboutAppActivity target;

    public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
        this.target = target;

        target.aboutCl = Utils.findRequiredViewAsType(source, R.id.about_cl, "field 'aboutCl'", ConstraintLayout.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutAppActivity target = this.target;
        // The target is nulled right after this check, so a second unbind reaches the throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // None of these views had a listener set here, so nulling the fields is all the cleanup
        // needed.
        target.aboutCl = null;
        target.backIv = null;
        target.activityTitle = null;
        target.versionTv = null;
        target.updateTv = null;
    }
}
