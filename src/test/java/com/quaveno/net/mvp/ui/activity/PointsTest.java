/*
 * Covers saved points and their categories. Local categories and points are written straight into
 * CategoryRepository and PointDao, then the screens upload, download, rename, delete, move, show
 * them on maps and save new ones. Results are read back from the local stores and through the test
 * server's API. A category keeps cateId -1 when it has not been uploaded and gets a positive
 * cateId from the server, while points are filed under either the local cCategoryId or that server
 * id. Tests that need a device fix set the quaveno.location property and clear it in finally.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import unnamed.CacheUtils;
import unnamed.CategoryRepository;
import unnamed.PointApiService;
import unnamed.PointDao;
import unnamed.PointDbManager;

public class PointsTest extends AppTest {
    /**
     * Builds a category owned by user 7 and inserts it locally; the id that insert returns becomes
     * cCategoryId, which local points are filed under.
     */
    private PointTypeEntity localCategory(String name) {
        PointTypeEntity category = new PointTypeEntity();
        category.setUserId("7");
        category.setCateName(name);
        category.setTypeCode(1);
        category.setCreateTime("2026-12-01 10:00:00");
        // Marked as needing upload, which the upload flow in
        // uploadsLocalCategoryWithPointsAndPhotos acts on.
        category.setIsNeedUploadData(true);
        category.setCCategoryId(CategoryRepository.getInstance(app()).insert(category));
        return category;
    }

    /**
     * Inserts a point under categoryId at a fixed position with waypoint code QD; a null photo
     * leaves the annex list empty rather than null.
     */
    private PointEntity localPoint(int categoryId, String name, String photo) {
        PointEntity point = new PointEntity();
        point.setPointName(name);
        point.setCategoryId(categoryId);
        point.setAmapLatitude("30.0717");
        point.setAmapLongitude("101.7920");
        point.setWaypointCode("QD");
        point.setIsEdit(1);
        point.setCreateTime("2026-12-01 10:00:00");
        List<PointEntity.AnnexListBean> annexes = new ArrayList<>();
        if (photo != null) {
            PointEntity.AnnexListBean annex = new PointEntity.AnnexListBean();
            // The photo is set as a device path, not as an uploaded URL.
            annex.setNativeUrl(photo);
            annexes.add(annex);
        }
        point.setAnnexList(annexes);
        PointDao.getInstance(app()).insert(point);
        return point;
    }

    /**
     * Goes through the app's own repositoryManager, the same client the screens use.
     */
    private PointApiService api() {
        return app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
    }

    /**
     * Presses the positive button of the newest dialog, then settles so its effects are done
     * before the next check.
     */
    private void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Types the name into the newest dialog's EditText, presses its positive button and settles.
     */
    private void rename(String name) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        FavoritesTest.findEditText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private MyPointTypeActivity categories() {
        return start(MyPointTypeActivity.class);
    }

    /**
     * Marks every row with that name as selected and sets selectedType to it, so the last match
     * wins if names repeat.
     */
    private void select(MyPointTypeActivity activity, String name) {
        for (PointTypeEntity type : activity.adapter.getData()) {
            if (type.getCateName().equals(name)) {
                type.setSelected(true);
                activity.selectedType = type;
            }
        }
    }

    /** J52, J55, J70: a local category with a point and the photo picked for it on the save-point screen is uploaded; the server then lists it and keeps the photo. */
    @Test
    public void uploadsLocalCategoryWithPointsAndPhotos() {
        signIn();
        PointTypeEntity category = localCategory("川西");
        // LocationHolder.location is set directly, giving the save screen a fix without starting
        // location.
        unnamed.LocationHolder.location = fix(30.0717, 101.7920);
        SavePointActivity save = start(SavePointActivity.class, new Intent(app(), SavePointActivity.class)
                .putExtra("mCurTypeId", category.getCCategoryId().intValue()).putExtra("mCurTypeName", "川西"));
        // Layout is needed before the first picture slot's view holder exists.
        save.pictureRv.measure(0, 0);
        save.pictureRv.layout(0, 0, 360, 100);
        // Tapping the first slot starts the image picker, whose intent is the next started
        // activity used below.
        save.pictureRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/1");
        // The content resolver shadow serves three bytes for the picked URI, so the screen has
        // something to read.
        shadowOf(app().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The picker's result is delivered with RESULT_OK and the URI as its data.
        shadowOf(save).receiveResult(shadowOf(save).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(picked));
        save.pointNameEt.setText("折多山");
        click(save, R.id.tv_confirm);
        MyPointTypeActivity activity = categories();
        await(() -> activity.adapter.getItemCount() == 1);
        select(activity, "川西");
        // uploadSelectedType acts on the selectedType that select set.
        activity.uploadSelectedType();
        // The upload is done when the stored category's cateId turns positive, the id the server
        // assigned.
        await(() -> CategoryRepository.getInstance(activity).queryAll().get(0).getCateId() > 0);
        int cateId = CategoryRepository.getInstance(activity).queryAll().get(0).getCateId();
        List<PointEntity> onServer = api().getPointList(cateId).blockingFirst().getData();
        assertEquals("折多山", onServer.get(0).getPointName());
        String url = onServer.get(0).getAnnexList().get(0).getAnnexUrl();
        // The photo now has a server URL under file/ instead of its device path.
        assertTrue(url.startsWith(server.baseUrl() + "file/"));
        // The local point is now filed under the server cateId.
        assertEquals(cateId, PointDao.getInstance(activity).queryByCategoryId(cateId).get(0).getCategoryId());
    }

    /** J52, J56: a server category is listed beside the local ones and downloaded with its points. */
    @Test
    public void downloadsServerCategory() {
        signIn();
        String body = "{\"cateName\":\"云端\",\"typeCode\":1,\"createTime\":\"2026-12-02 10:00:00\",\"pointList\":[{\"pointName\":\"新都桥\",\"amapLatitude\":\"30.04\",\"amapLongitude\":\"101.49\"}]}";
        // Creates the category on the server directly through uploadType, whose reply carries the
        // new cateId.
        int cateId = api().uploadType(unnamed.JsonUtils.toRequestBody(new com.google.gson.JsonParser().parse(body))).blockingFirst().getData().getCateId();
        localCategory("本地");
        MyPointTypeActivity activity = categories();
        // Server and local categories are listed together as two rows.
        await(() -> activity.adapter.getItemCount() == 2);
        select(activity, "云端");
        activity.downloadSelectedType();
        // The download is done when the server's point is stored locally under the server cateId.
        await(() -> PointDao.getInstance(activity).queryByCategoryId(cateId).size() == 1);
        assertEquals("新都桥", PointDao.getInstance(activity).queryByCategoryId(cateId).get(0).getPointName());
        // Two categories are stored locally: the local one and the downloaded one.
        assertEquals(2, CategoryRepository.getInstance(activity).queryAll().size());
    }

    /** J53, J54: a category is renamed, then deleted after confirming. */
    @Test
    public void renamesAndDeletesCategory() {
        signIn();
        localCategory("旧名");
        MyPointTypeActivity activity = categories();
        await(() -> activity.adapter.getItemCount() == 1);
        // choose_tv enters selection mode before rows are marked.
        click(activity, R.id.choose_tv);
        select(activity, "旧名");
        click(activity, R.id.rename_ll);
        rename("新名");
        await(() -> "新名".equals(CategoryRepository.getInstance(activity).queryAll().get(0).getCateName()));
        // A selection left with 完成 is not what the next selection mode uploads.
        click(activity, R.id.choose_tv);
        select(activity, "新名");
        // finish_tv leaves selection mode, so the upload after re-entering finds nothing selected
        // and the cateId stays -1.
        click(activity, R.id.finish_tv);
        click(activity, R.id.choose_tv);
        click(activity, R.id.upload_ll);
        assertEquals(-1, CategoryRepository.getInstance(activity).queryAll().get(0).getCateId());
        select(activity, "新名");
        click(activity, R.id.deleted_ll);
        confirm();
        await(() -> CategoryRepository.getInstance(activity).queryAll().isEmpty());
    }

    /** J57: the selected categories' points, a local one's by its local id and an uploaded one's by its server id, are each put on the home map once. */
    @Test
    public void showsCategoryOnHomeMap() {
        signIn();
        PointTypeEntity category = localCategory("展示");
        localPoint(category.getCCategoryId().intValue(), "甲", null);
        PointTypeEntity uploaded = localCategory("已传");
        // The second category gets server cateId 900 and its point is filed under 900, so one
        // category is looked up by server id and the other by local id.
        uploaded.setCateId(900);
        CategoryRepository.getInstance(app()).save(uploaded);
        localPoint(900, "乙", null);
        MyPointTypeActivity activity = categories();
        await(() -> activity.adapter.getItemCount() == 2);
        select(activity, "展示");
        select(activity, "已传");
        // showSelectedTypes writes the selected categories' points into PointDbManager's store,
        // and each must appear there once.
        activity.showSelectedTypes();
        List<String> names = new ArrayList<>();
        for (PointEntity point : PointDbManager.getInstance(activity).queryAll()) names.add(point.getPointName());
        // Sorted in natural order so the assertion does not depend on store order.
        names.sort(null);
        assertEquals(java.util.Arrays.asList("乙", "甲"), names);
    }

    /** J52: with the server unreachable, each local category is listed once. */
    @Test
    public void offlineListsLocalCategoriesOnce() {
        // The server is stopped before anything loads, so only the local store can feed the list.
        server.stop();
        localCategory("离线");
        MyPointTypeActivity activity = categories();
        await(() -> activity.adapter.getItemCount() > 0);
        // idle lets any later callbacks run after the first row appears, so a duplicate row would
        // be counted.
        idle();
        assertEquals(1, activity.adapter.getItemCount());
    }

    /** J58, J61, J65: with the sign-in no longer valid, the category picker lists the local categories and the point list its local rows after a delete. */
    @Test
    public void expiredSignInListsLocalRows() {
        PointTypeEntity category = localCategory("本机");
        localPoint(category.getCCategoryId().intValue(), "甲", null);
        localPoint(category.getCCategoryId().intValue(), "乙", null);
        ChoosePointTypeActivity choose = start(ChoosePointTypeActivity.class);
        // The picker lists the one local category.
        assertEquals(1, choose.adapter.getItemCount());
        MyPointListActivity list = pointList(category);
        click(list, R.id.choose_tv);
        list.pointAdapter.getData().get(0).setSelected(true);
        click(list, R.id.deleted_ll);
        confirm();
        // frames lets the list redraw after the delete; one of the two rows must be left on
        // screen.
        frames(list);
        assertEquals(1, list.pointRv.getChildCount());
    }

    /**
     * Creates a server category named 云端 holding the given points, comma-separated JSON objects,
     * and returns the cateId from the reply.
     */
    private int serverCategory(String points) {
        String body = "{\"cateName\":\"云端\",\"typeCode\":1,\"pointList\":[" + points + "]}";
        return api().uploadType(unnamed.JsonUtils.toRequestBody(new com.google.gson.JsonParser().parse(body))).blockingFirst().getData().getCateId();
    }

    /**
     * A category known only by its server cateId, with no local id set.
     */
    private PointTypeEntity category(int cateId) {
        PointTypeEntity category = new PointTypeEntity();
        category.setCateId(cateId);
        category.setCateName("云端");
        return category;
    }

    /** J61: server points deleted on the map and in the list while the server is down: the map drops its marker, the list reloads. */
    @Test
    public void deletesWhileServerDown() {
        signIn();
        // Two points are created in one server category, whose cateId is returned.
        int cateId = serverCategory("{\"pointName\":\"塔公\",\"amapLatitude\":\"30.3\",\"amapLongitude\":\"101.5\"},"
                + "{\"pointName\":\"八美\",\"amapLatitude\":\"30.4\",\"amapLongitude\":\"101.6\"}");
        MyPointListActivity list = pointList(category(cateId));
        await(() -> list.pointAdapter.getItemCount() == 2);
        PointListMapActivity map = start(PointListMapActivity.class, new Intent(app(), PointListMapActivity.class).putExtra("type_title", "云端"));
        // The server stops after both screens have loaded their data, so the deletes below cannot
        // reach it.
        server.stop();
        map.mapView.getMap().clickMarker(map.mapView.getMap().getMapScreenMarkers().get(0));
        idle();
        click(map, R.id.look_menu_delete_tv);
        // The map still drops the marker, leaving one of the two.
        assertEquals(1, map.mapView.getMap().getMapScreenMarkers().size());
        click(list, R.id.choose_tv);
        list.pointAdapter.getData().get(0).setSelected(true);
        click(list, R.id.deleted_ll);
        confirm();
        // After the confirmed delete, the shared MyPointListAdapter.editMode is off.
        assertFalse(com.quaveno.net.mvp.ui.adapter.MyPointListAdapter.editMode);
    }

    private MyPointListActivity pointList(PointTypeEntity category) {
        // MyPointListActivity takes the whole category as the type_entity extra.
        return start(MyPointListActivity.class, new Intent(app(), MyPointListActivity.class).putExtra("type_entity", category));
    }

    /** J58, J60, J61: a category's points are listed; one is renamed, then deleted. */
    @Test
    public void listsRenamesAndDeletesPoints() {
        signIn();
        PointTypeEntity category = localCategory("列表");
        localPoint(category.getCCategoryId().intValue(), "乙", null);
        MyPointListActivity list = pointList(category);
        await(() -> list.pointAdapter.getItemCount() == 1);
        click(list, R.id.choose_tv);
        list.pointAdapter.getData().get(0).setSelected(true);
        click(list, R.id.rename_ll);
        rename("丙");
        // The rename is written to PointDao under the same local category id.
        assertEquals("丙", PointDao.getInstance(list).queryByCategoryId(category.getCCategoryId().intValue()).get(0).getPointName());
        click(list, R.id.choose_tv);
        list.pointAdapter.getData().get(0).setSelected(true);
        click(list, R.id.deleted_ll);
        confirm();
        // After confirming, nothing is left under the category.
        assertTrue(PointDao.getInstance(list).queryByCategoryId(category.getCCategoryId().intValue()).isEmpty());
    }

    /** J59, J64, J66, J67: the map shows the points; a marker's menu hides it, previews its photos, navigates to it. */
    @Test
    public void pointMapMenu() {
        PointTypeEntity category = localCategory("地图");
        PointEntity other = localPoint(category.getCCategoryId().intValue(), "己", null);
        other.setAmapLatitude("30.5");
        PointEntity point = localPoint(category.getCCategoryId().intValue(), "丁", "/sdcard/1.jpg");
        // pointCache is static, so it is cleared and then filled with exactly these two points
        // before the map screen starts.
        MyPointListActivity.pointCache.clear();
        MyPointListActivity.pointCache.add(point);
        MyPointListActivity.pointCache.add(other);
        PointListMapActivity map = start(PointListMapActivity.class, new Intent(app(), PointListMapActivity.class).putExtra("type_title", "地图"));
        AMap aMap = map.mapView.getMap();
        Marker marker = aMap.getMapScreenMarkers().get(0);
        // Marker order is not fixed, so the marker whose object is the named point is the one
        // picked.
        if (!"丁".equals(((PointEntity) marker.getObject()).getPointName())) marker = aMap.getMapScreenMarkers().get(1);
        aMap.clickMarker(marker);
        // idle lets the marker's menu appear before its buttons are clicked.
        idle();
        click(map, R.id.look_menu_hide_tv);
        for (PointEntity stored : PointDao.getInstance(map).queryByCategoryId(category.getCCategoryId().intValue())) {
            // Hiding sets status 1 on the hidden point only, while the other stays at 0.
            assertEquals(stored.getPointName().equals("丁") ? 1 : 0, stored.getStatus());
        }
        click(map, R.id.look_menu_picture_tv);
        // The preview receives the point's device photo path as its first image.
        assertEquals("/sdcard/1.jpg", ImagePreview.getInstance().getImageList().get(0));
        gps(true);
        // GPS is on and a satellite count of 8 is set before navigating.
        com.quaveno.net.mvp.ui.fragment.NavigationFragment.satelliteCount = 8;
        click(map, R.id.navigation_tv);
        assertTrue(CacheUtils.getBoolean(map, "navigation_point_type"));
        List<PointEntity> onHome = PointDbManager.getInstance(map).queryAll();
        assertEquals(2, onHome.size());
        // Exactly one of the two points stored for the home map is selected.
        assertTrue(onHome.get(0).isSelected() != onHome.get(1).isSelected());
        // nextStartedOf skips ahead to the MainActivity intent among those started.
        assertEquals(MainActivity.class.getName(), nextStartedOf(MainActivity.class).getComponent().getClassName());
    }

    /** J61, J64: on the map a server-only point is hidden and kept locally; a deleted local point leaves the open list. */
    @Test
    public void mapHidesServerPointAndDeletesLocalOne() {
        PointTypeEntity category = localCategory("图删");
        int categoryId = category.getCCategoryId().intValue();
        localPoint(categoryId, "庚", null);
        MyPointListActivity list = pointList(category);
        await(() -> list.pointAdapter.getItemCount() == 1);
        // This point is only put in pointCache and never inserted into PointDao, standing for one
        // that exists only on the server.
        PointEntity serverOnly = new PointEntity();
        serverOnly.setPointName("辛");
        serverOnly.setCategoryId(categoryId);
        serverOnly.setAmapLatitude("30.9");
        serverOnly.setAmapLongitude("101.9");
        MyPointListActivity.pointCache.add(serverOnly);
        PointListMapActivity map = start(PointListMapActivity.class, new Intent(app(), PointListMapActivity.class).putExtra("type_title", "图删"));
        // The loop iterates a copy because deleting a marker changes the map's marker list.
        for (Marker marker : new ArrayList<>(map.mapView.getMap().getMapScreenMarkers())) {
            map.mapView.getMap().clickMarker(marker);
            idle();
            // The server-only point is hidden, and every other marker is deleted.
            click(map, marker.getObject() == serverOnly ? R.id.look_menu_hide_tv : R.id.look_menu_delete_tv);
        }
        List<PointEntity> stored = PointDao.getInstance(map).queryByCategoryId(categoryId);
        // Only the hidden server point remains stored, with status 1, and the deleted local point
        // is gone.
        assertEquals(1, stored.size());
        assertEquals("辛", stored.get(0).getPointName());
        assertEquals(1, stored.get(0).getStatus());
        // The open list drops the deleted point without being restarted.
        await(() -> list.pointAdapter.getData().stream().noneMatch(point -> point.getPointName().equals("庚")));
    }

    /** J65: picking a category moves a point there; a row tapped again is no longer picked. */
    @Test
    public void movesPointToCategory() {
        signIn();
        PointTypeEntity from = localCategory("甲类");
        PointTypeEntity to = localCategory("乙类");
        PointEntity point = localPoint(from.getCCategoryId().intValue(), "戊", null);
        ChoosePointTypeActivity choose = start(ChoosePointTypeActivity.class, new Intent(app(), ChoosePointTypeActivity.class)
                .putExtra("type", 10000).putExtra("point_entity", PointDao.getInstance(app()).queryByCategoryId(from.getCCategoryId().intValue()).get(0)));
        await(() -> choose.adapter.getItemCount() == 2);
        // Tapping the same row twice unpicks it, so the confirm below moves nothing.
        chooseRow(choose, "乙类");
        chooseRow(choose, "乙类");
        click(choose, R.id.confirm_tv);
        // After a confirm with nothing picked, the point is still in the source category.
        assertEquals(1, PointDao.getInstance(choose).queryByCategoryId(from.getCCategoryId().intValue()).size());
        // Picked once, the confirm moves it, leaving one point in the target and none in the
        // source.
        chooseRow(choose, "乙类");
        click(choose, R.id.confirm_tv);
        assertEquals(1, PointDao.getInstance(choose).queryByCategoryId(to.getCCategoryId().intValue()).size());
        assertTrue(PointDao.getInstance(choose).queryByCategoryId(from.getCCategoryId().intValue()).isEmpty());
    }

    /**
     * Lays out the list so the row's view holder exists, then taps every row with that name and
     * idles after each tap.
     */
    private void chooseRow(ChoosePointTypeActivity choose, String name) {
        for (int i = 0; i < choose.adapter.getItemCount(); i++) {
            if (((PointTypeEntity) choose.adapter.getData().get(i)).getCateName().equals(name)) {
                choose.recyclerView.measure(0, 0);
                choose.recyclerView.layout(0, 0, 360, 640);
                choose.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
            }
        }
    }

    /** J69, J70: a new point is saved at the device's fix with a chosen icon and waypoint kind. */
    @Test
    public void savesNewPoint() {
        // The fix comes from the quaveno.location property; its latitude 30.10 is stored as "30.1"
        // below.
        System.setProperty("quaveno.location", "30.10,101.80,9");
        try {
            signIn();
            PointTypeEntity category = localCategory("存点");
            // Starts location so that LocationHolder.location is filled from the property.
            unnamed.LocationHolder.getInstance(app()).start();
            await(() -> unnamed.LocationHolder.location != null);
            SavePointActivity save = start(SavePointActivity.class, new Intent(app(), SavePointActivity.class)
                    .putExtra("mCurTypeId", category.getCCategoryId().intValue()).putExtra("mCurTypeName", "存点").putExtra("mDistance", 1.5));
            // The waypoint kinds fill the flow layout with four choices.
            await(() -> save.flowLayout.getChildCount() == 4);
            ChooseIconActivity icons = start(ChooseIconActivity.class);
            await(() -> icons.adapter.getItemCount() == 3);
            icons.recyclerView.measure(0, 0);
            icons.recyclerView.layout(0, 0, 360, 640);
            // Tapping position 1 of the three icons makes the saved point's first icon 2.
            icons.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            click(icons, R.id.confirm_tv);
            save.pointNameEt.setText("营地");
            click(save, R.id.tv_confirm);
            PointEntity saved = PointDao.getInstance(save).queryByCategoryId(category.getCCategoryId().intValue()).get(0);
            assertEquals("营地", saved.getPointName());
            assertEquals("30.1", saved.getAmapLatitude());
            assertEquals("QD", saved.getWaypointCode());
            assertEquals(Integer.valueOf(2), saved.getIconList().get(0));
            // A point saved without being uploaded keeps pointId -1.
            assertEquals(-1, saved.getPointId());
        } finally {
            System.clearProperty("quaveno.location");
        }
    }

    /** J62, J63: in a server category one server point is downloaded and one edited local point uploaded with its already uploaded photo, each kept once. */
    @Test
    public void downloadsAndUploadsSinglePoints() {
        signIn();
        String body = "{\"cateName\":\"云端\",\"typeCode\":1,\"pointList\":[{\"pointName\":\"塔公\",\"createTime\":\"2026-12-02 10:00:00\",\"amapLatitude\":\"30.3\",\"amapLongitude\":\"101.5\"}]}";
        int cateId = api().uploadType(unnamed.JsonUtils.toRequestBody(new com.google.gson.JsonParser().parse(body))).blockingFirst().getData().getCateId();
        PointEntity local = localPoint(cateId, "八美", null);
        // pointId -1 marks this row as not yet uploaded, like a newly saved point.
        local.setPointId(-1);
        PointEntity.AnnexListBean uploaded = new PointEntity.AnnexListBean();
        // The annex already carries a server URL under file/, and the server must keep it after
        // the point is uploaded.
        uploaded.setAnnexUrl(server.baseUrl() + "file/1.jpg");
        local.setAnnexList(new ArrayList<>(java.util.Collections.singletonList(uploaded)));
        PointDao.getInstance(app()).save(local);
        PointTypeEntity category = new PointTypeEntity();
        category.setCateId(cateId);
        category.setCateName("云端");
        MyPointListActivity list = pointList(category);
        await(() -> list.pointAdapter.getItemCount() == 2);
        for (PointEntity point : list.pointAdapter.getData()) {
            // The row flagged by getIsHttpData is the server's point, selected for download.
            if (point.getIsHttpData()) list.selectedPoint = point;
        }
        list.downloadPoint();
        // The download is done when both points are stored under the server cateId.
        await(() -> PointDao.getInstance(list).queryByCategoryId(cateId).size() == 2);
        for (PointEntity point : list.pointAdapter.getData()) {
            if (point.getPointName().equals("八美")) list.selectedPoint = point;
        }
        list.uploadPoint();
        // The upload is done when every stored point has a positive server id.
        await(() -> PointDao.getInstance(list).queryByCategoryId(cateId).stream().allMatch(point -> point.getPointId() > 0));
        // Still two rows, so neither point was stored twice.
        assertEquals(2, PointDao.getInstance(list).queryByCategoryId(cateId).size());
        List<PointEntity> onServer = api().getPointList(cateId).blockingFirst().getData();
        // The server also has two points, one with the photo URL given above.
        assertEquals(2, onServer.size());
        assertTrue(onServer.stream().anyMatch(point -> point.getAnnexList() != null && !point.getAnnexList().isEmpty()
                && (server.baseUrl() + "file/1.jpg").equals(point.getAnnexList().get(0).getAnnexUrl())));
    }

    /** J71, J72: the nearest point of the category is chosen to be replaced, then saved at the fix with its new name. */
    @Test
    public void editsNearestPoint() {
        System.setProperty("quaveno.location", "30.10,101.80,9");
        try {
            signIn();
            PointTypeEntity category = localCategory("改点");
            int categoryId = category.getCCategoryId().intValue();
            // Worked example with the fix at 30.10, 101.80: this point at 30.0717, 101.7920 is
            // about 0.028 and 0.008 degrees off, while the near one, moved to 30.11, is 0.01 and
            // 0.008 off, so it is the nearer.
            localPoint(categoryId, "远", null);
            PointEntity near = localPoint(categoryId, "近", null);
            near.setAmapLatitude("30.11");
            PointDao.getInstance(app()).save(near);
            unnamed.LocationHolder.getInstance(app()).start();
            await(() -> unnamed.LocationHolder.location != null);
            SavePointActivity save = start(SavePointActivity.class, new Intent(app(), SavePointActivity.class)
                    .putExtra("mCurTypeId", categoryId).putExtra("mCurTypeName", "改点"));
            // tv_update_point starts ChoosePointActivity, and nextStartedOf fetches that intent so
            // the screen can be started here.
            click(save, R.id.tv_update_point);
            ChoosePointActivity choose = start(ChoosePointActivity.class, nextStartedOf(ChoosePointActivity.class));
            await(() -> choose.adapter.getItemCount() == 2);
            choose.checkbox.setChecked(true);
            click(choose, R.id.confirm_tv);
            // After the confirm, the save screen's name field holds the near point's name.
            assertEquals("近", save.pointNameEt.getText().toString());
            save.pointNameEt.setText("营地");
            click(save, R.id.tv_confirm);
            List<PointEntity> stored = PointDao.getInstance(save).queryByCategoryId(categoryId);
            // Still two points, so the edit replaced one rather than adding another.
            assertEquals(2, stored.size());
            // The edited row is found by its local point id, because store order is not fixed.
            PointEntity edited = stored.get(0).getCPointId().equals(near.getCPointId()) ? stored.get(0) : stored.get(1);
            assertEquals("营地", edited.getPointName());
            // Its latitude moved to the fix's 30.10, stored as "30.1".
            assertEquals("30.1", edited.getAmapLatitude());
        } finally {
            System.clearProperty("quaveno.location");
        }
    }
}
