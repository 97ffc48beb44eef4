/*
 * Shows the saved point categories for picking one, and either moves a point into the picked
 * category or hands the pick back to the caller. initData reads the locally stored categories and,
 * when a network is available, fetches server categories for typeId. It appends those whose cateId
 * is not already local, sorts everything newest-first and gives it to the adapter. The click
 * listener and the confirm handler share the selection state in selectedPosition and selectedType.
 * On confirm, type 10000 re-files pointEntity and posts MAP_MOVE_POINT; any other type posts the
 * picked category as CHOOSE_ROAD_TYPE.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.presenter.ChoosePointTypePresenter;
import com.quaveno.net.mvp.ui.adapter.ChoosePointTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityComponent;
import unnamed.CategoryRepository;
import unnamed.ChoosePointTypeView;
import unnamed.DaggerActivityComponent;
import unnamed.LoadingController;
import unnamed.NetworkUtil;
import unnamed.PointApiService;
import unnamed.PointDao;
import unnamed.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.ToastUtils;

public class ChoosePointTypeActivity extends BaseActivity<ChoosePointTypePresenter> implements ChoosePointTypeView {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confirmTv;

    public ChoosePointTypeAdapter adapter;
    public List<PointTypeEntity> cachedTypes;
    /**
     * The list handed to the adapter; the click handler indexes it by adapter position.
     */
    public List<PointTypeEntity> displayTypes = new ArrayList<>();
    /**
     * -1 means no row is selected; otherwise it is the adapter position of the one checked row.
     */
    public int selectedPosition = -1;
    /**
     * Null when nothing is selected; confirm then closes without saving or posting.
     */
    public PointTypeEntity selectedType;
    /**
     * Sent with the user id to the server query that fetches categories.
     */
    public int typeId;
    /**
     * Local categories first, then server-only ones appended after the merge; this is the list
     * that gets sorted and displayed.
     */
    public List<PointTypeEntity> allTypes = new ArrayList<>();
    /**
     * 10000 switches confirm into the mode that updates and saves pointEntity.
     */
    public int type;
    public PointEntity pointEntity;


    /**
     * Single-choice list: each tap updates the entity's selected flag and redraws only the rows
     * that changed.
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChoosePointTypeAdapter(R.layout.item_choose_point_type, displayTypes);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the checked row again clears the selection.
                if (selectedPosition == position) {
                    displayTypes.get(selectedPosition).setSelected(false);
                    selectedType = null;
                    adapter.notifyItemChanged(position);
                    selectedPosition = -1;
                } else if (selectedPosition != position && selectedPosition != -1) {
                    displayTypes.get(selectedPosition).setSelected(false);
                    adapter.notifyItemChanged(selectedPosition);

                    selectedPosition = position;
                    displayTypes.get(selectedPosition).setSelected(true);
                    selectedType = displayTypes.get(position);
                    adapter.notifyItemChanged(position);
                } else if (selectedPosition == -1) {
                    selectedPosition = position;
                    selectedType = displayTypes.get(position);

                    displayTypes.get(position).setSelected(true);
                    adapter.notifyItemChanged(position);
                }
                Log.e("ChoosePointType", "当前选中的位置  selectedType name  =" + (selectedType == null ? null : selectedType.getCateName()));

            }
        });
    }

    /**
     * 根据 CreateTime 字段排序
     *
     * @param list
     * @param asc  true 顺序 false 倒叙
     */
    public final List<PointTypeEntity> sortByCreateTime(List<PointTypeEntity> list, boolean asc) {
        // Sorts the list in place and returns the same instance, by swapping pairs; the format
        // must match every getCreateTime value. Lists of size 0 or 1 skip the loop. Example with asc
        // false: times 10:00, 12:00, 11:00 become 12:00, 11:00, 10:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PointTypeEntity temp = new PointTypeEntity();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                // Each parse needs a fresh ParsePosition because parsing advances its index.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date date1 = simpleDateFormat.parse(list.get(i).getCreateTime(), pos1);
                Date date2 = simpleDateFormat.parse(list.get(j).getCreateTime(), pos2);
                if (asc) {
                    if (date1.after(date2)) {
                        //交换
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                } else {
                    if (date1.before(date2)) {
                        //交换
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }

            }
        }
        return list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // White status bar with dark icons, with content laid out below it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColorInt(Color.WHITE);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // The adapter must exist before any callback below calls replaceData.
        initRecyclerView();
        cachedTypes = CategoryRepository.getInstance(this).queryAll();
        // allTypes is a new list holding the same entity objects, so flags set later also change
        // the objects in cachedTypes.
        allTypes.addAll(cachedTypes);
        // Defaults to 1 when the caller passes no typeId.
        typeId = getIntent().getIntExtra("typeId", 1);
        // Defaults to 0, so confirm posts CHOOSE_ROAD_TYPE unless the caller passes 10000.
        type = getIntent().getIntExtra("type", 0);
        pointEntity = (PointEntity) getIntent().getSerializableExtra("point_entity");
        // Offline, the fetch is skipped and only the local categories are shown.
        if (NetworkUtil.isNetworkConnected(this)) {
            PointApiService pointApiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
            // The trailing subscribeOn(mainThread) makes the doOnSubscribe callback run on the
            // main thread, so the loading dialog can be shown, while the request itself runs on
            // io. observeOn puts the result and doFinally on the main thread, and doFinally hides
            // the dialog after success or error.
            pointApiService.getPointTypes(UserSession.getUserId(), typeId).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            LoadingController.INSTANCE.show(ChoosePointTypeActivity.this);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            LoadingController.INSTANCE.hide();
                        }
                    }).subscribe(new Consumer<HttpResult<List<PointTypeEntity>>>() {
                @Override
                public void accept(HttpResult<List<PointTypeEntity>> result) throws Exception {
                    // Codes other than 200 add no server categories; the local ones are still shown.
                    if (result.getCode() == 200) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            List<PointTypeEntity> httpList = result.getData();
                            //数据源列表要拷贝浅拷贝 不能操作原来
                            if (allTypes.size() > 0) {
                                for (int x = 0; x < allTypes.size(); x++) {
                                    PointTypeEntity localType = allTypes.get(x);
                                    for (int y = 0; y < httpList.size(); y++) {
                                        PointTypeEntity remoteType = httpList.get(y);
                                        if (localType.getCateId() == remoteType.getCateId()) {
                                            localType.setIsNeedUploadData(false);
                                            httpList.remove(y);
                                            localType.setHttpData(false);
                                        }
                                    }
                                }
                            }
                            // Entries left in httpList exist only on the server.
                            for (PointTypeEntity remoteType : httpList) {
                                remoteType.setHttpData(true);
                            }
                            allTypes.addAll(httpList);
                        }
                    }
                    // Clears every check mark before display, to match selectedPosition's starting
                    // value of -1.
                    for (int i = 0; i < allTypes.size(); i++) {
                        allTypes.get(i).setSelected(false);
                    }
                    // Sorts allTypes in place, newest first, then replaces the adapter's data with
                    // it.
                    adapter.replaceData(sortByCreateTime(allTypes, false));
                    // With no categories at all, the toast asks the user to create one.
                    if (allTypes.size() == 0) {
                        ToastUtils.showToast(ChoosePointTypeActivity.this, "暂无分类，请新建");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a failed request allTypes still holds only the local categories, so those
                    // are shown.
                    for (PointTypeEntity localType : allTypes) {
                        localType.setIsSelected(false);
                    }
                    adapter.replaceData(sortByCreateTime(allTypes, false));
                    if (allTypes.size() == 0) {
                        ToastUtils.showToast(ChoosePointTypeActivity.this, "暂无分类，请新建");
                    }

                }
            });
        } else {
            for (PointTypeEntity localType : allTypes) {
                localType.setIsSelected(false);
            }
            adapter.replaceData(sortByCreateTime(allTypes, false));
            if (allTypes.size() == 0) {
                ToastUtils.showToast(ChoosePointTypeActivity.this, "暂无分类，请新建");
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects this
        // activity's fields.
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_point_type;
    }

    /**
     * The fetch's loading dialog is driven by LoadingController in initData instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and cancel close the screen without saving or posting anything.
            case R.id.back_iv:
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                // 更换最新的类型
                if (type == 10000) {
                    if (selectedType != null) {
                        // A local category (cateId -1) files its points under its local id; the point
                        // keeps its own row, so it leaves the old category.
                        pointEntity.setCategoryId(selectedType.getCateId() == -1 ? selectedType.getCCategoryId().intValue() : selectedType.getCateId());
                        pointEntity.setCategoryName(selectedType.getCateName());
                        // Persists the point with its new category id and name.
                        PointDao.getInstance(this).save(pointEntity);
                        ToastUtils.showToast(this, "操作成功");
                        // Subscribers to MAP_MOVE_POINT receive an empty-string payload.
                        EventBus.getDefault().post("", "MAP_MOVE_POINT");
                    }
                } else {
                    if (selectedType != null) {
                        // The caller receives the whole selected entity under the CHOOSE_ROAD_TYPE
                        // tag.
                        EventBus.getDefault().post(selectedType, "CHOOSE_ROAD_TYPE");
                    }
                }
                // Reached in both modes, so the screen closes even when nothing was selected.
                finish();
                break;
        }
    }
}
