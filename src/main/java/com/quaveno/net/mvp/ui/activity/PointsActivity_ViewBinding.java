/*
 * Finds PointsActivity's three view fields by id and nulls them in unbind. No listeners are
 * attached here, because the activity sets its own click listener. A second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class PointsActivity_ViewBinding implements Unbinder {
    public PointsActivity target;

    public PointsActivity_ViewBinding(PointsActivity target, View source) {
        this.target = target;

        target.pointsRV = Utils.findRequiredViewAsType(source, R.id.points_rv, "field " +
                "'pointsRV'", RecyclerView.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", 
                ImageView.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field " +
                "'activityTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PointsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pointsRV = null;
        target.backIv = null;
        target.activityTitle = null;
    }
}
