/*
 * Shows one column's categories as a tag strip over a ViewPager. initData sends the column's id to
 * the presenter. showCategories adds a leading entry with id "-1" and then builds both adapters on
 * that same list. Page 0 is a web page for the current user, and every other page is an
 * EncyclopediaDynamicFragment for its category id. Tapping a tag or landing on a page writes the
 * chosen name and id into CenterFragment's static topicType and themeId, which its publish page
 * reads.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.HtEntity;
import com.quaveno.net.mvp.presenter.EncyclopediaPresenter;
import com.quaveno.net.mvp.ui.adapter.HtTagAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.BaseFragment;
import unnamed.DaggerEncyclopediaComponent;
import unnamed.EncyclopediaView;
import androidx.fragment.app.FragmentManager;
import unnamed.UserSession;

/**
 * 百科Fragment
 */
public class EncyclopediaFragment extends BaseFragment<EncyclopediaPresenter> implements EncyclopediaView {

    @BindView(R.id.tagRV)
    public RecyclerView tagRV;
    @BindView(R.id.fragments)
    public ViewPager fragments;

    /**
     * The column entity is stored in the arguments as a Serializable under "data", so it survives
     * recreation.
     */
    public static EncyclopediaFragment newInstance(HtEntity entity) {
        EncyclopediaFragment fragment = new EncyclopediaFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEncyclopediaComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //栏目下分类
        Bundle bundle = getArguments();
        // Cast back from the arguments; missing arguments or a missing entity throw
        // NullPointerException here or on the next line.
        HtEntity entity = (HtEntity) bundle.getSerializable("data");
        Map<String, String> params = new HashMap<>();
        params.put("columnId", entity.getId());
        presenter.loadEncyclopedia(params);


    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_encyclopedia, container, false);
    }

    @Override
    public void showCategories(List<HtEntity> categories) {
        // The added entry is selected and lines up with page 0, the web page in getItem. Its id
        // "-1" is never sent to the presenter, but tapping or swiping to it still writes "-1" into
        // CenterFragment.themeId.
        HtEntity entity = new HtEntity();
        entity.setId("-1");
        entity.setName("\u52a8\u6001");
        entity.setSel(true);
        // Inserts into the list it was given, so the caller's list grows by one. With categories A
        // and B from the presenter, positions are 0 for the added entry, 1 for A and 2 for B.
        categories.add(0, entity);
        final HtTagAdapter tagAdapter = new HtTagAdapter(R.layout.adapter_tag, categories);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the page changes, setCurrentItem fires onPageSelected, which also sets the
                // highlight and the statics; writing them here covers a tap on the tag already
                // shown.
                fragments.setCurrentItem(position);
                // Saves the tapped tag for CenterFragment's publish page.
                CenterFragment.topicType = tagAdapter.getItem(position).getName();
                CenterFragment.themeId = tagAdapter.getItem(position).getId();
            }
        });
        tagRV.setAdapter(tagAdapter);


        EncyclopediaPagerAdapter encyclopediaPagerAdapter = new EncyclopediaPagerAdapter(getChildFragmentManager(), categories);
        fragments.setAdapter(encyclopediaPagerAdapter);
        // The listener is added after this call, so onPageSelected does not fire for page 0. The
        // statics keep their earlier values until the user picks a tag or page.
        fragments.setCurrentItem(0);

        fragments.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag and then sets the one at position, so exactly one tag stays
                // highlighted.
                for (HtEntity entity : tagAdapter.getData()) {
                    entity.setSel(false);
                }
                tagAdapter.getData().get(position).setSel(true);
                tagAdapter.notifyDataSetChanged();
                // A swiped-to page is the publish page's topic, as a tapped tag is.
                CenterFragment.topicType = tagAdapter.getData().get(position).getName();
                CenterFragment.themeId = tagAdapter.getData().get(position).getId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class EncyclopediaPagerAdapter extends FragmentPagerAdapter {

        public List<HtEntity> items;

        public EncyclopediaPagerAdapter(FragmentManager fm, List<HtEntity> items) {
            super(fm, items.size());
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the added leading entry, so it gets the web page instead of a list;
            // the user id is read when the page is built.
            if (position == 0) {
                return new H5Fragment("https://app.example/#dynamic?loginUserId=" + UserSession.getUserId());
            }
            // Later positions pass their category id, which the list fragment loads as typeId.
            String id = items.get(position).getId();
            return EncyclopediaDynamicFragment.newInstance(id);
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }
}
