/*
 * Shows the locus types stored under one parent type id from the launching intent. The user can
 * open a type, sort the list by its log time, or enter a selection mode to select all, delete or
 * rename entries. initData clears the static locusTypes list, builds the adapter on it and fills
 * it from LocusTypeDbManager. Sorting, select-all and finish work on that list, while delete and
 * rename read the adapter's data. Selection mode is a static flag on MyLocusTypeListAdapter that
 * the click handlers switch on and off, so initData resets it together with the list before
 * loading.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.LocusTypeEntity;
import com.quaveno.net.mvp.presenter.MyLocusTypePresenter;
import com.quaveno.net.mvp.ui.adapter.MyLocusTypeListAdapter;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.ConfirmDialog;
import unnamed.DaggerActivityComponent;
import unnamed.IntentUtils;
import unnamed.LocusTypeDbManager;
import unnamed.MyLocusTypeView;
import unnamed.RenameDialog;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * Views are bound through MyLocusTypeActivity_ViewBinding, and clicks on eight of them are routed
 * to onViewClicked.
 */
public class MyLocusTypeActivity extends BaseActivity<MyLocusTypePresenter> implements MyLocusTypeView {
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
    public MyLocusTypeListAdapter adapter;
    /**
     * Holds the order last applied by sortLocusTypes; it starts true, so the first sort click
     * sorts newest first.
     */
    public boolean sortAscending = true;
    /**
     * Parent type id from the "typeid" extra, 0 when the extra is absent; it is used for the
     * database query and passed on as "firstType".
     */
    public int typeId;
    public String typeName;
    /**
     * Static, so it outlives any one activity instance; loadLocusTypes only appends, which is why
     * initData clears it first.
     */
    public static List<LocusTypeEntity> locusTypes = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity.
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_locus_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and the adapter's edit flag are both static, so they are reset before the
        // adapter is built and the data loaded; otherwise a reopened page would start with stale
        // entries or in selection mode.
        locusTypes.clear();
        MyLocusTypeListAdapter.editMode = false;
        // Transparent status bar drawn white with dark icons, with fitsSystemWindows keeping the
        // content below it.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColorInt(Color.WHITE);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
        // The adapter is created before the intent is read; loadLocusTypes then fills the same
        // list object the adapter was constructed with.
        initRecyclerView();
        Intent intent = getIntent();
        typeId = intent.getIntExtra("typeid", 0);
        typeName = intent.getStringExtra("typeName");
        titleTv.setText(typeName);
        loadLocusTypes();
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        locusTypeRv.setLayoutManager(layoutManager);
        // The adapter receives the row layout and the static list object itself.
        adapter = new MyLocusTypeListAdapter(R.layout.my_loctypelist_item, locusTypes);
        locusTypeRv.setAdapter(adapter);
        // Opens the point list for the tapped type: firstType is this page's parent id, secondType
        // the tapped entity's id narrowed to int, and typeName its display name.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyLocusTypeActivity.this, MyLocusPointListActivity.class);
                intent.putExtra("firstType", typeId);
                intent.putExtra("secondType", MyLocusTypeActivity.this.adapter.getData().get(position).getId().intValue());
                intent.putExtra("typeName", MyLocusTypeActivity.this.adapter.getData().get(position).getTypeName());
                startIntent(intent);
            }
        });
    }



    @OnClick({R.id.back_iv, R.id.sort_ll, R.id.choose_tv, R.id.finish_tv, R.id.choose_all_tv
            , R.id.deleted_ll, R.id.display_ll, R.id.rename_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                closePage();
                break;
            // sortAscending holds the last order, so each click applies the opposite one and swaps
            // which arrow is highlighted. For example, from true the first click sorts newest
            // first and sortLocusTypes sets sortAscending to false, so the second click sorts
            // oldest first.
            case R.id.sort_ll:
                if (sortAscending) {
                    sortUpIv.setImageResource(R.mipmap.up_y_ic);
                    sortDownIv.setImageResource(R.mipmap.down_ic);
                    adapter.replaceData(sortLocusTypes(locusTypes, false));
                } else {
                    sortUpIv.setImageResource(R.mipmap.up_ic);
                    sortDownIv.setImageResource(R.mipmap.down_y_ic);
                    adapter.replaceData(sortLocusTypes(locusTypes, true));
                }
                break;
            // Enters selection mode: shows the bottom menu and the select-all and finish buttons,
            // then redraws the rows with the adapter's edit flag on.
            case R.id.choose_tv:
                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);

                MyLocusTypeListAdapter.editMode=true;
                adapter.notifyDataSetChanged();
                break;
            // Leaves selection mode and clears every selection flag, so the next session starts
            // with nothing selected.
            case R.id.finish_tv:
                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);
                for(int i = 0; i < locusTypes.size(); i++){
                    locusTypes.get(i).setSelected(false);
                }
                MyLocusTypeListAdapter.editMode=false;
                adapter.notifyDataSetChanged();
                break;
            // Marks every entry selected without leaving selection mode; with more than one entry,
            // rename will then refuse the selection.
            case R.id.choose_all_tv:
                for(int i = 0; i < locusTypes.size(); i++){
                    locusTypes.get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.deleted_ll:
                ConfirmDialog confirmDialog = new ConfirmDialog(this, "是否确认删除？");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Removes the selected entries from the adapter's list. For each one whose
                        // id exists in the database, that row is deleted too; entries with no
                        // stored record are only dropped from the list.
                        List<LocusTypeEntity> datas = adapter.getData();
                        for(int i = 0; i < datas.size(); i++){
                            LocusTypeEntity locusTypeEntity = datas.get(i);
                            if(locusTypeEntity.isSelected()){
                                datas.remove(i);
                                // the next item has moved into this index
                                i--;
                                long id = locusTypeEntity.getId();
                                if(LocusTypeDbManager.getInstance(MyLocusTypeActivity.this).isExist(id)){
                                    LocusTypeDbManager.getInstance(MyLocusTypeActivity.this).deleteById(id);
                                }
                            }
                        }
                        // A single full refresh after the loop covers all removals; the dialog
                        // closes only on confirm or cancel.
                        adapter.notifyDataSetChanged();
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            case R.id.rename_ll:
                // Rename needs exactly one selected entry; with none or several a toast explains
                // why and no dialog opens.
                List<LocusTypeEntity> selected = new ArrayList<>();
                List<LocusTypeEntity> data = this.adapter.getData();
                for(int i = 0; i < data.size(); i++){
                    LocusTypeEntity locusTypeEntity = data.get(i);
                    if(locusTypeEntity.isSelected()){
                        selected.add(locusTypeEntity);
                    }
                }
                if(selected.size() == 0){
                    ToastUtils.showToast(this, "请选择一个数据");
                } else if(selected.size() > 1){
                    ToastUtils.showToast(this, "不支持修改多个，请选择单个数据");
                } else {
                    RenameDialog renameDialog = new RenameDialog(this, "修改轨迹名称");
                    renameDialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                        @Override
                        public void onRename(String name) {
                            LocusTypeEntity typeEntity = selected.get(0);
                            // The new name is set on the entity and saved only while its id still
                            // exists in the database. Otherwise a failure toast is shown and this
                            // code does not dismiss the dialog.
                            if(LocusTypeDbManager.getInstance(MyLocusTypeActivity.this).isExist(typeEntity.getId())){
                                typeEntity.setTypeName(name);
                                LocusTypeDbManager.getInstance(MyLocusTypeActivity.this).update(typeEntity);
                                renameDialog.dismiss();
                                adapter.notifyDataSetChanged();
                                ToastUtils.showToast(MyLocusTypeActivity.this, "完成重命名");
                            } else {
                                ToastUtils.showToast(MyLocusTypeActivity.this, "重命名失败");
                            }
                        }
                    });
                    renameDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载轨迹数据
     */
    public final void loadLocusTypes() {
        // Appends the rows queried for typeId to the static list without clearing it first.
        locusTypes.addAll(LocusTypeDbManager.getInstance(this).queryByTypeId(typeId));
    }

    public void startIntent(Intent intent) {
        // IntentUtils checks the intent, and ArmsUtils then starts the activity.
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void closePage() {
        MyLocusTypeActivity.this.finish();
    }

    /**
     * 排序轨迹创建时间
     *
     * */
    public final List<LocusTypeEntity> sortLocusTypes(List<LocusTypeEntity> locusTypes, boolean asc){
        // The requested order is stored first, so the toggle in onViewClicked sees it on the next
        // click.
        this.sortAscending = asc;
        // Log times are parsed with this pattern. Each pair gets fresh ParsePosition objects
        // because parse advances the position's index, and a reused one would start the next parse
        // past the beginning of the text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate;
        LocusTypeEntity primaryData = new LocusTypeEntity();

        // Exchange sort in place: every pair i < j is compared and swapped when out of order, so
        // parsing is quadratic in the list size, and equal times are never swapped. Example,
        // ascending with 10:00, 09:00, 11:00: at i=0 the first pair swaps, giving 09:00, 10:00,
        // 11:00, and no later pair is out of order. A list of zero or one entry skips the loop.
        for(int i = 0; i < locusTypes.size()-1; i++){
            for(int j = i + 1; j < locusTypes.size(); j++){
                ParsePosition position1 = new ParsePosition(0);
                ParsePosition position2 = new ParsePosition(0);
                startDate = simpleDateFormat.parse(locusTypes.get(i).getLogTime(), position1);
                Date endDate = simpleDateFormat.parse(locusTypes.get(j).getLogTime(), position2);
                if(asc){
                    // 从小到大
                    if(startDate.after(endDate)){
                        primaryData = locusTypes.get(i);
                        locusTypes.set(i, locusTypes.get(j));
                        locusTypes.set(j, primaryData);
                    }
                } else {
                    // 从大到小
                    if(startDate.before(endDate)){
                        primaryData = locusTypes.get(i);
                        locusTypes.set(i, locusTypes.get(j));
                        locusTypes.set(j, primaryData);
                    }
                }
            }
        }
        // The returned list is the argument itself, now reordered.
        return locusTypes;
    }

    /**
     * Loading callbacks required by the view interface; this page shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
