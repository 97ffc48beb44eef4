package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.CacheUtils;
import unnamed.JsBridge;
import unnamed.PointDbManager;
import unnamed.UserSession;

public class WebTest extends AppTest {
    private H5Activity page(String title, String url) {
        return start(H5Activity.class, new Intent(app(), H5Activity.class).putExtra("title", title).putExtra("pageUrl", url));
    }

    /** J33, J4: the page loads with its own title bar in place of the common one; back leaves the screen when there is no history. */
    @Test
    public void showsPageAndTitle() {
        H5Activity h5 = page("关于我们", "https://app.vendor.example/#/about");
        assertEquals("关于我们", h5.titleTv.getText().toString());
        assertEquals(android.view.View.GONE, h5.findViewById(R.id.app_title_bar).getVisibility());
        assertEquals("https://app.vendor.example/#/about", h5.webView.getUrl());
        click(h5, R.id.base_back_iv);
        assertTrue(h5.isFinishing());
    }

    /** J35-J38: the page's bridge answers login state and token, sends to Login, restyles the title bar. */
    @Test
    public void bridgeCalls() {
        H5Activity h5 = page("", "https://app.example/#/x");
        JsBridge bridge = new JsBridge(h5, h5.webView);
        bridge.isLogin("onLogin");
        idle();
        assertEquals("javascript:onLogin('0')", h5.webView.getUrl());
        signIn();
        bridge.getUserToken("{\"callback\":\"onToken\"}");
        idle();
        assertEquals("javascript:onToken('" + UserSession.getToken() + "')", h5.webView.getUrl());
        bridge.setNativeTitle("章节");
        bridge.showTitle(false);
        idle();
        assertEquals("章节", h5.titleTv.getText().toString());
        assertEquals(View.GONE, h5.baseTitleLl.getVisibility());
        bridge.gotoLogin();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.goBack();
        idle();
        assertTrue(h5.isFinishing());
    }

    /** J40: a theme chapter opens in a new page. */
    @Test
    public void opensChapter() {
        H5Activity h5 = page("", "https://app.example/#/x");
        new JsBridge(h5, h5.webView).backNative("{\"type\":\"2\",\"data\":{\"themeId\":101,\"mapId\":5,\"topicTypeParam\":\"自驾\"}}");
        Intent chapter = nextStarted();
        assertTrue(chapter.getStringExtra("pageUrl").contains("#/chapter?"));
        assertTrue(chapter.getStringExtra("pageUrl").contains("themeId=101"));
    }

    private void located(int satellites) {
        gps(true);
        com.quaveno.net.mvp.ui.fragment.NavigationFragment.satelliteCount = satellites;
    }

    /** J39: a message without data is refused; navigating to a theme's point puts it alone in the navigation store and returns home. */
    @Test
    public void navigatesToThemePoint() {
        located(8);
        H5Activity h5 = page("", "https://app.example/#/x");
        new JsBridge(h5, h5.webView).backNative("{\"type\":\"1\"}");
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        new JsBridge(h5, h5.webView).backNative("{\"type\":\"1\",\"data\":{\"aid\":101}}");
        await(() -> CacheUtils.getBoolean(h5, "navigation_point_type"));
        List<PointEntity> points = PointDbManager.getInstance(h5).queryAll();
        assertEquals(1, points.size());
        assertEquals("ZJ", points.get(0).getWaypointCode());
        assertEquals("30.0571", points.get(0).getAmapLatitude());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J39, J41: without a fix above the threshold nothing is navigated to. */
    @Test
    public void needsAFix() {
        located(3);
        H5Activity h5 = page("", "https://app.example/#/x");
        new JsBridge(h5, h5.webView).backNative("{\"type\":\"3\",\"data\":{\"categoryId\":\"301\",\"articleId\":\"202\"}}");
        assertEquals("未定位", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.getBoolean(h5, "navigation_point_type"));
    }

    /** J41: navigating to a favourite puts all its points in the store, the article's one selected. */
    @Test
    public void navigatesToFavourite() {
        signIn();
        located(8);
        H5Activity h5 = page("", "https://app.example/#/x");
        new JsBridge(h5, h5.webView).backNative("{\"type\":\"3\",\"data\":{\"categoryId\":\"301\",\"articleId\":\"202\"}}");
        await(() -> CacheUtils.getBoolean(h5, "navigation_point_type"));
        List<PointEntity> points = PointDbManager.getInstance(h5).queryAll();
        assertEquals(2, points.size());
        assertFalse(points.get(0).isSelected());
        assertTrue(points.get(1).isSelected());
    }

    /** J34: a page's file input opens the picker and gets the chosen file back. */
    @Test
    public void picksFileForPage() {
        H5Activity h5 = page("", "https://app.example/#/x");
        Uri[][] chosen = new Uri[1][];
        h5.chromeClient.onShowFileChooser(h5.webView, value -> chosen[0] = value, null);
        Intent picker = shadowOf(h5).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri file = Uri.parse("content://files/1");
        shadowOf(h5).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertNotNull(chosen[0]);
        assertEquals(file, chosen[0][0]);
    }
}
