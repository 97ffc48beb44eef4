/*
 * Covers the favourites screens against the test server: the kinds opening category lists,
 * sorting, opening a category in the reader, renaming and deleting categories, and a saved-points
 * category shown on a map. On that map a marker shows its detail and covers, and navigation hands
 * the points to the home map. list starts MyFavoriteTypeListActivity with a type extra, "1" for
 * articles and "3" for saved points, and rows reads the adapter's current data. findEditText is
 * shared with the other tests that fill in dialogs.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import unnamed.CacheUtils;
import unnamed.PointDbManager;

public class FavoritesTest extends AppTest {
    /**
     * The type extra picks which kind of favourites the list loads.
     */
    private MyFavoriteTypeListActivity list(String type) {
        return start(MyFavoriteTypeListActivity.class, new Intent(app(), MyFavoriteTypeListActivity.class).putExtra("type", type));
    }

    private List<FavoriteEntity> rows(MyFavoriteTypeListActivity activity) {
        // Returns the adapter's data list, so the conditions passed to await see rows as they
        // arrive.
        return activity.favoriteAdapter.getData();
    }

    /** J44, J45: the kinds open their category lists; the sort toggles newest and oldest first. */
    @Test
    public void kindsAndSortedCategories() {
        signIn();
        MyFavoriteActivity kinds = start(MyFavoriteActivity.class);
        click(kinds, R.id.history);
        // The history entry starts the list with type "1".
        assertEquals("1", nextStarted().getStringExtra("type"));
        MyFavoriteTypeListActivity articles = list("1");
        await(() -> rows(articles).size() == 2);
        String first = rows(articles).get(0).getCategoryName();
        click(articles, R.id.sort_ll);
        // The sort has taken effect once the first row's category differs from the one captured
        // before the click.
        await(() -> !rows(articles).get(0).getCategoryName().equals(first));
        // Worked example: with counts 1 and 2, the sum minus one is 2, so the two categories must
        // hold three favourites in all.
        assertEquals(2, rows(articles).get(1).getCollectCount() + rows(articles).get(0).getCollectCount() - 1);
    }

    /** J46: a category of articles opens in the reader at its first favourite. */
    @Test
    public void opensCategoryInReader() {
        signIn();
        MyFavoriteTypeListActivity articles = list("1");
        await(() -> rows(articles).size() == 2);
        // Opens the first row directly; the reader intent comes only after a request, hence the
        // wait below.
        articles.openFavoriteDetail(0, articles.favoriteAdapter);
        Intent[] reader = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because a local captured
        // by a lambda must be effectively final.
        await(() -> (reader[0] = nextStarted()) != null);
        assertTrue(reader[0].getStringExtra("pageUrl").contains("type=collect&themeId="));
    }

    /** J47, J48: selected categories are renamed and deleted on the server after confirming. */
    @Test
    public void renamesAndDeletesCategories() {
        signIn();
        MyFavoriteTypeListActivity articles = list("1");
        await(() -> rows(articles).size() == 2);
        click(articles, R.id.choose_tv);
        // The row is marked selected and also set as selectedEntity, the one the rename acts on.
        rows(articles).get(0).setSelected(true);
        articles.selectedEntity = rows(articles).get(0);
        click(articles, R.id.rename_ll);
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = findEditText(rename.getWindow().getDecorView());
        input.setText("重命名的分类");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows(articles).stream().anyMatch(f -> f.getCategoryName().equals("重命名的分类")));
        click(articles, R.id.choose_tv);
        // Every row is selected before the delete, so the list must end empty.
        for (FavoriteEntity f : rows(articles)) f.setSelected(true);
        click(articles, R.id.deleted_ll);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows(articles).isEmpty());
    }

    /**
     * Depth-first search of the view tree that returns the first EditText it meets, or null when
     * there is none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** J49-J51: a category of saved points opens on the map; a marker shows its detail and covers; navigation hands the points to the home map. */
    @Test
    public void savedPointsOnMapAndNavigation() {
        signIn();
        MyFavoriteTypeListActivity points = list("3");
        await(() -> rows(points).size() == 1);
        points.openFavoriteDetail(0, points.favoriteAdapter);
        Intent open = nextStarted();
        assertEquals(FavoriteDetailActivity.class.getName(), open.getComponent().getClassName());
        FavoriteDetailActivity detail = start(FavoriteDetailActivity.class, open);
        AMap map = detail.mapView.getMap();
        // The category's two points give one marker each once they have loaded.
        await(() -> map.getMapScreenMarkers().size() == 2);
        Marker first = map.getMapScreenMarkers().get(0);
        map.clickMarker(first);
        assertEquals("折多山垭口", detail.articleTitleTv.getText().toString());
        // The marker's icon must carry a bitmap.
        org.junit.Assert.assertNotNull(first.getOptions().getIcon().getBitmap());
        click(detail, 2131231006);
        // The first point has two covers, so the preview is given two images.
        assertEquals(2, ImagePreview.getInstance().getImageList().size());
        // A point with one cover leaves the second thumbnail empty.
        map.clickMarker(map.getMapScreenMarkers().get(1));
        assertEquals("新都桥", detail.articleTitleTv.getText().toString());
        // No Glide target tag on the second thumbnail means nothing was loaded into it.
        org.junit.Assert.assertNull(detail.image2Iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        click(detail, R.id.navigation_tv);
        // Navigation writes the category's two points into PointDbManager's store, the first
        // keeping its waypoint code.
        List<PointEntity> stored = PointDbManager.getInstance(detail).queryAll();
        assertEquals(2, stored.size());
        assertEquals("ZJ", stored.get(0).getWaypointCode());
        // navigation_point_type is set to true and MainActivity is started, which hands the points
        // to the home map.
        assertTrue(CacheUtils.getBoolean(detail, "navigation_point_type"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
