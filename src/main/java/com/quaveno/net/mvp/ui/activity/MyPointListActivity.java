/*
 * Shows and edits the points of one category, merging rows from the local PointDao store with the
 * list the server returns for the same category. initData reads the category from the intent,
 * picks the id to load by, builds the list and calls loadPoints, which refills the shared static
 * pointCache that also backs the adapter. Tapping choose enters edit mode; the adapter's selection
 * listener then enables or disables the bottom actions and sets selectedPoint when exactly one row
 * is checked. Delete, rename, show or hide, upload and download act on the checked rows, and
 * several end by reloading, which runs the finish action to leave edit mode and re-sort by
 * creation time. Annex files are uploaded by blocking calls on a separate thread before the point
 * itself is sent.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeAllEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.request.DeletedPointListRequest;
import com.quaveno.net.mvp.model.request.RenamePointRequest;
import com.quaveno.net.mvp.presenter.MyPointListPresenter;
import com.quaveno.net.mvp.ui.adapter.MyPointListAdapter;
import com.quaveno.net.mvp.ui.adapter.MyPointTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AppComponent;
import unnamed.CategoryRepository;
import unnamed.DaggerMyPointListComponent;
import unnamed.ConfirmDialog;
import unnamed.IntentUtils;
import unnamed.JsonUtils;
import unnamed.LoadingController;
import unnamed.MyPointListComponent;
import unnamed.MyPointListView;
import unnamed.NetworkUtil;
import unnamed.PointApiService;
import unnamed.PointDao;
import unnamed.RenameDialog;
import unnamed.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * Activity bound by ButterKnife to activity_my_point_list and built by Dagger in
 * setupActivityComponent; it implements MyPointListView for its presenter, with empty loading
 * hooks.
 */
public class MyPointListActivity extends BaseActivity<MyPointListPresenter> implements MyPointListView {

    /**
     * Delete, upload and uploadAnnexes obtain their own service instance instead of reading this
     * field.
     */
    public PointApiService pointService;

    @BindView(R.id.back_iv)
    public ImageView backIv;

    @BindView(R.id.sort_ll)
    public LinearLayout sortLl;

    @BindView(R.id.sort_up_iv)
    public ImageView sortUpIv;

    @BindView(R.id.sort_down_iv)
    public ImageView sortDownIv;

    @BindView(R.id.choose_tv)
    public TextView chooseTv;

    @BindView(R.id.finish_tv)
    public TextView finishTv;

    @BindView(R.id.choose_all_tv)
    public TextView chooseAllTv;

    @BindView(R.id.point_rv)
    public RecyclerView pointRv;

    @BindView(R.id.deleted_ll)
    public LinearLayout deletedLl;

    @BindView(R.id.display_ll)
    public LinearLayout displayLl;

    @BindView(R.id.upload_ll)
    public LinearLayout uploadLl;

    @BindView(R.id.rename_ll)
    public LinearLayout renameLl;

    @BindView(R.id.mone_ll)
    public LinearLayout moneLl;

