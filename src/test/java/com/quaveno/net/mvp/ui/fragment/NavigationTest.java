/*
 * Checks the home screen's map guidance: points handed off through the point store and a cached
 * flag, the distance text and lines drawn after a fix, the drawer's map toggles and the live speed
 * status. Fixes come from AppTest.report, which posts on the event bus and idles, so each
 * assertion after a report reads what the navigation fragment did with that fix. The map is
 * reached through the fragment's MapView.
 */
package com.quaveno.net.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;

import java.util.Arrays;

import unnamed.CacheUtils;
import unnamed.PointDbManager;

public class NavigationTest extends AppTest {
    /**
     * Builds an unsaved point with every waypoint code "QD" and coordinates stored as strings.
     * Only the selected flag differs between the test's two points.
     */
    private PointEntity point(String name, double lat, double lng, boolean selected) {
        PointEntity point = new PointEntity();
        point.setPointName(name);
        point.setAmapLatitude(String.valueOf(lat));
        point.setAmapLongitude(String.valueOf(lng));
        point.setWaypointCode("QD");
        point.setSelected(selected);
        return point;
    }

    private AMap map(MainActivity main) {
        return ((MapView) main.navigationFragment.getView().findViewById(R.id.map_view)).getMap();
    }

    /** J101-J104: handed-off points are drawn on the home screen that replaced the earlier one; a fix targets the flagged one with a straight line and a planned route; clear leaves guidance. */
    @Test
    public void guidesToHandedOffPoint() {
        // A first home screen is set up and destroyed, so the one started below replaces an
        // earlier instance.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The points and the navigation flag are stored before the new screen starts, so it reads
        // them at setup and draws both markers.
        PointDbManager.getInstance(app()).insertAll(Arrays.asList(point("甲", 30.1, 104.1, false), point("乙", 30.5, 104.5, true)));
        CacheUtils.putBoolean(app(), "navigation_point_type", true);
        MainActivity main = start(MainActivity.class);
        AMap map = map(main);
        assertEquals(2, map.getMapScreenMarkers().size());
        report(fix(30.0, 104.0));
        TextView distance = main.navigationFragment.getView().findViewById(R.id.distance_tv);
        assertTrue(distance.getText().toString().endsWith("Km;"));
        // Two polylines are expected: the straight line to the selected point and the planned
        // route.
        await(() -> map.getPolylines().size() == 2);
        // The expected text is the straight distance from the fix to the selected point at (30.5,
        // 104.5), formatted "####.#" with at most one decimal. For example, 73.46 formats to
        // "73.5Km;".
        double straight = unnamed.DistanceCalculator.distance(30.0, 104.0, 30.5, 104.5);
        assertEquals(new java.text.DecimalFormat("####.#").format(straight) + "Km;", distance.getText().toString());
        openDrawer(main);
        // Clearing drops the navigation flag and every marker.
        click(main, R.id.clear_iv);
        assertFalse(CacheUtils.getBoolean(main, "navigation_point_type"));
        assertTrue(map.getMapScreenMarkers().isEmpty());
    }

    /** J97-J99: the drawer's north-up, follow and line toggles need GPS and show their map icons; north-up stops rotation. */
    @Test
    public void drawerToggles() {
        gps(false);
        MainActivity main = start(MainActivity.class);
        openDrawer(main);
        click(main, R.id.north_tv);
        // With GPS off, the north-up toggle only shows this toast.
        assertEquals("需手机开启定位才能使用！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        gps(true);
        unnamed.ToastUtils.lastToastTime = 0;
        openDrawer(main);
        click(main, R.id.north_tv);
        View navigation = main.navigationFragment.getView();
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.icon_point_north_iv).getVisibility());
        // North-up mode turns off rotate gestures on the map.
        assertFalse(map(main).getUiSettings().isRotateGesturesEnabled());
        openDrawer(main);
        click(main, R.id.location_tv);
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.icon_location_iv).getVisibility());
        report(fix(31.0, 105.0));
        // In follow mode the camera moves to the fix, so its target latitude equals 31.0.
        assertEquals(31.0, map(main).getCameraPosition().target.latitude, 1e-9);
        openDrawer(main);
        click(main, R.id.line_tv);
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.icon_line_iv).getVisibility());
        // Tapping the north icon on the map leaves north-up mode, hiding the icon and re-enabling
        // rotation.
        navigation.findViewById(R.id.icon_point_north_iv).performClick();
        idle();
        assertEquals(View.GONE, navigation.findViewById(R.id.icon_point_north_iv).getVisibility());
        assertTrue(map(main).getUiSettings().isRotateGesturesEnabled());
    }

    /** J100: a fix shows its speed in km/h and the map starts on the China overview; a missing fix resets the status texts. */
    @Test
    public void liveStatus() {
        MainActivity main = start(MainActivity.class);
        TextView speed = main.navigationFragment.getView().findViewById(R.id.speed_tv);
        report(fix(30.0, 104.0));
        // fix() reports 10 m/s, and 10 × 3.6 gives the 36.0 km/h shown.
        assertEquals("36.0Km/h；", speed.getText().toString());
        // One second of main-looper time lets the camera move to the overview before its target is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(35.94368, map(main).getCameraPosition().target.latitude, 1e-9);
        // A null report stands for a missing fix, and the speed text falls back to "0Km/h；".
        report(null);
        assertEquals("0Km/h；", speed.getText().toString());
    }
}
