package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

/**
 * Fills DataActivity's five view fields from the layout and clears them again on unbind. It
 * attaches no listeners, because DataActivity sets its own in initData. Each lookup is required,
 * so a missing id fails at binding time.
 */
public class DataActivity_ViewBinding implements Unbinder {
    public DataActivity target;

    public DataActivity_ViewBinding(DataActivity target, View source) {
        this.target = target;

        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", ConstraintLayout.class);
        target.track = Utils.findRequiredViewAsType(source, R.id.track, "field 'track'", ConstraintLayout.class);
        target.roadLineCl = Utils.findRequiredViewAsType(source, R.id.road_line_cl, "field 'roadLineCl'", ConstraintLayout.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    }

    /**
     * target marks whether the binding is live and is nulled first, so a second unbind throws
     * instead of clearing the fields twice.
     */
    @Override
    public void unbind() {
        DataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.points = null;
        target.track = null;
        target.roadLineCl = null;
        target.backIv = null;
        target.activityTitle = null;
    }
}