    @BindView(R.id.download_ll)
    public LinearLayout downloadLl;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.bottom_menu_cl)
    public LinearLayout bottomMenuCl;

    @BindView(R.id.top_ll)
    public ConstraintLayout topLl;

    @BindView(R.id.display_iv)
    public ImageView displayIv;

    @BindView(R.id.display_tv)
    public TextView displayTv;

    @BindView(R.id.rename_iv)
    public ImageView renameIv;

    @BindView(R.id.rename_tv)
    public TextView renameTv;

    @BindView(R.id.upload_iv)
    public ImageView uploadIv;

    @BindView(R.id.upload_tv)
    public TextView uploadTv;

    @BindView(R.id.download_iv)
    public ImageView downloadIv;

    @BindView(R.id.download_tv)
    public TextView downloadTv;

    /**
     * Direction of the last sortPoints call, true for oldest first; the sort button reads it to
     * flip to the other direction.
     */
    public boolean sortAscending = true;

    /**
     * Category id used for loading: the server cateId, or the local category id when the category
     * exists only locally; uploadPoint switches it to the server id after a category upload.
     */
    public int typeId;

    public String typeName;

    /**
     * Category from the intent extra type_entity; uploadPoint copies its fields into the request
     * when the category is local-only.
     */
    public PointTypeEntity pointType;

    /**
     * Set by the selection listener to the one checked row when exactly one is checked, and to
     * null when several are; downloadPoint and uploadPoint act on it.
     */
    public PointEntity selectedPoint;

    /**
     * Static, so it outlives this activity and is shared by every instance; it is passed to the
     * adapter as its data, and initData and loadPoints clear it before filling it.
     */
    public static List<PointEntity> pointCache = new ArrayList<>();

    public MyPointListAdapter pointAdapter;

    /**
     * True when the category's cateId is -1; uploadPoint then uploads the whole category with the
     * point instead of adding the point alone.
     */
    public boolean localOnly = false;

    /**
     * Reloads the list when the event bus delivers the MAP_DELETED_POINT tag; the point id is not
     * used, since loadPoints rebuilds the whole list.
     */
    @Subscriber(tag = "MAP_DELETED_POINT")
    private void deletedPoint(String pointId) {
        loadPoints();
    }

    /**
     * Asks for confirmation, then deletes each checked row from the local store and, when online,
     * asks the server to delete those that have a server id. The list is reloaded in every branch:
     * after the server reply or error, or at once when there is no network or no server id to
     * send.
     */
    public final void deleteSelectedPoints() {
        ConfirmDialog delDialog = new ConfirmDialog(this, "是否确认删除？");
        delDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {

                // Server ids gathered from checked rows; a row whose pointId is -1 has no server
                // id and is only removed locally.
                List<Integer> pointIds = new ArrayList<>();

                //从界面上来
                List<PointEntity> pointList = pointAdapter.getData();

                for (int i = 0; i < pointList.size(); i++){
                    PointEntity entity = pointList.get(i);
                    if(entity.isSelected()){

                        //删除本地库数据
                        long localId = -1;
                        // A row with no local id passes -1 to contains in its place; the local
                        // delete runs only when contains reports a stored row.
                        if (entity.getCPointId() != null) {
                            localId = entity.getCPointId();
                        }
                        if(PointDao.getInstance(MyPointListActivity.this).contains(localId)){
                            PointDao.getInstance(MyPointListActivity.this).delete(localId);
                        }

                        if (entity.getPointId() != -1) {
                            pointIds.add(entity.getPointId());
                        }
                    }
                }

                if (NetworkUtil.isNetworkConnected(MyPointListActivity.this)) {

                    if (pointIds.size() > 0) {
                        // A fresh service instance is obtained here instead of the pointService
                        // field.
                        PointApiService service = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);

                        DeletedPointListRequest deletedPointListRequest = new DeletedPointListRequest();
                        deletedPointListRequest.setPointIds(pointIds);

                        // The first subscribeOn, nearest the source, decides the subscribing
                        // thread, so the request runs on the io scheduler; observeOn delivers the
                        // result and any error on the main thread, where loadPoints touches views.
                        service.deletePoints(JsonUtils.toRequestBody(deletedPointListRequest))
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                })
                                .subscribe(new Consumer<HttpResult<String>>() {
                                    @Override
                                    public void accept(HttpResult<String> result) throws Exception {
                                        loadPoints();
                                    }
                                }, throwable -> loadPoints());
                    } else {
                        loadPoints();
                    }

                } else {
                    loadPoints();
                }

                // Posted right after the local deletes and before any server reply arrives, so
                // listeners see DELETED_POINT even if the server call later fails.
                EventBus.getDefault().post("", "DELETED_POINT");

                delDialog.dismiss();
            }

            @Override
            public void onCancel() {
                delDialog.dismiss();
            }
        });
        delDialog.show();
    }

    /**
     * Turns the single selected server-only point into a local row. It clears the local id and the
     * http flag before handing the point to PointDao.insert. Does nothing when several points or
     * none are selected.
     */
    public final void downloadPoint() {
        if (selectedPoint == null) {
            return;
        }
        selectedPoint.setIsEdit(0);
        selectedPoint.setIsHttpData(false);
        selectedPoint.setCPointId(null);

        PointDao.getInstance(this).insert(selectedPoint);

        ToastUtils.showToast(this, "下载成功");

        // Reloading lets loadPoints pair the stored row with the server entry of the same pointId,
        // dropping the server copy, so the point now shows as a local row.
        loadPoints();

        //发送一个刷新分类列表的消息
        EventBus.getDefault().post("", "REFRESH_MY_POINT_TYPE_LIST");

    }

    /**
     * Rebuilds pointCache: local rows of the category are read synchronously first, then the
     * server list for typeId is fetched and merged in the callback. A server entry whose pointId
     * equals a local row's pointId is dropped and that local row is marked as not from the server;
     * the rest are flagged isHttpData and appended. For example, local rows with pointIds 5 and -1
     * and a server reply of 5 and 7 give local 5, local -1, then server 7. Success and error both
     * end with finishTv.performClick().
     */
    public final void loadPoints() {

        // Cleared before the local query so repeated calls do not stack duplicates; until the
        // server reply arrives the cache holds only local rows.
        pointCache.clear();
        pointCache.addAll(PointDao.getInstance(MyPointListActivity.this).queryByCategoryId(typeId));

        // The field is set here. renameSelectedPoint uses it, so loadPoints must run before any
        // rename. initData does this.
        pointService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
        pointService.getPointList(typeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Consumer<HttpResult<List<PointEntity>>>() {
                    @Override
                    public void accept(HttpResult<List<PointEntity>> result) throws Exception {
                        // With a code other than 200 no server points are added; the local rows
                        // are still shown.
                        if (result.getCode() == 200) {

                            // A null or empty server list leaves the cache with the local rows
                            // only.
                            if (result.getData() == null || result.getData().size() == 0) {

                            } else {
                                List<PointEntity> httpList = result.getData();

                                if (pointCache.size() > 0) {

                                    for (int i = 0; i < pointCache.size(); i++) {

                                        PointEntity localEntity = pointCache.get(i);

                                        for (int j = 0; j < httpList.size(); j++) {

                                            PointEntity existEntity = httpList.get(j);

                                            // Pairs are found by pointId alone.
                                            if (existEntity.getPointId() == localEntity.getPointId()) {

                                                // The matched server entry is removed so only server
                                                // points without a local copy are appended below;
                                                // the local row stays in the cache.
                                                existEntity.setIsEdit(0);

                                                httpList.remove(j);

                                                localEntity.setIsHttpData(false);
                                            }
                                        }
                                    }
                                }

                                //标记为来自后台
                                for (PointEntity entity : httpList) {
                                    entity.setIsHttpData(true);
                                }
                                pointCache.addAll(httpList);

                            }
                        }

                        for (int i = 0; i < pointCache.size(); i++) {
                            pointCache.get(i).setSelected(false);
                        }

                        // Runs the finish_tv branch of onViewClicked through the view's click
                        // listener: the bottom menu is hidden, edit mode ends, and the list is
                        // sorted oldest first and handed to the adapter.
                        finishTv.performClick();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error the list still refreshes, showing the local rows already in
                        // pointCache.
                        finishTv.performClick();
                    }
                });
    }

    /**
     * Sets up the RecyclerView over pointCache and wires the selection listener that drives the
     * bottom menu; every bottom action starts unclickable until a row is checked.
     */
    public final void initPointList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pointRv.setLayoutManager(layoutManager);

        pointAdapter = new MyPointListAdapter(R.layout.adapter_my_point_list, pointCache);
        pointRv.setAdapter(pointAdapter);

        // Row taps do nothing; selection changes arrive through the listener set below.
        pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        deletedLl.setClickable(false);
        uploadLl.setClickable(false);
        downloadLl.setClickable(false);
        displayLl.setClickable(false);
        renameLl.setClickable(false);

        //选择器的事件监听
        pointAdapter.setListener(new MyPointTypeAdapter.TypeSelectListener() {
            @Override
            public void onChanged() {

                // Counts checked rows on every change and picks one of three menu states: none,
                // one, or several.
                List<PointEntity> checkedList = new ArrayList<>();

                List<PointEntity> pointList = pointAdapter.getData();

                for (int i = 0; i < pointList.size(); i++) {
                    PointEntity entity = pointList.get(i);
                    if (entity.isSelected()) {
                        checkedList.add(entity);
                    }
                }

                // Nothing checked: every action, delete included, is made unclickable.
                if (checkedList.size() == 0) {
                    uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload);
                    uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download);
                    downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));
                    deletedLl.setClickable(false);
                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    displayLl.setClickable(false);
                    renameLl.setClickable(false);

                } else if (checkedList.size() == 1) {

                    //在这里设置上传下载的显示
                    selectedPoint = checkedList.get(0);
                    // For one checked row, a server-only row can only be downloaded; a local row
                    // with isEdit 1 can only be uploaded; a local row with isEdit 0 can do
                    // neither.
                    if (selectedPoint.getIsHttpData()) {

                        uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                        uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                        downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download);
                        downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                        uploadLl.setClickable(false);
                        downloadLl.setClickable(true);

                    } else {

                        if (selectedPoint.getIsEdit() == 1) {
                            uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload);
                            uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                            downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                            downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                            uploadLl.setClickable(true);
                            downloadLl.setClickable(false);

                        } else {
                            uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                            uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                            downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                            downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                            uploadLl.setClickable(false);
                            downloadLl.setClickable(false);
                        }
                    }

                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    displayIv.setImageResource(R.mipmap.mypoint_nor_icon_display);
                    displayTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    // The label names the action a tap will take: status 0 offers hiding, any
                    // other status offers showing, matching the toggle in onViewClicked.
                    if (selectedPoint.getStatus() == 0) {
                        displayTv.setText("隐藏");
                    } else {
                        displayTv.setText("显示");
                    }

                    // Rename, show or hide and delete all work on a single row.
                    displayLl.setClickable(true);
                    renameLl.setClickable(true);
                    deletedLl.setClickable(true);

                } else {
                    // Several checked: selectedPoint is cleared so download and upload have no
                    // target, and only delete stays clickable.
                    selectedPoint = null;

                    uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                    uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                    downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                    downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename_disa);
                    renameTv.setTextColor(getResources().getColor(R.color.c_23));

                    displayIv.setImageResource(R.mipmap.mypoint_nor_icon_display_disa);
                    displayTv.setTextColor(getResources().getColor(R.color.c_23));

                    deletedLl.setClickable(true);
                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    displayLl.setClickable(false);
                    renameLl.setClickable(false);
                }

            }
        });
    }

    /**
     * Entry point from the base activity: lifts thread-policy checks, resets the shared cache and
     * edit flag, styles the status bar, builds the list, then resolves the category and loads.
     * initPointList must run before loadPoints, since the load callback reaches pointAdapter
     * through finishTv.performClick().
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //放开线程策略限制
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // permitAll turns off all StrictMode thread-policy detection for this thread,
            // including disk and network access on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The static cache may still hold a previous instance's rows; it is cleared before the
        // adapter is built over it.
        pointCache.clear();
        // The edit flag is static on the adapter, so a value left by an earlier instance would
        // otherwise carry over.
        MyPointListAdapter.editMode = false;
        //////////////////////////状态栏设置/////////////////////////
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColorInt(Color.WHITE);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        ////////////////////////////////////////////////////////////

        initPointList();

        // Precondition: the starting intent carries a PointTypeEntity under the key type_entity.
        pointType = (PointTypeEntity) getIntent().getSerializableExtra("type_entity");

        //cateId 为 -1 的分类只存在于本地
        if (pointType.getCateId() == -1) {
            // A local-only category has no server id, so its local id, a Long, is narrowed to int
            // and used as typeId.
            typeId = pointType.getCCategoryId().intValue();
            localOnly = true;
        } else {
            typeId = pointType.getCateId();
            localOnly = false;
        }

        typeName = pointType.getCateName();
        titleTv.setText(typeName);

        loadPoints();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts the intent through ArmsUtils after a null check; the map action uses it.
     */
    public void launchIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Reached from the back button when not in edit mode.
     */
    public void closePage() {
        finish();
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyPointListComponent.Builder builder = DaggerMyPointListComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_point_list;
    }

    /**
     * Renames the single checked point, only while online. The new name is saved locally when the
     * row has a local id present in PointDao, and sent to the server when the row has a server id;
     * the dialog closes after the local save or a 200 reply. Whatever the outcome, edit mode ends
     * and the same completion toast is shown.
     */
    public final void renameSelectedPoint() {

        if(!NetworkUtil.isNetworkConnected(this)){
            ToastUtils.showToast(this, "无网络时不能重命名");
            return;
        }

        List<PointEntity> checkedList = new ArrayList<>();

        List<PointEntity> pointList = pointAdapter.getData();

        for (int i = 0; i < pointList.size(); i++) {
            PointEntity entity = pointList.get(i);
            if (entity.isSelected()) {
                checkedList.add(entity);
            }
        }

        // Zero or several checked rows are refused with a toast and no dialog opens.
        if (checkedList.size() == 0) {
            ToastUtils.showToast(this, "请选择一个存点");
        } else if (checkedList.size() > 1) {
            ToastUtils.showToast(this, "不支持修改多个，请选择单个村存点");
        } else {

            RenameDialog renameDialog = new RenameDialog(this, "修改存点名称");
            renameDialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                @Override
                public void onRename(String newName) {
                    // checkedList was built when the dialog opened, so the rename targets the row
                    // checked at that time.
                    PointEntity pointEntity = checkedList.get(0);

                    long localId = -1L;
                    if (pointEntity.getCPointId() != null) {
                        localId = pointEntity.getCPointId();

                        if(PointDao.getInstance(MyPointListActivity.this).contains(localId)){
                            pointEntity.setPointName(newName);
                            PointDao.getInstance(MyPointListActivity.this).save(pointEntity);
                            renameDialog.dismiss();
                        }
                    }

                    if (pointEntity.getPointId() != -1) {

                        //通知后台
                        RenamePointRequest request = new RenamePointRequest();
                        request.setPointId(pointEntity.getPointId());
                        request.setPointName(newName);

                        // The request body is a JSON string from JsonUtils.toJson, not the
                        // RequestBody form used for delete.
                        pointService.renamePoint(JsonUtils.toJson(request))
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                })
                                .subscribe(new Consumer<HttpResult<String>>() {
                                    @Override
                                    public void accept(HttpResult<String> result) throws Exception {
                                        // Only a 200 reply renames the in-memory entity; other
                                        // codes and errors still show the completion toast.
                                        if (result.getCode() == 200) {
                                            renameDialog.dismiss();
                                            pointEntity.setPointName(newName);
                                        }

                                        pointAdapter.notifyDataSetChanged();
                                        finishTv.performClick();

                                        ToastUtils.showToast(MyPointListActivity.this, "完成重命名");

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        pointAdapter.notifyDataSetChanged();
                                        finishTv.performClick();

                                        ToastUtils.showToast(MyPointListActivity.this, "完成重命名");
                                    }
                                });
                    } else {

                        // A row with no server id needs no request; only the local save above
                        // applies.
                        finishTv.performClick();

                        ToastUtils.showToast(MyPointListActivity.this, "完成重命名");
                    }
                }
            });
            renameDialog.show();
        }
    }

    /**
     * Sorts the given list in place by createTime parsed as yyyy-MM-dd HH:mm:ss and returns the
     * same list. Each position i is compared with every later j and the two swap when out of
     * order, n(n-1)/2 comparisons in all. Example, ascending with times 10:00, 09:00, 11:00: at
     * i=0 the 09:00 row swaps forward to give 09:00, 10:00, 11:00, and no later pair swaps. The
     * direction is also stored in sortAscending.
     */
    public final List<PointEntity> sortPoints(List<PointEntity> pointList, boolean sortUp) {

        this.sortAscending = sortUp;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        PointEntity tempPoint = new PointEntity();
        for (int i = 0; i < pointList.size() - 1; i++) { // 趟数
            for (int j = i + 1; j < pointList.size(); j++) { // 比较
                // Fresh ParsePosition objects each round, since parse advances the index it is
                // given.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date date1 = formatter.parse(pointList.get(i).getCreateTime(), pos1);
                Date date2 = formatter.parse(pointList.get(j).getCreateTime(), pos2);
                if (sortUp) {
                    if (date1.after(date2)) { // 升序
                        tempPoint = pointList.get(i);
                        pointList.set(i, pointList.get(j));
                        pointList.set(j, tempPoint);
                    }
                } else {
                    if (date1.before(date2)) { // 降序
                        tempPoint = pointList.get(i);
                        pointList.set(i, pointList.get(j));
                        pointList.set(j, tempPoint);
                    }
                }
            }
        }
        return pointList;
    }


    /**
     * Uploads selectedPoint behind a loading indicator. The work runs on a new thread because
     * uploadAnnexes makes blocking calls; the final request then goes through Rx with results on
     * the main thread. A local-only category is uploaded whole with this single point through
     * uploadType; otherwise the point is added to its server category through addPoint. Both paths
     * post REFRESH_MY_POINT_TYPE_LIST after any reply.
     */
    public final void uploadPoint() {

        LoadingController.INSTANCE.show(this);

        Thread thread = new Thread() {

            @Override
            public void run() {

                if (localOnly) {

                    // Without the category or its local id there is nothing to attach the upload
                    // to, so the indicator is hidden and an error toast shown.
                    if(pointType == null){
                        LoadingController.INSTANCE.hide();
                        ToastUtils.showToast(MyPointListActivity.this, "数据错误");
                        return;
                    }

                    Long cCategoryId = pointType.getCCategoryId();

                    if (cCategoryId == null) {
                        LoadingController.INSTANCE.hide();
                        ToastUtils.showToast(MyPointListActivity.this, "数据错误");
                        return;
                    }

                    // Request body for a whole category: its fields are copied from pointType and
                    // the user id comes from UserSession.
                    PointTypeAllEntity allPoint = new PointTypeAllEntity();

                    allPoint.setUserId(UserSession.getUserId());
                    allPoint.setModel(pointType.getModel());
                    allPoint.setTypeCode(pointType.getTypeCode());
                    allPoint.setCateName(pointType.getCateName());
                    allPoint.setCateDesc(pointType.getCateDesc());
                    allPoint.setCreateTime(pointType.getCreateTime());

                    List<PointEntity> pointList = new ArrayList<>();

                    //只有一个
                    selectedPoint.setUserId(UserSession.getUserId());
                    // isEdit 0 is set before sending, so for a local row the selection listener
                    // afterwards offers neither upload nor download.
                    selectedPoint.setIsEdit(0);

                    List<PointEntity.AnnexListBean> httpAnnexList = uploadAnnexes(selectedPoint);
                    // A null result with a non-null annex list means an annex upload failed, so
                    // the whole upload stops; a null result with no annex list is normal and the
                    // point is sent without annexes.
                    if (httpAnnexList == null && selectedPoint.getAnnexList() != null) {
                        // Views and toasts are touched on the UI thread because this code runs on
                        // the worker thread.
                        runOnUiThread(() -> {
                            LoadingController.INSTANCE.hide();
                            ToastUtils.showToast(MyPointListActivity.this, "上传失败");
                        });
                        return;
                    }
                    selectedPoint.setAnnexList(httpAnnexList);

                    pointList.add(selectedPoint);

                    allPoint.setPointList(pointList);

                    ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class).uploadType(JsonUtils.toRequestBody(allPoint))
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<HttpResult<PointTypeAllEntity>>() {
                                @Override
                                public void accept(HttpResult<PointTypeAllEntity> result) throws Exception {
                                    if (result.getCode() == 200) {
                                        ToastUtils.showToast(MyPointListActivity.this, "上传完成");


                                        // The reply carries the server category and its points;
                                        // the category row is saved under the same local id with
                                        // the server cateId.
                                        PointTypeAllEntity allEntity = result.getData();

                                        PointTypeEntity typeEntity = new PointTypeEntity(
                                                cCategoryId,
                                                allEntity.getUserId(),
                                                allEntity.getCateId(),
                                                allEntity.getTypeCode(),
                                                allEntity.getCateName(),
                                                allEntity.getCateDesc(),
                                                allEntity.getModel(),
                                                allEntity.getCreateTime(),
                                                allEntity.getPointCount(),
                                                false, false, false
                                        );

                                        CategoryRepository.getInstance(MyPointListActivity.this).save(typeEntity);

                                        List<PointEntity> httpList = allEntity.getPointList();

                                        // Server points are paired with the sent points by index,
                                        // so the reply must keep the request order; with one point
                                        // sent, index 0 pairs them.
                                        for (int i = 0; i < httpList.size(); i++) {

                                            PointEntity localEntity = allPoint.getPointList().get(i);

                                            localEntity.setCategoryId(httpList.get(i).getCategoryId());
                                            localEntity.setPointId(httpList.get(i).getPointId());
                                            // pointNo is also set from the server pointId.
                                            localEntity.setPointNo(httpList.get(i).getPointId());

                                            PointDao.getInstance(MyPointListActivity.this).save(localEntity);

                                        }

                                        // 分类已上传，之后按服务器分类加载
                                        localOnly = false;
                                        typeId = allEntity.getCateId();


                                        // The reload now queries the server category, so the
                                        // uploaded point is paired with its local row by the new
                                        // pointId.
                                        loadPoints();
                                    }

                                    LoadingController.INSTANCE.hide();
                                    EventBus.getDefault().post("", "REFRESH_MY_POINT_TYPE_LIST");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LoadingController.INSTANCE.hide();
                                    ToastUtils.showToast(MyPointListActivity.this, "上传失败");
                                }
                            });

                } else {

                    // Existing server category: only the point is sent, through addPoint with a
                    // JSON string body.
                    PointApiService service = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
                    selectedPoint.setUserId(UserSession.getUserId());
                    selectedPoint.setIsEdit(0);

                    List<PointEntity.AnnexListBean> httpAnnexList = uploadAnnexes(selectedPoint);
                    if (httpAnnexList == null && selectedPoint.getAnnexList() != null) {
                        runOnUiThread(() -> {
                            LoadingController.INSTANCE.hide();
                            ToastUtils.showToast(MyPointListActivity.this, "上传失败");
                        });
                        return;
                    }
                    selectedPoint.setAnnexList(httpAnnexList);

                    service.addPoint(JsonUtils.toJson(selectedPoint)).subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<HttpResult<PointEntity>>() {
                                @Override
                                public void accept(HttpResult<PointEntity> result) throws Exception {
                                    if (result.getCode() == 200) {
                                        ToastUtils.showToast(MyPointListActivity.this, "上传完成");

                                        PointEntity modifiedPoint = result.getData();

                                        //添加本地库数据
                                        selectedPoint.setPointId(modifiedPoint.getPointId());
                                        // The server pointId is stored on the local row, so later
                                        // loads pair it with its server entry.
                                        PointDao.getInstance(MyPointListActivity.this).save(selectedPoint);
                                    }

                                    // Reload runs for any reply code, unlike the category path,
                                    // which reloads only on 200.
                                    loadPoints();

                                    LoadingController.INSTANCE.hide();
                                    //发送一个刷新分类列表的消息
                                    EventBus.getDefault().post("", "REFRESH_MY_POINT_TYPE_LIST");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LoadingController.INSTANCE.hide();
                                    ToastUtils.showToast(MyPointListActivity.this, "上传失败");
                                }
                            });
                }

            }
        };

        // Started once per tap; no reference to the thread is kept.
        thread.start();
    }

    /**
     * 上传所有附件，更新上传成功后的url. Returns null when the point has no annex list or an
     * annex could not be uploaded.
     */
    public final List<PointEntity.AnnexListBean> uploadAnnexes(PointEntity point) {

        // Works on the point's own annex list: each server URL is written into its annex object
        // and the same list is returned.
        List<PointEntity.AnnexListBean> annexList = point.getAnnexList();

        if(annexList == null){
            return null;
        }

        //上传每一个附件
        for (int i = 0; i < annexList.size(); i++) {
            // 已上传的附件不再上传
            if (!TextUtils.isEmpty(annexList.get(i).getAnnexUrl())) continue;
            // The stored native path names the local file to send.
            String fileUrl = annexList.get(i).getNativeUrl();

            PointApiService service = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);

            File file = new File(fileUrl);
            // Each file goes as a multipart part named imageFile with content type
            // multipart/form-data.
            RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("imageFile", file.getName(), filePart);

            Call<HttpResult<String>> uploadAnnex = service.uploadImage(part);
            try {
                // execute() is Retrofit's synchronous call and blocks until the reply, which is
                // why uploadPoint calls this from its worker thread.
                Response<HttpResult<String>> response = uploadAnnex.execute();
                HttpResult<String> httpResult = response.body();
                // A missing body aborts the batch with null; annexes already uploaded keep their
                // new URLs, so a retry skips them.
                if (httpResult == null) return null;
                // The reply data is taken as the annex's server URL; the reply code is not checked
                // here.
                String httpUrl = httpResult.getData();
                annexList.get(i).setAnnexUrl(httpUrl);

            } catch (IOException e) {
                e.printStackTrace();
                // An IOException also returns null, which uploadPoint treats as a failed upload.
                return null;
            }
        }

        return annexList;
    }

    /**
     * Dispatches every bound click; loadPoints and renameSelectedPoint also trigger finishTv in
     * code to leave edit mode.
     */
    @OnClick({R.id.back_iv, R.id.sort_ll, R.id.choose_tv, R.id.finish_tv, R.id.choose_all_tv, R.id.deleted_ll,
            R.id.display_ll, R.id.rename_ll, R.id.map_ll, R.id.download_ll, R.id.upload_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // In edit mode back does nothing.
                if (MyPointListAdapter.editMode) {

                } else {
                    closePage();
                }

                break;
            case R.id.sort_ll:
                // Toggles the sort: sortPoints stores the new direction, so the next tap sorts the
                // other way.
                if (sortAscending) {
                    sortUpIv.setImageResource(R.mipmap.icon_sort_up_sel);
                    sortDownIv.setImageResource(R.mipmap.icon_sort_down_nor);

                    pointAdapter.replaceData(sortPoints(pointCache, false));

                } else {
                    sortUpIv.setImageResource(R.mipmap.icon_sort_up_nor);
                    sortDownIv.setImageResource(R.mipmap.icon_sort_down_sel);

                    pointAdapter.replaceData(sortPoints(pointCache, true));

                }
                break;

            // Enters edit mode: the bottom menu, select-all and finish appear, and the list
            // redraws with the static edit flag on.
            case R.id.choose_tv:

                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);

                MyPointListAdapter.editMode = true;
                pointAdapter.notifyDataSetChanged();

                break;
            // Leaves edit mode, clears every check and resets the order to oldest first.
            case R.id.finish_tv:

                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);

                for (int i = 0; i < pointCache.size(); i++) {
                    pointCache.get(i).setSelected(false);
                }

                MyPointListAdapter.editMode = false;

                //做一个初始化的排序
                pointAdapter.replaceData(sortPoints(pointCache, true));

                break;
            // Checks every row in the cache and redraws.
            case R.id.choose_all_tv:

                for (int i = 0; i < pointCache.size(); i++) {
                    pointCache.get(i).setSelected(true);
                }
                pointAdapter.notifyDataSetChanged();

                break;
            case R.id.deleted_ll:
                deleteSelectedPoints();
                break;
            // Toggles status of each checked row in memory only, with no store or server call: 0
            // becomes 1 and any other value becomes 0. With several checked, the label ends as the
            // last checked row set it.
            case R.id.display_ll:

                List<PointEntity> pointList = pointAdapter.getData();

                for (int i = 0; i < pointList.size(); i++) {
                    PointEntity pointEntity = pointList.get(i);
                    if (pointEntity.isSelected()) {

                        //本地switch
                        switch (pointEntity.getStatus()) {

                            case 0:
                                pointList.get(i).setStatus(1);
                                displayTv.setText("显示");
                                break;

                            default:
                                pointList.get(i).setStatus(0);
                                displayTv.setText("隐藏");
                                break;
                        }
                    }
                }

                pointAdapter.notifyDataSetChanged();

                break;
            case R.id.rename_ll:
                renameSelectedPoint();
                break;
            // Opens the map screen with the category name, except in edit mode.
            case R.id.map_ll:
                if (MyPointListAdapter.editMode) { }
                else {
                    Intent intent = new Intent(MyPointListActivity.this, PointListMapActivity.class);
                    intent.putExtra("type_title", typeName);
                    launchIntent(intent);
                }
                break;
            case R.id.upload_ll:
                uploadPoint();
                break;
            case R.id.download_ll:
                downloadPoint();
                break;
        }
    }
}
