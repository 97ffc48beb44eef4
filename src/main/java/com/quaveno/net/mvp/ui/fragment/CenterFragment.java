/*
 * Hosts the column pager. initData asks the presenter for the column list, and showCategories
 * turns the returned columns into a tag strip and a ViewPager built over the same list, with one
 * EncyclopediaFragment per column. The strip and the pager stay in step both ways: tapping a tag
 * moves the pager, and selecting a page moves the highlight. The publish button opens a popup. Its
 * entry sends a logged-out user to login; otherwise it opens a web page built from the session and
 * from the static topicType and themeId, which EncyclopediaFragment writes as the user picks a
 * tag.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.HtEntity;
import com.quaveno.net.mvp.presenter.CenterPresenter;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.SearchArticleActivity;
import com.quaveno.net.mvp.ui.adapter.CenterTitle2Adapter;

import java.util.List;

import unnamed.AppComponent;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.BaseFragment;
import unnamed.CenterView;
import unnamed.DaggerCenterComponent;
import unnamed.IntentUtils;
import androidx.fragment.app.FragmentManager;
import unnamed.UserSession;
import unnamed.ArmsUtils;

public class CenterFragment extends BaseFragment<CenterPresenter> implements CenterView, View.OnClickListener {

    /**
     * Topic name shared across fragments. EncyclopediaFragment writes it when a tag is tapped or a
     * page is selected, and the publish click reads it. It stays null until something sets it.
     */
    public static String topicType;
    /**
     * Id of the chosen tag, set together with topicType and appended unencoded to the publish URL;
     * for EncyclopediaFragment's leading added tag it is "-1".
     */
    public static String themeId;

    /**
     * The four view fields are filled by CenterFragment_ViewBinding from the inflated layout and
     * set to null by its unbind, so they hold views only while the fragment's view exists.
     */
    @BindView(R.id.titleRV)
    public RecyclerView titleRV;
    @BindView(R.id.fragmentVP)
    public ViewPager fragmentVP;
    @BindView(R.id.publish)
    public TextView publish;
    @BindView(R.id.search)
    public TextView search;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with this fragment as its view and injects into it; the
        // presenter used in initData comes from this.
        DaggerCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the columns; showCategories is where they become tags and pages.
        presenter.loadHtList();

        // Both buttons share onClick, which tells them apart by view id.
        publish.setOnClickListener(this);
        search.setOnClickListener(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pager_center, container, false);
    }

    @Override
    public void showCategories(List<HtEntity> columns) {
        // Marks the first column as selected to match the pager starting on page 0. The list must
        // hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        columns.get(0).setSel(true);
        // The tag adapter and the pager adapter share this one list, so tag n always pairs with
        // page n.
        CenterTitle2Adapter tagAdapter = new CenterTitle2Adapter(R.layout.adapter_center_title, columns);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the position changes, setCurrentItem fires onPageSelected below, which
                // moves the highlight, so the click needs no highlight code of its own.
                fragmentVP.setCurrentItem(position);
            }
        });
        titleRV.setAdapter(tagAdapter);

        // The child fragment manager keeps the column pages nested under this fragment.
        CenterPagerAdapter centerPagerAdapter = new CenterPagerAdapter(getChildFragmentManager(), columns);
        fragmentVP.setAdapter(centerPagerAdapter);
        fragmentVP.setCurrentItem(0);
        fragmentVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag, then sets the one at position, so exactly one tag is
                // highlighted; notifyDataSetChanged then redraws the whole strip.
                for (HtEntity entity : tagAdapter.getData()) {
                    entity.setSel(false);
                }
                tagAdapter.getData().get(position).setSel(true);
                tagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public class CenterPagerAdapter extends FragmentPagerAdapter {

        /**
         * Same list the tag strip shows, so page count and tag count match.
         */
        public List<HtEntity> items;

        public CenterPagerAdapter(FragmentManager fm, List<HtEntity> items) {
            super(fm, items.size());
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {

            // Each page gets the column entity at its position; the new fragment keeps it only in
            // its arguments.
            return EncyclopediaFragment.newInstance(items.get(position));
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    /**
     * Runs IntentUtils.checkNotNull on the intent before passing it to ArmsUtils.startActivity.
     */
    public void dispatchIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Only the search and publish ids reach here, because initData wires just those two views.
        switch (v.getId()){
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchArticleActivity.class));
                break;
            case R.id.publish:
                // Inflates a fresh popup view on each tap; the root is null because the popup
                // window, not a parent layout, holds it.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop, null);
                //发布动态
                TextView publishDynamic = contentView.findViewById(R.id.publish_dynamic);

                publishDynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user is sent to login through dispatchIntent's null check
                        // instead of to the publish page.
                        if (!UserSession.isLoggedIn()) {
                            dispatchIntent(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            Intent publishIntent = new Intent(getActivity(), H5Activity.class);
                            publishIntent.putExtra("title", "\u53c2\u4e0e\u8bdd\u9898");
                            // The page reads the token, user id, theme and topic type from the
                            // query string. The topic name is encoded, as it may hold reserved
                            // characters.
                            publishIntent.putExtra("pageUrl",
                                    new StringBuilder("https://app.example")
                                            .append("/#/releaseDynamic?token=")
                                            .append(UserSession.getToken())
                                            .append("&userId=")
                                            .append(UserSession.getUserId())
                                            .append("&themeId=")
                                            .append(themeId)
                                            .append("&topicTypeParam=")
                                            .append(Uri.encode(topicType)).toString());

                            startActivity(publishIntent);
                        }

                    }
                });
                // Width and height are pixel values, as PopupWindow takes them.
                final PopupWindow popup = new PopupWindow(contentView, 240, 350);
                popup.setOutsideTouchable(true);
                // Shown anchored just below the publish button.
                popup.showAsDropDown(publish);
                break;
        }
    }


}
