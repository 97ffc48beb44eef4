/*
 * Binds the activity's title text, track-type list and back button out of the inflated view tree,
 * and unbind releases those references again. The constructor must run after the layout is set,
 * because each required lookup fails when its id is not in the tree. Unbind may run only once per
 * binding.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class TrackTypeActivity_ViewBinding implements Unbinder {
    private TrackTypeActivity target;
    private View backIv;

    public TrackTypeActivity_ViewBinding(final TrackTypeActivity target, View source) {
        this.target = target;
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.trackTypeRv = Utils.findRequiredViewAsType(source, R.id.track_type_rv, "field 'trackTypeRv'", RecyclerView.class);
        backIv = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        // The debouncing listener drops taps that arrive while an earlier one is still pending, so
        // onViewClicked runs once per burst of taps.
        backIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is cleared last, so a second unbind stops here with this clear error instead of
        // touching released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.activityTitle = null;
        target.trackTypeRv = null;
        backIv.setOnClickListener(null);
        backIv = null;
        target = null;
    }
}
