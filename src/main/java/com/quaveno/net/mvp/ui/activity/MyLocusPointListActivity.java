/*
 * Lists the saved locus entries of one type pair and lets the user sort, select, delete and rename
 * them. The type ids and title come from the intent. initData clears a static list, hands it to
 * MyLocusPointListAdapter and fills it from LocusDbManager. ButterKnife routes every click to
 * onViewClicked. Sorting reorders the list by log time, and choose and finish toggle the adapter's
 * static editMode and the bottom menu. Delete and rename act on entries whose selected flag is set
 * and write the changes to LocusDbManager. The static list and editMode outlive an instance, so
 * both are reset at each start.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.mvp.presenter.MyLocusListPresenter;
import com.quaveno.net.mvp.ui.adapter.MyLocusPointListAdapter;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DaggerMyLocusPointListComponent;
import unnamed.IntentUtils;
import unnamed.LocusDbManager;
import unnamed.MyLocusPointListComponent;
import unnamed.MyLocusPointListView;
import unnamed.RenameDialog;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

public class MyLocusPointListActivity extends BaseActivity<MyLocusListPresenter> implements MyLocusPointListView {

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.sort_up_iv)
    public ImageView sortUpIv;
    @BindView(R.id.sort_down_iv)
    public ImageView sortDownIv;
    @BindView(R.id.sort_ll)
    public LinearLayout sortLl;
    @BindView(R.id.choose_tv)
    public TextView chooseTv;
    @BindView(R.id.finish_tv)
    public TextView finishTv;
    @BindView(R.id.choose_all_tv)
    public TextView chooseAllTv;
    @BindView(R.id.top_ll)
    public ConstraintLayout topLl;
    @BindView(R.id.locus_type_rv)
    public RecyclerView locusTypeRv;
    @BindView(R.id.deleted_ll)
    public LinearLayout deletedLl;
    @BindView(R.id.display_ll)
    public LinearLayout displayLl;
    @BindView(R.id.mone_ll)
    public LinearLayout moneLl;
    @BindView(R.id.rename_ll)
    public LinearLayout renameLl;
    @BindView(R.id.bottom_menu_cl)
    public LinearLayout bottomMenuCl;
    /**
     * Static, so it outlives this activity and is shared by every instance; initData clears it
     * before reloading. The adapter is built over this same list.
     */
    public static List<LocusEntity> locusEntities = new ArrayList<>();
    public MyLocusPointListAdapter adapter;
    /**
     * Type ids read from the intent, 0 when absent, and passed to queryByTypeId.
     */
    public int firstType, secondType;
    public String typeName;
    /**
     * Direction of the last sort. It starts true, so the first tap on the sort row sorts
     * descending, and each later tap flips the direction.
     */
    public boolean ascending = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_locus_point_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // editMode is static on the adapter, so it is reset here in case an earlier instance left
        // it on.
        locusEntities.clear();
        MyLocusPointListAdapter.editMode = false;
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColorInt(Color.WHITE);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();

        // The adapter is created before the query, so the loaded entries are added into the list
        // the adapter already holds.
        initRecycler();
        Intent intent = getIntent();
        firstType = intent.getIntExtra("firstType", 0);
        secondType = intent.getIntExtra("secondType", 0);
        typeName = intent.getStringExtra("typeName");
        titleTv.setText(typeName);
        loadLocusData();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void startIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void exit() {
        this.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyLocusPointListComponent.Builder builder = DaggerMyLocusPointListComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    /**
     * Handles every id in the annotation. The binding delivers each click through a debouncing
     * listener.
     */
    @OnClick({R.id.back_iv, R.id.sort_ll, R.id.choose_tv, R.id.finish_tv, R.id.choose_all_tv, R.id.deleted_ll, R.id.display_ll, R.id.rename_ll,R.id.map_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                exit();
                break;
            case R.id.sort_ll:

                // Sorts in the direction opposite to the current one, and sortLocusList stores
                // that new direction in ascending. The icons swap to mark the direction, and
                // replaceData gets the same static list back, reordered.
                if (ascending) {
                    sortUpIv.setImageResource(R.mipmap.ic_sort_up_act);
                    sortDownIv.setImageResource(R.mipmap.ic_sort_down);
                    adapter.replaceData(sortLocusList(locusEntities, false));
                } else {
                    sortUpIv.setImageResource(R.mipmap.ic_sort_up);
                    sortDownIv.setImageResource(R.mipmap.ic_sort_down_act);
                    adapter.replaceData(sortLocusList(locusEntities, true));
                }
                break;
            case R.id.choose_tv:
                // Enters edit mode: shows the bottom menu, select-all and finish, hides choose,
                // then sets the adapter's static editMode and redraws.
                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);
                MyLocusPointListAdapter.editMode = true;
                adapter.notifyDataSetChanged();
                break;
            case R.id.finish_tv:
                // Leaves edit mode and clears every selected flag, so the next edit session starts
                // with nothing chosen.
                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);
                for (int x = 0; x < locusEntities.size(); x++) {
                    locusEntities.get(x).setSelected(false);
                }
                MyLocusPointListAdapter.editMode = false;
                adapter.notifyDataSetChanged();
                break;
            case R.id.choose_all_tv:
                // Marks every entry in the static list; the rows show the change after
                // notifyDataSetChanged.
                for (int x = 0; x < locusEntities.size(); x++) {
                    locusEntities.get(x).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.deleted_ll:
                // Nothing is removed until the user confirms in the dialog.
                ConfirmDialog dialog = new ConfirmDialog(this, "是否确认删除？");
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Selected entries are removed in place from the adapter's data. They are
                        // also deleted from LocusDbManager when it holds their id.
                        List<LocusEntity> data = adapter.getData();
                        // Example: with [A, B, C] and A and B selected, i=0 removes A, giving [B,
                        // C], and i goes to -1 and then 0. B is then removed, giving [C], and at
                        // i=0 C is checked and stays.
                        for (int i = 0; i < data.size(); i++) {
                            LocusEntity entity = data.get(i);
                            if (entity.isSelected()) {
                                data.remove(i);
                                // step back so the element shifted into this index is checked too
                                i--;
                                long id = entity.getId();
                                // Entries whose id LocusDbManager does not hold are only removed
                                // from the list.
                                if (LocusDbManager.getInstance(MyLocusPointListActivity.this).contains(id)) {
                                    LocusDbManager.getInstance(MyLocusPointListActivity.this).delete(id);
                                }
                            }
                        }
                        // One full redraw after the loop, because indices shifted during removal.
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.display_ll:
                ToastUtils.showToast(this, "正在建设中");
                break;
            case R.id.map_ll:
                startIntent(new Intent(this,LocusPointListMapActivity.class));
                break;
            case R.id.rename_ll:
                // Collects the selected entries from the adapter's data. Renaming needs exactly
                // one: none gives one toast, two or more give another.
                List<LocusEntity> selected = new ArrayList<>();
                List<LocusEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    LocusEntity entity = data.get(i);
                    if (entity.isSelected()) {
                        selected.add(entity);
                    }
                }

                if (selected.size() == 0) {
                    ToastUtils.showToast(this, "请选择一个数据");
                } else if (selected.size() > 1) {
                    ToastUtils.showToast(this, "不支持修改多个，请选择单个数据");
                } else {
                    RenameDialog renameDialog = new RenameDialog(this, "修改名称");
                    renameDialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                        @Override
                        public void onRename(String rename) {
                            // selected was filled when the rename row was tapped, so the entry
                            // renamed is the one chosen then.
                            LocusEntity locusEntity = selected.get(0);
                            // Only an entry held by LocusDbManager is renamed and saved. Otherwise
                            // the name is left as is and the dialog stays open.
                            if (LocusDbManager.getInstance(MyLocusPointListActivity.this).contains(locusEntity.getId())) {
                                locusEntity.setName(rename);
                                LocusDbManager.getInstance(MyLocusPointListActivity.this).update(locusEntity);
                                renameDialog.dismiss();
                                adapter.notifyDataSetChanged();
                                ToastUtils.showToast(MyLocusPointListActivity.this, "完成重命名");
                            }else {
                                ToastUtils.showToast(MyLocusPointListActivity.this, "重命名失败");
                            }
                        }
                    });
                    renameDialog.show();
                }
                break;
        }
    }

    /**
     * Uses a vertical LinearLayoutManager. The adapter receives the static list itself, so the
     * rows show whatever locusEntities holds after a notify.
     */
    public final void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locusTypeRv.setLayoutManager(linearLayoutManager);
        adapter = new MyLocusPointListAdapter(R.layout.item_my_locus_point_list, locusEntities);
        locusTypeRv.setAdapter(adapter);
    }

    /**
     * Appends rather than replaces. initData clears the list first, and calling this again without
     * a clear would duplicate rows.
     */
    public final void loadLocusData() {
        locusEntities.addAll(LocusDbManager.getInstance(this).queryByTypeId(firstType, secondType));
    }


    // Sorts the list in place by log time, ascending when asc is true, descending otherwise.
    public final List<LocusEntity> sortLocusList(List<LocusEntity> locusEntities, boolean asc) {
        // The direction is stored first, so the next tap on the sort row picks the opposite one.
        ascending = asc;
        // Each log time is expected in this pattern; the formatter uses the device's default
        // locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LocusEntity temp = new LocusEntity();
        // Pairwise exchange sort: for each i, every later j is compared and swapped when the pair
        // is out of order, so after pass i position i holds the earliest (or latest) remaining
        // entry. Example, ascending with 10:00, 09:00, 11:00: i=0, j=1 swaps to 09:00, 10:00,
        // 11:00, and no later pair is out of order. Each comparison parses both strings again, so
        // the work grows with the square of the list size. Equal times are never swapped.
        for (int i = 0; i < locusEntities.size() - 1; i++) {
            for (int j = i + 1; j < locusEntities.size(); j++) {
                // A fresh ParsePosition is needed for every parse, because parse advances the
                // index it is given.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date dt1 = formatter.parse(locusEntities.get(i).getLogTime(), pos1);
                Date dt2 = formatter.parse(locusEntities.get(j).getLogTime(), pos2);
                if (asc) {
                    if (dt1.after(dt2)) {
                        temp = locusEntities.get(i);
                        locusEntities.set(i, locusEntities.get(j));
                        locusEntities.set(j, temp);
                    }
                } else {
                    if (dt1.before(dt2)) {
                        temp = locusEntities.get(i);
                        locusEntities.set(i, locusEntities.get(j));
                        locusEntities.set(j, temp);
                    }
                }
            }
        }
        return locusEntities;
    }
}
