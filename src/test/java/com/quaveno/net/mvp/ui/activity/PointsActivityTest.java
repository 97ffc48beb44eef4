/*
 * Starts PointsActivity with Robolectric's own runner rather than AppTest. It checks that the
 * manifest's application, its component and the activity's presenter come up, and that the hub
 * lists two rows.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.base.RadctApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsActivityTest {
    /** J73: the app starts from its manifest and the points hub lists its two rows by name. */
    @Test
    public void showsPointsHub() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RadctApplication);
        // The application's component must provide a repositoryManager.
        assertNotNull(((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager());
        PointsActivity activity = Robolectric.buildActivity(PointsActivity.class).setup().get();
        assertNotNull(activity.mPresenter);
        assertEquals("我的存点", ((TextView) activity.findViewById(R.id.activity_title)).getText().toString());
        assertEquals(2, activity.pointsRV.getAdapter().getItemCount());
        // Measuring and laying out at 360 by 640 creates the view holders, since
        // findViewHolderForAdapterPosition returns null before layout.
        activity.pointsRV.measure(0, 0);
        activity.pointsRV.layout(0, 0, 360, 640);
        // Each row's item view is itself a TextView holding the row's name.
        assertEquals("未分类", ((TextView) activity.pointsRV.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}
