/*
 * Exercises the road line features on Robolectric: creating or picking a category through the
 * route dialog, drawing lines between that category's points on the map, saving them as road
 * books, and then listing, uploading, downloading, renaming, deleting and navigating with road
 * books. Each test first puts its data in place. It stores entities in the local repositories
 * through category() or localBook(), or posts them to the server through the app's own Retrofit
 * service. It then starts screens with the inherited helpers. Robolectric only records the intents
 * that screens launch, so each follow-up screen is started from the intent it captured, and await
 * polls for asynchronous loads before anything is asserted.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.CacheUtils;
import unnamed.CategoryRepository;
import unnamed.PointApiService;
import unnamed.PointDao;
import unnamed.RoadBookDatabase;
import unnamed.RoadBookDbManager;
import unnamed.RoadTypeDialog;

public class RoadLineTest extends AppTest {
    /**
     * Stores a category for user "7" with type code 2, plus two points: one at latitude 30,
     * longitude 101 and one 0.1 degree further in each direction. The category is inserted first
     * because the id that insert returns becomes each point's category id. Inserting the points
     * first would leave them with no category to match.
     */
    private PointTypeEntity category() {
        PointTypeEntity category = new PointTypeEntity();
        category.setUserId("7");
        category.setCateName("川西");
        category.setTypeCode(2);
        category.setCreateTime("2026-12-01 10:00:00");
        // The local id is written back onto the entity, so the intents built later carry it.
        category.setCCategoryId(CategoryRepository.getInstance(app()).insert(category));
        for (int i = 0; i < 2; i++) {
            PointEntity point = new PointEntity();
            point.setPointName("点" + i);
            point.setCategoryId(category.getCCategoryId().intValue());
            point.setAmapLatitude(String.valueOf(30 + i * 0.1));
            point.setAmapLongitude(String.valueOf(101 + i * 0.1));
            point.setWaypointCode("QD");
            PointDao.getInstance(app()).insert(point);
        }
        return category;
    }

    /** J81, J82: the route dialog creates a local category, which the road line opens with. */
    @Test
    public void routeDialogCreatesCategory() {
        signIn();
        MainActivity main = start(MainActivity.class);
        openDrawer(main);
        click(main, R.id.route_tv);
        RoadTypeDialog dialog = (RoadTypeDialog) ShadowDialog.getLatestDialog();
        // Picks the challenge type and names the category. The create click comes before the
        // confirm click, so the category exists when the road line intent is built.
        dialog.findViewById(R.id.rb_challenge).performClick();
        ((EditText) dialog.findViewById(R.id.et_input_name)).setText("新线路");
        dialog.findViewById(R.id.tv_confirm_create).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent road = nextStartedOf(RoadLineActivity.class);
        assertEquals("新线路", road.getStringExtra("mCurTypeName"));
        // The default of true makes this assertion fail if the extra is missing altogether.
        assertFalse(road.getBooleanExtra("mIsCateId", true));
        PointTypeEntity chosen = (PointTypeEntity) road.getSerializableExtra("mPointTypeEntity");
        assertEquals("新线路", chosen.getCateName());
        // getIntExtra falls back to 0 when the extra is absent, so this also checks that the id
        // extra was set to the serialized category's local id.
        assertEquals(road.getIntExtra("mCurTypeId", 0), chosen.getCCategoryId().intValue());
        // Exactly one stored category shows that creating and confirming added no duplicate.
        assertEquals(1, CategoryRepository.getInstance(main).queryAll().size());
    }

    /** J68, J81: the route dialog's category comes from the picker, which lists local and server categories. */
    @Test
    public void routeDialogPicksCategory() {
        signIn();
        // One local category plus one server category below should give the picker two entries.
        category();
        // blockingFirst waits for the upload response, so the server category exists before any
        // screen queries it.
        app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                .uploadType(unnamed.JsonUtils.toRequestBody(new com.google.gson.JsonParser().parse("{\"cateName\":\"云端路线\",\"typeCode\":1,\"createTime\":\"2026-12-02 10:00:00\"}"))).blockingFirst();
        MainActivity main = start(MainActivity.class);
        openDrawer(main);
        click(main, R.id.route_tv);
        RoadTypeDialog dialog = (RoadTypeDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_curType).performClick();
        // The picker is started from the intent the dialog launched, so it receives the dialog's
        // extras.
        ChoosePointTypeActivity choose = start(ChoosePointTypeActivity.class, nextStartedOf(ChoosePointTypeActivity.class));
        // Waits until both sources have loaded: the local category and the server one.
        await(() -> choose.adapter.getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Chooses by name because the test does not fix the order of local and server entries,
            // and sets selectedType directly instead of tapping a row.
            if ("云端路线".equals(((PointTypeEntity) choose.adapter.getData().get(i)).getCateName())) choose.selectedType = (PointTypeEntity) choose.adapter.getData().get(i);
        }
        click(choose, R.id.confirm_tv);
        // The dialog stays open while the picker runs, so its confirm button is still reachable
        // here.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("云端路线", nextStartedOf(RoadLineActivity.class).getStringExtra("mCurTypeName"));
    }

    /**
     * Starts the road line screen with the same extras the route dialog sends: the category's
     * name, its local id, mIsCateId false, the type "挑战" with id 2, and the category itself.
     */
    private RoadLineActivity roadLine(PointTypeEntity category) {
        return start(RoadLineActivity.class, new Intent(app(), RoadLineActivity.class)
                .putExtra("mCurTypeName", category.getCateName()).putExtra("mCurTypeId", category.getCCategoryId().intValue())
                .putExtra("mIsCateId", false).putExtra("mRoadLineTypeName", "挑战").putExtra("mRoadLineTypeId", 2)
                .putExtra("mPointTypeEntity", category));
    }

    /** J83, J84, J85: the road line shows the category's points; two picked points make a line; it is saved as a road book of the picked type, which leaves edit mode. */
    @Test
    public void drawsLineAndSavesRoadBook() {
        signIn();
        PointTypeEntity category = category();
        RoadLineActivity road = roadLine(category);
        AMap map = ((MapView) road.findViewById(R.id.map_view)).getMap();
        // Both category points must appear as markers before the counter and the markers are
        // checked.
        await(() -> map.getMapScreenMarkers().size() == 2);
        assertEquals("2/20", ((TextView) road.findViewById(R.id.point_num_tv)).getText().toString());
        // Feeds a location fix. The coordinate text shows latitude after N and longitude after E,
        // each with six decimals.
        report(fix(30.5, 101.5));
        assertEquals("36.0Km/h；", road.speedTv.getText().toString());
        assertEquals("N:30.500000   E:101.500000", road.coordinateTv.getText().toString());
        // Tapping the first marker opens its point menu, and the add-line item makes that point
        // the new line's first pick. Tapping the second marker and confirming closes a line of two
        // points.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        click(road, R.id.point_menu_add_line_tv);
        map.clickMarker(map.getMapScreenMarkers().get(1));
        click(road, R.id.edit_road_line_add_line_tv);
        assertEquals(1, map.getPolylines().size());
        // Saving opens the save screen, which the test starts from the recorded intent.
        click(road, R.id.save_road_book_tv);
        Intent save = nextStartedOf(SaveRoadBookActivity.class);
        SaveRoadBookActivity book = start(SaveRoadBookActivity.class, save);
        ((EditText) book.findViewById(R.id.et_road_book_name)).setText("川西环线");
        click(book, R.id.tv_confirm);
        RoadBookEntity saved = RoadBookDatabase.getInstance(book).queryByName("川西环线").get(0);
        // The saved type code 2 comes from the mRoadLineTypeId extra given in roadLine.
        assertEquals(2, saved.getTypeCode());
        assertEquals(2, saved.getPointList().size());
        assertEquals(2, saved.getLineList().get(0).size());
        // The save button is gone from the road line screen once the book is saved.
        assertEquals(android.view.View.GONE, road.findViewById(R.id.save_road_book_tv).getVisibility());
    }

    /** J85: a second road book of the same name gets "(1)". */
    @Test
    public void numbersRepeatedNames() {
        // Stores a book named "环线" directly, with no sign-in, so the save below meets an existing
        // name.
        RoadBookEntity first = new RoadBookEntity();
        first.setRoadbookName("环线");
        RoadBookDatabase.getInstance(app()).insert(first);
        // The save screen is started here without a road line screen, so an empty point list is
        // cached under "point_list" for it.
        unnamed.DataCache.getInstance().put("point_list", new java.util.ArrayList<PointEntity>());
        SaveRoadBookActivity book = start(SaveRoadBookActivity.class);
        ((EditText) book.findViewById(R.id.et_road_book_name)).setText("环线");
        click(book, R.id.tv_confirm);
        // The clashing name is stored with the suffix "(1)".
        assertEquals(1, RoadBookDatabase.getInstance(book).queryByName("环线(1)").size());
        // The road book chosen for replacing lends its name, which is kept as it is.
        RoadBookEntity chosen = RoadBookDatabase.getInstance(book).queryByName("环线").get(0);
        SaveRoadBookActivity replace = start(SaveRoadBookActivity.class);
        // Posts the chosen book under the CHOOSE_ROAD_BOOK tag, as a chooser would. idle lets the
        // delivery run before the confirm click.
        org.simple.eventbus.EventBus.getDefault().post(chosen, "CHOOSE_ROAD_BOOK");
        idle();
        click(replace, R.id.tv_confirm);
        List<RoadBookEntity> named = RoadBookDatabase.getInstance(book).queryByName("环线");
        // Still one book named "环线", but its id differs from the chosen book's, so the chosen row
        // has been replaced by a new one.
        assertEquals(1, named.size());
        assertFalse(chosen.getCRoadbookId().equals(named.get(0).getCRoadbookId()));
    }

    /** J84, J85, J61: the chosen point is a new line's first pick, lines left with 返回 are not saved, a deleted point leaves no selection behind, and a copy posted by the save-point screen takes the shown point's marker. */
    @Test
    public void roadLineEditRules() {
        signIn();
        PointTypeEntity category = category();
        RoadLineActivity road = roadLine(category);
        AMap map = ((MapView) road.findViewById(R.id.map_view)).getMap();
        await(() -> map.getMapScreenMarkers().size() == 2);
        // The same marker as the first pick is tapped again. Confirming then draws no polyline,
        // because a line needs two different points.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        click(road, R.id.point_menu_add_line_tv);
        map.clickMarker(map.getMapScreenMarkers().get(0));
        click(road, R.id.edit_road_line_add_line_tv);
        assertEquals(0, map.getPolylines().size());
        // Still in edit mode: picking both markers in turn makes one line.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        map.clickMarker(map.getMapScreenMarkers().get(1));
        click(road, R.id.edit_road_line_add_line_tv);
        assertEquals(1, map.getPolylines().size());
        // 返回 leaves edit mode and drops the line that was drawn.
        click(road, R.id.edit_road_line_back_tv);
        // Edit mode is entered again and the book is saved at once. Its empty line list shows that
        // the dropped line was not kept.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        click(road, R.id.point_menu_add_line_tv);
        click(road, R.id.save_road_book_tv);
        SaveRoadBookActivity book = start(SaveRoadBookActivity.class, nextStartedOf(SaveRoadBookActivity.class));
        ((EditText) book.findViewById(R.id.et_road_book_name)).setText("无线路书");
        click(book, R.id.tv_confirm);
        assertTrue(RoadBookDatabase.getInstance(book).queryByName("无线路书").get(0).getLineList().isEmpty());
        // The point menu's manager and delete items remove the first point, leaving one marker.
        map.clickMarker(map.getMapScreenMarkers().get(0));
        click(road, R.id.point_menu_manager_tv);
        click(road, R.id.point_menu_delete_tv);
        assertEquals(1, map.getMapScreenMarkers().size());
        // The remaining stored point is posted under the save-point tag. Its marker must disappear
        // and the counter must drop to 0.
        PointEntity copy = PointDao.getInstance(road).queryByCategoryId(category.getCCategoryId().intValue()).get(0);
        org.simple.eventbus.EventBus.getDefault().post(copy, "SAVE_POINT_DELETED_POINT");
        idle();
        assertEquals(0, map.getMapScreenMarkers().size());
        assertEquals("0/20", ((TextView) road.findViewById(R.id.point_num_tv)).getText().toString());
        // Outside edit mode, the back key finishes the screen.
        road.onBackPressed();
        assertTrue(road.isFinishing());
    }

    /**
     * Stores a road book for user "7" with type 1 and server id -1, flagged for upload, holding
     * the points "起点" and "终点" and one line that joins them. The download test later expects a
     * positive server id instead of -1.
     */
    private RoadBookEntity localBook(String name) {
        RoadBookEntity book = new RoadBookEntity();
        book.setRoadbookId(-1);
        book.setRoadbookName(name);
        book.setUserId("7");
        book.setTypeCode(1);
        book.setCreateTime("2026-12-01 10:00:00");
        book.setIsNeedUploadData(true);
        PointEntity point = new PointEntity();
        point.setPointName("起点");
        point.setAmapLatitude("30.5");
        point.setAmapLongitude("101.5");
        PointEntity end = new PointEntity();
        end.setPointName("终点");
        end.setAmapLatitude("30.6");
        end.setAmapLongitude("101.6");
        book.setPointList(new java.util.ArrayList<>(java.util.Arrays.asList(point, end)));
        // The line reuses the same two point objects that are in the point list.
        book.setLineList(new java.util.ArrayList<>(java.util.Collections.singletonList(java.util.Arrays.asList(point, end))));
        book.setPointCount(2);
        // The local id returned by insert is kept on the entity for later updates.
        book.setCRoadbookId(RoadBookDatabase.getInstance(app()).insert(book));
        return book;
    }

    /** J87, J90, J91: a local road book is uploaded; the server copy is listed and downloaded, and its row counts local and server points. */
    @Test
    public void uploadsAndDownloadsRoadBooks() {
        signIn();
        localBook("上传的路书");
        RoadLineListActivity list = start(RoadLineListActivity.class);
        await(() -> list.adapter.getItemCount() == 1);
        // Sets the current book and calls uploadRoadBook directly instead of going through the
        // row's menu.
        list.currentRoadBook = list.adapter.getData().get(0);
        list.uploadRoadBook();
        PointApiService api = app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
        // Polls the server list for user "7" until the upload has arrived.
        await(() -> !api.getRoadBookList("7", 1, 1, 100).blockingFirst().getData().isEmpty());
        RoadBookEntity onServer = api.getRoadBookList("7", 1, 1, 100).blockingFirst().getData().get(0);
        assertEquals("上传的路书", onServer.getRoadbookName());
        // Waits until the server copy is stored locally under its server id.
        await(() -> RoadBookDatabase.getInstance(list).findByRoadbookId(onServer.getRoadbookId()) != null);
        // The list must settle on a single row with a positive server id, so the download replaced
        // the local row instead of adding a second one.
        await(() -> list.adapter.getItemCount() == 1 && list.adapter.getData().get(0).getRoadbookId() > 0);
        // Measuring and laying out the RecyclerView creates its view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.roadlineRv.measure(0, 0);
        list.roadlineRv.layout(0, 0, 360, 640);
        assertEquals("2/2/20", ((TextView) list.roadlineRv.findViewHolderForAdapterPosition(0).itemView.findViewById(2131231132)).getText().toString());
    }

    /** J88, J89: road books are renamed locally and deleted after confirming, also with the server unreachable. */
    @Test
    public void renamesAndDeletesRoadBooks() {
        RoadBookEntity book = localBook("旧路书");
        // Gives the book a positive server id, so the delete below concerns a book known to the
        // server while the server is down.
        book.setRoadbookId(77);
        RoadBookDatabase.getInstance(app()).update(book);
        RoadLineListActivity list = start(RoadLineListActivity.class);
        await(() -> list.adapter.getItemCount() == 1);
        // choose_tv enters selection mode. The row is then marked selected directly instead of by
        // a tap.
        click(list, R.id.choose_tv);
        list.adapter.getData().get(0).setSelected(true);
        list.currentRoadBook = list.adapter.getData().get(0);
        click(list, R.id.rename_ll);
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The rename dialog's text field is found with the helper from FavoritesTest.
        FavoritesTest.findEditText(rename.getWindow().getDecorView()).setText("新路书");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, RoadBookDatabase.getInstance(list).queryByName("新路书").size());
        list.adapter.getData().get(0).setSelected(true);
        // With the server stopped, deletion must still clear every local row and empty the list.
        server.stop();
        click(list, R.id.deleted_ll);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(RoadBookDatabase.getInstance(list).queryAll().isEmpty());
        await(() -> list.adapter.getItemCount() == 0);
    }

    /** J92, J93, J65: a road book is shown on the map, its point menu offers a move, and it is handed to the home map, which targets the chosen point. */
    @Test
    public void roadBookMapAndNavigation() {
        RoadBookEntity book = localBook("导航路书");
        // The book reaches the map screen as the serializable "data" extra.
        RoadLineMapActivity map = start(RoadLineMapActivity.class, new Intent(app(), RoadLineMapActivity.class).putExtra("data", book));
        assertEquals(2, map.aMap.getMapScreenMarkers().size());
        assertEquals(1, map.aMap.getPolylines().size());
        // GPS is switched on and NavigationFragment's static satellite count is set before
        // navigation starts.
        gps(true);
        com.quaveno.net.mvp.ui.fragment.NavigationFragment.satelliteCount = 8;
        Marker end = map.aMap.getMapScreenMarkers().get(1);
        // Marker order is not fixed, so the test picks the marker whose attached point is "终点".
        if (!"终点".equals(((PointEntity) end.getObject()).getPointName())) end = map.aMap.getMapScreenMarkers().get(0);
        map.aMap.clickMarker(end);
        assertEquals(android.view.View.VISIBLE, map.pointLookMenuLl.getVisibility());
        click(map, R.id.look_menu_move_tv);
        // The move item opens the category picker with the tapped point attached.
        assertEquals("终点", ((PointEntity) nextStartedOf(ChoosePointTypeActivity.class).getSerializableExtra("point_entity")).getPointName());
        click(map, R.id.navigation_tv);
        // Navigating stores the book through RoadBookDbManager and sets the
        // "navigation_point_type" cache flag.
        assertEquals("导航路书", RoadBookDbManager.getInstance(map).queryAll().get(0).getRoadbookName());
        assertTrue(CacheUtils.getBoolean(map, "navigation_point_type"));
        MainActivity main = start(MainActivity.class, nextStartedOf(MainActivity.class));
        report(fix(30.0, 101.0));
        TextView distance = main.navigationFragment.getView().findViewById(R.id.distance_tv);
        // The planned route's length to the chosen point.
        assertEquals(new java.text.DecimalFormat("####.#").format(unnamed.DistanceCalculator.distance(30.0, 101.0, 30.6, 101.6)) + "Km;", distance.getText().toString());
    }

    /** J86, J87: the road book to replace is chosen from the local and server ones, a server one without a creation time included. */
    @Test
    public void choosesRoadBookToReplace() {
        signIn();
        localBook("可替换");
        // Posts raw JSON with no createTime, so the server holds a book that has no creation time.
        app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                .uploadRoadBook("{\"roadbookName\":\"网页路书\",\"typeCode\":1}").blockingFirst();
        ChooseRoadLineActivity choose = start(ChooseRoadLineActivity.class);
        // Waits for the adapter to be set and to hold two rows: the local book and the server one.
        await(() -> choose.recyclerView.getAdapter() != null && choose.recyclerView.getAdapter().getItemCount() == 2);
        RoadLineListActivity list = start(RoadLineListActivity.class);
        await(() -> list.adapter.getItemCount() == 2);
        // Sorting must keep both books, including the one with no creation time.
        click(list, R.id.sort_ll);
        assertEquals(2, list.adapter.getItemCount());
    }
}
