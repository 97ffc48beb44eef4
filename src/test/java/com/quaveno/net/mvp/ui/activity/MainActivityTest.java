/*
 * Checks the home screen. A guest lands on NavigationFragment with Login started on top, and
 * waypoint kinds and update info are fetched and cached. The bottom tabs swap fragments, the
 * drawer sets the map type, location fixes reach the GPS panel and search only shows a toast.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.UpdateInfoEntity;
import com.quaveno.net.mvp.ui.fragment.MineFragment;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheUtils;
import unnamed.WayPointManager;

public class MainActivityTest extends AppTest {
    /** J1, J3, J19: a guest starts on the map with Login on top; waypoint kinds and the update check are stored. */
    @Test
    public void launchesHomeSyncsWaypointsAndUpdateInfo() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.currentFragment instanceof NavigationFragment);
        // With no stored session, starting MainActivity starts Login at once.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The waypoint kinds arrive asynchronously, and QD must end up stored with its name.
        await(() -> WayPointManager.getInstance(main).getWaypointByCode("QD") != null);
        assertEquals("起点", WayPointManager.getInstance(main).getWaypointByCode("QD").getWaypointName());
        // The update check is stored in CacheUtils under updateInfoEntity, and the server reports
        // version 1.0.0.
        await(() -> CacheUtils.getObject(main, "updateInfoEntity") != null);
        assertEquals("1.0.0", ((UpdateInfoEntity) CacheUtils.getObject(main, "updateInfoEntity")).getVersion());
    }

    /** J94: the bottom tabs switch fragments. */
    @Test
    public void switchesTabs() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_ll);
        assertTrue(main.currentFragment instanceof MineFragment);
        click(main, R.id.navigation_ll);
        assertTrue(main.currentFragment instanceof NavigationFragment);
    }

    /** J95, J96: the map's menu opens the settings drawer, where the satellite map type is chosen. */
    @Test
    public void drawerSetsMapType() {
        MainActivity main = start(MainActivity.class);
        NavigationFragment navigation = (NavigationFragment) main.currentFragment;
        openDrawer(main);
        // The drawer opens from the right edge.
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        click(main, R.id.three_d_tv);
        // Choosing this option stores map_type 1 and switches the NavigationFragment's map to
        // MAP_TYPE_SATELLITE.
        assertEquals(1, CacheUtils.getInt(main, "map_type"));
        assertEquals(AMap.MAP_TYPE_SATELLITE, ((MapView) navigation.getView().findViewById(R.id.map_view)).getMap().getMapType());
    }

    /** J2: with location granted, the device's fixes reach the map's GPS panel. */
    @Test
    public void startsLocationWhenGranted() {
        // The quaveno.location property supplies the fix, and the panel's satellite text must come
        // to contain 8, the third value in it.
        System.setProperty("quaveno.location", "30.66,104.06,8,500,90,12.5");
        try {
            // Both location permissions are granted before MainActivity is started.
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            MainActivity main = start(MainActivity.class);
            NavigationFragment navigation = (NavigationFragment) main.currentFragment;
            await(() -> ((TextView) navigation.getView().findViewById(R.id.satellite_num_tv)).getText().toString().contains("8"));
            assertNotNull(unnamed.LocationHolder.location);
        } finally {
            // Cleared in finally, so the property does not reach other tests even when an
            // assertion fails.
            System.clearProperty("quaveno.location");
        }
    }

    /** J105: the search button is a placeholder. */
    @Test
    public void searchIsAPlaceholder() {
        MainActivity main = start(MainActivity.class);
        // performClick is called on the view directly, since the only check is the toast.
        main.findViewById(R.id.search_iv).performClick();
        assertEquals("点击查找", ShadowToast.getTextOfLatestToast());
    }
}
