/*
 * Shows icons in a four-column grid where at most one can be selected, and on confirm posts the
 * choice to EventBus under the tag "CHOOSE_ICON". initData styles the status bar, asks the
 * presenter to load icons, then builds the grid and adapter. showIcons appends the loaded icons to
 * iconList and the adapter. Item taps keep selectedPosition, selectedIcon and each icon's selected
 * flag in step.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.app.widget.SpaceItemDecoration;
import com.quaveno.net.mvp.model.entity.IconEntity;
import com.quaveno.net.mvp.presenter.ChooseIconPresenter;
import com.quaveno.net.mvp.ui.adapter.ChooseIconGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.ChooseIconComponent;
import unnamed.ChooseIconView;
import unnamed.DaggerChooseIconComponent;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;

/**
 * 选择图标 A
 */
public class ChooseIconActivity extends BaseActivity<ChooseIconPresenter> implements ChooseIconView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public ChooseIconGridAdapter adapter;
    /**
     * -1 means nothing is selected. Any other value is the index, in both iconList and the
     * adapter, of the selected icon.
     */
    public int selectedPosition = -1;
    public List<IconEntity> iconList = new ArrayList<>();
    public IconEntity selectedIcon;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_icon;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChooseIconComponent.Builder builder = DaggerChooseIconComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColorInt(Color.WHITE);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // showIcons uses adapter, which is created a few lines below, so the loaded result has to
        // arrive after initData returns.
        mPresenter.loadIcons();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseIconGridAdapter(R.layout.item_choose_icon);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected icon again clears the selection and returns to -1.
                if (selectedPosition == position) {
                    iconList.get(selectedPosition).setSelected(false);
                    selectedIcon = null;
                    ChooseIconActivity.this.adapter.notifyItemChanged(position);
                    selectedPosition = -1;
                } else if (selectedPosition != position && selectedPosition != -1) {
                    iconList.get(selectedPosition).setSelected(false);
                    ChooseIconActivity.this.adapter.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    iconList.get(selectedPosition).setSelected(true);
                    selectedIcon = iconList.get(position);
                    ChooseIconActivity.this.adapter.notifyItemChanged(position);
                } else if (selectedPosition == -1) {
                    selectedPosition = position;
                    selectedIcon = iconList.get(position);
                    iconList.get(position).setSelected(true);
                    ChooseIconActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void showIcons(List<IconEntity> data) {
        // The click handler indexes iconList by adapter position, so both lists must hold the same
        // items in the same order.
        iconList.addAll(data);
        adapter.addData(iconList);
    }

    @Override
    public void onLoadIconsFailed() {
        ToastUtils.showToast(this, "获取图标失败");
    }

    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                // selectedIcon is null here if no icon is selected.
                EventBus.getDefault().post(selectedIcon, "CHOOSE_ICON");
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
