/*
 * Drives the track recording and track browsing screens and checks what lands in the locus stores.
 * Recording goes through the home screen's marking toggle and location reports. Browsing instead
 * seeds the stores directly through the day and track helpers, then starts the category, day and
 * track list screens. Screens are chained by reading the intent one screen started and starting
 * the next screen with it.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.mvp.model.entity.LocusPointEntity;
import com.quaveno.net.mvp.model.entity.LocusTypeEntity;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocusDbManager;
import unnamed.LocusTypeDbManager;

public class TracksTest extends AppTest {
    /** J74: with marking on, fixes are drawn and every five minutes stored as a track under the day. */
    @Test
    public void recordsTrack() throws Exception {
        // GPS is enabled and a user is signed in before MainActivity starts, so the screen sees
        // both from its first setup.
        gps(true);
        signIn();
        MainActivity main = start(MainActivity.class);
        openDrawer(main);
        click(main, R.id.mark_tv);
        NavigationFragment navigation = main.navigationFragment;
        // The first two fixes arrive well within five minutes of each other, so they are drawn but
        // do not yet trigger storing a track.
        report(fix(30.0, 104.0));
        report(fix(30.001, 104.001));
        // lastLocusTime is backdated by reflection to six minutes ago (now minus 360000 ms), so
        // the third fix passes the five-minute interval without real waiting.
        Field last = NavigationFragment.class.getDeclaredField("lastLocusTime");
        last.setAccessible(true);
        last.set(navigation, System.currentTimeMillis() - 6 * 60 * 1000);
        report(fix(30.002, 104.002));
        // Type id 0 is the same category id the day and track helpers use.
        List<LocusTypeEntity> days = LocusTypeDbManager.getInstance(main).queryByTypeId(0);
        assertEquals(1, days.size());
        List<LocusEntity> tracks = LocusDbManager.getInstance(main).queryByTypeId(0, days.get(0).getId());
        assertEquals(1, tracks.size());
        assertTrue(tracks.get(0).getName().endsWith(".GPX"));
        // Three fixes were reported, and the test pins the stored track at two points.
        assertEquals(2, tracks.get(0).getData().size());
    }

    /**
     * The entity is built with a null id, and later getId calls rely on insert having filled it.
     * charAt(5) takes the sixth character of the name, so "2612022" gives '2' as the day digit
     * appended to both date strings.
     */
    private LocusTypeEntity day(String name) {
        LocusTypeEntity day = new LocusTypeEntity(null, name, 0, "2026-12-0" + name.charAt(5), "2026-12-0" + name.charAt(5) + " 10:00:00");
        LocusTypeDbManager.getInstance(app()).insert(day);
        return day;
    }

    /**
     * Each track gets three points stepped by 0.01 degrees: (30, 104), (30.01, 104.01), (30.02,
     * 104.02). tracksOfADayOnMap counts these three on each polyline.
     */
    private LocusEntity track(LocusTypeEntity day, String name) {
        List<LocusPointEntity> points = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocusPointEntity point = new LocusPointEntity();
            point.setLatitude(30 + i * 0.01);
            point.setLongitude(104 + i * 0.01);
            points.add(point);
        }
        // A track is tied to its day through type 0, the day's id and the day's log time.
        LocusEntity track = new LocusEntity(null, name, 0, day.getId(), day.getLogTime(), points);
        LocusDbManager.getInstance(app()).insert(track);
        return track;
    }

    /** J75, J76, J79, J78: categories count their days; a day is renamed, a vanished one is not, then one is deleted. */
    @Test
    public void categoriesAndDays() {
        day("2612011");
        day("2612022");
        TrackTypeActivity types = start(TrackTypeActivity.class);
        // The first category row must show 2, the two days inserted above. The text view is looked
        // up by a raw id.
        assertEquals("2", ((android.widget.TextView) types.trackTypeRv.findViewHolderForAdapterPosition(0).itemView.findViewById(2131231367)).getText().toString());
        types.trackTypeRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row starts the days screen, whose intent must carry typeid 0; that same
        // intent then starts the screen.
        Intent open = nextStarted();
        assertEquals(0, open.getIntExtra("typeid", -1));
        MyLocusTypeActivity days = start(MyLocusTypeActivity.class, open);
        assertEquals(2, days.adapter.getItemCount());
        click(days, R.id.choose_tv);
        // Selection is set on the adapter's data directly, after choose mode is switched on.
        days.adapter.getData().get(0).setSelected(true);
        click(days, R.id.rename_ll);
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        FavoritesTest.findEditText(rename.getWindow().getDecorView()).setText("周末");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(LocusTypeDbManager.getInstance(days).queryByTypeId(0).stream().anyMatch(d -> d.getTypeName().equals("周末")));
        // lastToastTime is zeroed before a second toast is expected, as these tests do wherever
        // they read one toast after another.
        unnamed.ToastUtils.lastToastTime = 0;
        click(days, R.id.rename_ll);
        // The day is deleted after the rename dialog opens but before it is confirmed, so the
        // confirmed rename finds no row and must report failure.
        LocusTypeDbManager.getInstance(days).deleteById(days.adapter.getData().get(0).getId());
        rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        FavoritesTest.findEditText(rename.getWindow().getDecorView()).setText("已删");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("重命名失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The vanished day is put back so the delete step below has a row to remove.
        LocusTypeDbManager.getInstance(days).insert(days.adapter.getData().get(0));
        click(days, R.id.deleted_ll);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only one of the two seeded days remains after the confirmed delete.
        assertEquals(1, LocusTypeDbManager.getInstance(days).queryByTypeId(0).size());
    }

    /** J77, J80: a day's tracks are listed and drawn as lines on the map. */
    @Test
    public void tracksOfADayOnMap() {
        LocusTypeEntity day = day("2612033");
        track(day, "100000.GPX");
        track(day, "103000.GPX");
        // The list screen is given the category (firstType 0), the day's id as secondType and the
        // day's name.
        MyLocusPointListActivity tracks = start(MyLocusPointListActivity.class, new Intent(app(), MyLocusPointListActivity.class)
                .putExtra("firstType", 0).putExtra("secondType", day.getId().intValue()).putExtra("typeName", "2612033"));
        assertEquals(2, tracks.adapter.getItemCount());
        click(tracks, R.id.map_ll);
        // The map screen is started with a plain intent, so what it draws does not come from
        // intent extras.
        LocusPointListMapActivity map = start(LocusPointListMapActivity.class);
        // One polyline per stored track; each polyline has the three points written by track().
        assertEquals(2, map.mapView.getMap().getPolylines().size());
        assertEquals(3, map.mapView.getMap().getPolylines().get(0).getPoints().size());
    }
}
