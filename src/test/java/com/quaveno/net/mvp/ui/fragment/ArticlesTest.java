/*
 * Checks the article side of the app: the center tab's columns, categories and themes, article
 * search, publishing and the message centre with and without a user, and the pages opened from
 * Mine and the bottom tabs. Lists are read through their RecyclerView adapters once await sees an
 * adapter attached, since their data comes from requests answered on background threads. Web pages
 * are checked through the intents that start them, found with nextStartedOf, which skips intents
 * for other screens. Fragments no tap reaches are added to a fresh MainActivity by startFragment.
 */
package com.quaveno.net.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.HtEntity;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.mvp.ui.activity.SearchArticleActivity;
import com.quaveno.net.mvp.ui.adapter.Ht2Adapter;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ArticlesTest extends AppTest {
    /**
     * Drops the first started intent after MainActivity starts, so later lookups see only intents
     * from the test's own taps, then switches to the center tab.
     */
    private MainActivity centerTab() {
        MainActivity main = start(MainActivity.class);
        nextStarted();
        click(main, R.id.center_iv);
        return main;
    }

    /**
     * Casts whatever view has the id, so a non-RecyclerView id fails with a ClassCastException.
     */
    private RecyclerView list(android.view.View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    /** J22-J25: the center tab lists the columns; a column its categories, "动态" (the web feed) first, a swiped-to one becoming the publish topic; a category its themes. */
    @Test
    public void columnsCategoriesAndThemes() {
        MainActivity main = centerTab();
        CenterFragment center = main.centerFragment;
        // The titles list gets its adapter only once the columns have loaded, so await waits on
        // that.
        await(() -> list(center.getView(), R.id.titleRV).getAdapter() != null);
        List<HtEntity> columns = ((com.chad.library.adapter.base.BaseQuickAdapter) list(center.getView(), R.id.titleRV).getAdapter()).getData();
        assertEquals("自驾", columns.get(0).getName());
        assertEquals("越野", columns.get(1).getName());
        // Letting frames run and draw gives the column pager time to create its child fragments
        // before they are read.
        frames(main);
        EncyclopediaFragment column = (EncyclopediaFragment) center.getChildFragmentManager().getFragments().get(0);
        await(() -> list(column.getView(), R.id.tagRV).getAdapter() != null);
        List<HtEntity> tags = ((com.chad.library.adapter.base.BaseQuickAdapter) list(column.getView(), R.id.tagRV).getAdapter()).getData();
        assertEquals("动态", tags.get(0).getName());
        assertEquals("川藏线", tags.get(1).getName());
        frames(main);
        // Swiping to page 1 writes that category into the static CenterFragment.topicType and
        // themeId, which publishing reads as its topic.
        column.fragments.setCurrentItem(1);
        assertEquals("川藏线", CenterFragment.topicType);
        assertEquals(tags.get(1).getId(), CenterFragment.themeId);
        column.fragments.setCurrentItem(0);
        H5Fragment feed = (H5Fragment) column.getChildFragmentManager().getFragments().get(0);
        // Page 0 is the web feed, whose URL carries the login user id parameter.
        assertTrue(feed.webView.getUrl().contains("#dynamic?loginUserId="));
        // Recreated as the system does it (no-argument constructor, saved arguments) it loads the same page.
        H5Fragment recreated = (H5Fragment) main.getSupportFragmentManager().getFragmentFactory().instantiate(getClass().getClassLoader(), H5Fragment.class.getName());
        recreated.setArguments(feed.getArguments());
        // Equal URLs show the feed page is built from the arguments alone, not from state set at
        // first creation.
        assertEquals(feed.webView.getUrl(), startFragment(recreated).webView.getUrl());
        // startFragment hosts the themes list for the argument "11" outside the center tab.
        EncyclopediaDynamicFragment themes = startFragment(EncyclopediaDynamicFragment.newInstance("11"));
        await(() -> list(themes.getView(), R.id.dynamicRV).getAdapter() != null);
        Ht2Adapter adapter = (Ht2Adapter) list(themes.getView(), R.id.dynamicRV).getAdapter();
        assertEquals("318 国道", adapter.getData().get(0).getName());
    }

    /**
     * Adds the fragment to a new MainActivity's container with commitNow, so its views exist on
     * return, then idles for work it posted.
     */
    private <F extends androidx.fragment.app.Fragment> F startFragment(F fragment) {
        MainActivity host = start(MainActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, fragment).commitNow();
        idle();
        return fragment;
    }

    /** J26: a theme opens its chapter list page. */
    @Test
    public void themeOpensChapterList() {
        EncyclopediaDynamicFragment themes = startFragment(EncyclopediaDynamicFragment.newInstance("11"));
        await(() -> list(themes.getView(), R.id.dynamicRV).getAdapter() != null);
        RecyclerView rv = list(themes.getView(), R.id.dynamicRV);
        // Without a measure and layout pass the list binds no holders and
        // findViewHolderForAdapterPosition returns null; 360x640 matches the test screen
        // qualifiers.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = nextStartedOf(H5Activity.class);
        assertEquals("318 国道", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("pageUrl").contains("#/chapterList?themeId=101"));
    }

    /** J27, J28: article search by the trimmed title; a hit shows its texts and opens the article; no hit shows a toast. */
    @Test
    public void searchesArticles() {
        SearchArticleActivity search = start(SearchArticleActivity.class);
        EditText input = search.findViewById(R.id.et_search);
        // The spaces around the keyword check that the search uses the trimmed title.
        input.setText(" 川藏 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.search_list);
        await(() -> results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        results.layout(0, 0, 360, 640);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("川藏线自驾攻略", ((android.widget.TextView) row.findViewById(R.id.title_tv)).getText().toString());
        row.performClick();
        Intent article = nextStartedOf(H5Activity.class);
        assertEquals("川藏线自驾攻略", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("pageUrl").contains("articleId=201"));
        input.setText("不存在的标题");
        // The toast record and lastToastTime are reset so the await below waits for the toast of
        // this search, not an earlier one.
        ShadowToast.reset();
        unnamed.ToastUtils.lastToastTime = 0;
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未搜索到相关内容，请更换关键字", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The publish button opens a popup window, reached through the application's latest popup; its
     * publish_dynamic entry is then tapped.
     */
    private void publishDynamic(MainActivity main) {
        main.centerFragment.getView().findViewById(R.id.publish).performClick();
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.publish_dynamic).performClick();
        idle();
    }

    /** J29, J30: publishing and the message centre need a user: a guest is sent to Login. */
    @Test
    public void guestIsSentToLogin() {
        MainActivity main = centerTab();
        publishDynamic(main);
        // Each of the two guest actions must start LoginActivity.
        nextStartedOf(LoginActivity.class);
        main.navigationFragment.getView().findViewById(R.id.message_iv).performClick();
        idle();
        nextStartedOf(LoginActivity.class);
    }

    /** J29, J30: signed in, publishing opens the topic form and the message centre its page. */
    @Test
    public void publishAndMessageCentre() {
        // Signing in before MainActivity starts lets the screen see the user from setup.
        signIn();
        MainActivity main = centerTab();
        publishDynamic(main);
        // The topic form opens as a web page titled "参与话题".
        assertEquals("参与话题", nextStartedOf(H5Activity.class).getStringExtra("title"));
        main.navigationFragment.getView().findViewById(R.id.message_iv).performClick();
        idle();
        assertEquals("消息中心", nextStartedOf(H5Activity.class).getStringExtra("title"));
    }

    /** J31, J32: Mine opens the complaints and donation pages. */
    @Test
    public void complaintsAndDonation() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_ll);
        RecyclerView menu = list(main.mineFragment.getView(), R.id.my_data);
        // Menu rows 1 and 2 open the complaints and donation pages; the URL fragments identify
        // which page opened.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(nextStartedOf(H5Activity.class).getStringExtra("pageUrl").contains("#/complaints"));
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(nextStartedOf(H5Activity.class).getStringExtra("pageUrl").contains("#/exceptional"));
    }

    /** J42, J43: the dynamic and follow tabs show their pages. */
    @Test
    public void dynamicAndFollowTabs() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.dynamic_ll);
        // The dynamic tab becomes the current fragment and is visible; the follow tab is then
        // checked for visibility only.
        assertTrue(main.currentFragment instanceof DynamicFragment);
        assertTrue(main.dynamicFragment.isVisible());
        click(main, R.id.follow_ll);
        assertTrue(main.followFragment.isVisible());
    }
}
