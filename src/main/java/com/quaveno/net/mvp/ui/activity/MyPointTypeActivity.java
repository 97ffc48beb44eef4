/*
 * Shows the user's point categories as one list that merges categories stored on the device with
 * those the server returns, and lets the user select them to delete, rename, upload, download or
 * display them. loadTypes rebuilds displayedTypes, the list backing the adapter, and then clicks
 * the finish view, which leaves edit mode, clears every selection and sorts the list newest first.
 * The static MyPointTypeAdapter.editMode flag, switched by the choose and finish views, decides
 * whether tapping a row opens that category's point list. The selection listener decides which
 * bottom actions are clickable and sets selectedType. Upload and download move a single category
 * and its points between the local stores and the server. Delete, download and a successful upload
 * all end by reloading through loadTypes.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quaveno.net.mvp.model.request.DeletedTypesRequest;
import com.quaveno.net.mvp.model.request.RenamePointTypeRequest;
import com.quaveno.net.mvp.presenter.MyPointTypePresenter;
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

import retrofit2.Response;

import unnamed.MyPointTypeView;
import unnamed.PointApiService;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.DaggerActivityComponent;
import unnamed.ConfirmDialog;
import unnamed.LoadingController;
import unnamed.RenameDialog;
import unnamed.PointDbManager;
import unnamed.ActivityComponent;
import unnamed.PointDao;
import unnamed.IntentUtils;
import unnamed.CategoryRepository;
import unnamed.UserSession;
import unnamed.NetworkUtil;
import unnamed.JsonUtils;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * Activity side of the MVP pair. The presenter is injected in setupActivityComponent, but the
 * requests below obtain PointApiService themselves.
 */
public class MyPointTypeActivity extends BaseActivity<MyPointTypePresenter>  implements MyPointTypeView {
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.title_tv)
    public TextView titleTv;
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
    @BindView(R.id.point_type_rv)
    public RecyclerView pointTypeRv;
    @BindView(R.id.bottom_menu_cl)
    public LinearLayout bottomMenuCl;
    @BindView(R.id.deleted_ll)
    public LinearLayout deletedLl;
    @BindView(R.id.upload_iv)
    public ImageView uploadIv;
    @BindView(R.id.upload_tv)
    public TextView uploadTv;
    @BindView(R.id.upload_ll)
    public LinearLayout uploadLl;
    @BindView(R.id.download_iv)
    public ImageView downloadIv;
    @BindView(R.id.download_tv)
    public TextView downloadTv;
    @BindView(R.id.download_ll)
    public LinearLayout downloadLl;
    @BindView(R.id.rename_iv)
    public ImageView renameIv;
    @BindView(R.id.rename_tv)
    public TextView renameTv;
    @BindView(R.id.rename_ll)
    public LinearLayout renameLl;

    /**
     * Set by the selection listener only when exactly one row is selected, and null for zero or
     * several. Upload and download return at once when it is null.
     */
    public PointTypeEntity selectedType;
    public MyPointTypeAdapter adapter;
    /**
     * Categories read from CategoryRepository on the last loadTypes. The same objects are added to
     * displayedTypes, so flag changes made while merging show up in the list.
     */
    public List<PointTypeEntity> savedTypes;
    /**
     * Read from the launching intent, with a default of 1, and sent with the category request.
     */
    public int typeId;
    /**
     * Reassigned by loadTypes and deleteSelectedTypes. renameSelectedType uses it without
     * obtaining it, so it relies on loadTypes having run first, as initData ensures.
     */
    public PointApiService typeService;

    /**
     * true 升序 false 降序
     */
    public boolean ascending = false;
    /**
     * Backs the adapter, which receives this instance in setupList. It is cleared and refilled in
     * place, and sortByCreateTime reorders it in place.
     */
    public List<PointTypeEntity> displayedTypes = new ArrayList<>();


    /**
     * Left empty, as are both of these callbacks; progress for the requests here goes through
     * LoadingController instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_point_type;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the current (main) thread's StrictMode policy to permit all operations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // editMode is static, so it is reset before setupList builds the adapter.
        MyPointTypeAdapter.editMode = false;
        // 初始化沉浸式
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.barColorInt(Color.WHITE);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        // The adapter has to exist before loadTypes runs, because its callbacks click finishTv and
        // so call into the adapter and its listener.
        setupList();
        loadTypes();
        // All four action rows start unclickable until the selection listener enables them.
        deletedLl.setClickable(false);
        uploadLl.setClickable(false);
        downloadLl.setClickable(false);
        renameLl.setClickable(false);
    }

    /**
     * Each of these four event bus subscribers ignores its message and reloads the list, so any
     * posted change to categories or points refreshes this screen.
     */
    @Subscriber(tag = "REFRESH_MY_POINT_TYPE_LIST")
    private void refreshList(String message) {
        loadTypes();
    }

    @Subscriber(tag = "DELETED_POINT")
    private void deletedPoint(String message) {
        loadTypes();
    }

    @Subscriber(tag = "MAP_MOVE_POINT")
    private void movePoint(String message) {
        loadTypes();
    }

    @Subscriber(tag = "MAP_DELETED_POINT")
    private void mapDeletedPoint(String message) {
        loadTypes();
    }

    /**
     * Rebuilds displayedTypes from the local categories at once, then asks the server for the
     * user's categories of typeId and appends those not stored locally. Callbacks run on the main
     * thread, and the loading indicator is shown on subscribe and hidden when the request ends
     * either way.
     */
    public final void loadTypes() {
        displayedTypes.clear();
        savedTypes = CategoryRepository.getInstance(this).queryAll();
        displayedTypes.addAll(savedTypes);
        typeId = getIntent().getIntExtra("typeId", 1);
        // The service is fetched again on every call, and this field is what renameSelectedType
        // later uses.
        typeService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager()
                .obtainRetrofitService(PointApiService.class);
        String userId = UserSession.getUserId();
        // The first subscribeOn puts the request on the io scheduler; the second makes the
        // doOnSubscribe step, which shows the loading indicator, run on the main thread.
        typeService.getPointTypes(userId, typeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(MyPointTypeActivity.this)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<List<PointTypeEntity>>>() {
                    @Override
                    public void accept(HttpResult<List<PointTypeEntity>> result) throws Exception {
                        // A response code other than 200 keeps the local-only list without
                        // resetting selection or edit mode.
                        if (result.getCode()==200) {
                            if(result.getData()!=null&&result.getData().size()>0) {
                                List<PointTypeEntity> datas = result.getData();
                                // A server category whose cateId matches a local one is dropped,
                                // and the local copy is marked as not server-only. Example: local
                                // cateIds 5 and -1, server cateIds 5 and 7; server 5 is removed,
                                // local 5 gets httpData false, and the list becomes local 5, local
                                // -1, server 7.
                                if(savedTypes.size()>0) {
                                    for (int j = 0; j < savedTypes.size(); j++) {
                                        PointTypeEntity saveType = savedTypes.get(j);
                                        for (int i = 0; i < datas.size(); i++) {
                                            PointTypeEntity data = datas.get(i);
                                            if (saveType.getCateId()==data.getCateId()) {
                                                datas.remove(i);
                                                saveType.setHttpData(false);
                                            }
                                        }
                                    }
                                }
                                // What is left exists only on the server. httpData true is what
                                // makes the selection listener offer download instead of upload
                                // for these rows.
                                for(PointTypeEntity data: datas) {
                                    data.setHttpData(true);
                                }
                               displayedTypes.addAll(datas);
                            }
                           for (int i=0;i<displayedTypes.size();i++) {
                               displayedTypes.get(i).setSelected(false);
                           }
                            // Clicking finish leaves edit mode, clears selection, disables the
                            // actions and sorts the list newest first.
                            finishTv.performClick();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request only local categories are shown, and edit mode is
                        // still reset.
                        for (int i=0;i<displayedTypes.size();i++) {
                            displayedTypes.get(i).setSelected(false);
                        }
                        finishTv.performClick();
                    }
                });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Attaches a vertical list whose adapter shares displayedTypes, and registers the row-tap
     * handler and the selection-change handler.
     */
    public final void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pointTypeRv.setLayoutManager(manager);
        adapter = new MyPointTypeAdapter(R.layout.layout_my_type_list_item, displayedTypes);
        pointTypeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside edit mode a tap opens the category's point list with the entity under
                // type_entity. In edit mode this handler does nothing.
                if (!MyPointTypeAdapter.editMode) {
                    // MyPointTypeActivity.this.adapter names the field, since the callback's
                    // adapter parameter shadows it.
                    PointTypeEntity type = MyPointTypeActivity.this.adapter.getData().get(position);
                    // 跳转到我的点位界面
                    Intent intent = new Intent(MyPointTypeActivity.this, MyPointListActivity.class);
                    intent.putExtra("type_entity", type);
                    launchIntent(intent);
                }
            }
        });

        // Runs through adapter.listener, and the finish handler also calls it directly. It counts
        // selected rows and sets which bottom actions are clickable and how they are drawn. Zero
        // disables all four; one enables delete and rename and at most one of upload and download;
        // several enable delete only.
        adapter.setListener(new MyPointTypeAdapter.TypeSelectListener() {
            @Override
            public void onChanged() {
                List<PointTypeEntity> selectedList = new ArrayList<>();
                List<PointTypeEntity> types = adapter.getData();
                for (int i = 0; i < types.size(); i++) {
                    PointTypeEntity type = types.get(i);
                    if (type.isSelected()) {
                        selectedList.add(type);
                    }
                }
                if (selectedList.size()==0) {
                    // 上传不可点击
                    uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload);
                    uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    // 下载不可点击
                    downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download);
                    downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    // 重命名不可点击
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    deletedLl.setClickable(false);
                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    renameLl.setClickable(false);
                    selectedType = null;
                } else if (selectedList.size()==1) {
                    selectedType = selectedList.get(0);
                    // A server-only category can only be downloaded, and a local one flagged as
                    // needing upload can only be uploaded. Any other local category allows
                    // neither.
                    if(selectedType.isHttpData()) {
                        // 上传不可点击
                        uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                        uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                        // 下载可点击
                        downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download);
                        downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));
                        uploadLl.setClickable(false);
                        downloadLl.setClickable(true);
                    } else if (selectedType.getIsNeedUploadData()){
                        // 下载不可点击
                        downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                        downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                        // 上传可以点击
                        uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload);
                        uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));
                        uploadLl.setClickable(true);
                        downloadLl.setClickable(false);
                    } else {
                        // 上传不可点击
                        uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                        uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                        // 下载不可点击
                        downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                        downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                        uploadLl.setClickable(false);
                        downloadLl.setClickable(false);
                    }

                    // 重命名可点击
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    deletedLl.setClickable(true);
                    renameLl.setClickable(true);
                } else {
                    selectedType = null;
                    // 上传不可点击
                    uploadIv.setImageResource(R.mipmap.mypoint_nor_icon_upload_disa);
                    uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                    // 下载不可点击
                    downloadIv.setImageResource(R.mipmap.mypoint_nor_icon_download_disa);
                    downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                    // 重命名不可点击
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename_disa);
                    renameTv.setTextColor(getResources().getColor(R.color.c_23));

                    deletedLl.setClickable(true);
                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    renameLl.setClickable(false);
                }
            }
        });
    }

    public void exitPage() {
        finish();
    }

    public void launchIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.back_iv, R.id.sort_ll, R.id.choose_tv, R.id.finish_tv, R.id.choose_all_tv, R.id.deleted_ll, R.id.display_ll,
            R.id.rename_ll, R.id.download_ll, R.id.upload_ll})
    public void onViewClicked(View view) {
        // display_ll is never switched by the selection listener, so it stays clickable. The other
        // action rows are gated by the clickable flags set in onChanged.
        switch (view.getId()) {
            case R.id.back_iv:
                // Back is ignored in edit mode; the user has to press finish first.
                if(!MyPointTypeAdapter.editMode) {
                    exitPage();
                }
                break;
            case R.id.sort_ll:
                // Toggles the order. sortByCreateTime stores the new direction in ascending, so
                // with ascending false a click sorts oldest first and the next click sorts newest
                // first.
                if (ascending) {
                    sortUpIv.setImageResource(R.mipmap.sort_up_sel);
                    sortDownIv.setImageResource(R.mipmap.sort_down_nor);
                    adapter.replaceData(sortByCreateTime(displayedTypes, false));
                } else {
                    sortUpIv.setImageResource(R.mipmap.sort_up_nor);
                    sortDownIv.setImageResource(R.mipmap.sort_down_sel);
                    adapter.replaceData(sortByCreateTime(displayedTypes, true));
                }
                break;
            case R.id.choose_tv:
                // Enters edit mode by showing the bottom menu, select-all and finish, then redraws
                // every row after the static flag changes.
                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);
                MyPointTypeAdapter.editMode = true;
                adapter.notifyDataSetChanged();
                break;
            case R.id.finish_tv:
                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);
                // Selection is cleared before onChanged runs, so the listener sees zero selected
                // rows, disables every action and nulls selectedType.
                for (int i=0;i<displayedTypes.size();i++) {
                    displayedTypes.get(i).setSelected(false);
                }
                adapter.listener.onChanged();
                MyPointTypeAdapter.editMode = false;
                // Leaving edit mode always resets the order to newest first, which also sets
                // ascending back to false.
                adapter.replaceData(sortByCreateTime(displayedTypes, false));
                break;
            case R.id.choose_all_tv:
                // Marks every displayed row as selected and redraws the list.
                for (int i=0;i<displayedTypes.size();i++) {
                    displayedTypes.get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.deleted_ll:
                deleteSelectedTypes();
                break;
            case R.id.display_ll:
                showSelectedTypes();
                break;
            case R.id.upload_ll:
                uploadSelectedType();
                break;
            case R.id.download_ll:
                downloadSelectedType();
                break;
            case R.id.rename_ll:
                renameSelectedType();
                break;
            default:
                break;
        }
    }

    /**
     * After confirmation, deletes each selected category from the local repository. When online,
     * it also asks the server to delete those with a server cateId. The list is reloaded once that
     * request ends, or at once when there is nothing to send or no network.
     */
    public final void deleteSelectedTypes() {
        ConfirmDialog dialog = new ConfirmDialog(this, "是否确认删除？");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                List<Integer> collectIdList = new ArrayList<>();
                List<PointTypeEntity> types = adapter.getData();
                for (int i = 0; i < types.size(); i++) {
                    PointTypeEntity type = types.get(i);
                    if (type.isSelected()) {
                        // A category with no local id uses -1, which still goes through the exists
                        // check before any delete.
                        long cCategoryId = -1;
                        if(type.getCCategoryId()!=null) {
                            cCategoryId = type.getCCategoryId();
                        }
                        if(CategoryRepository.getInstance(MyPointTypeActivity.this).exists(cCategoryId)) {
                            CategoryRepository.getInstance(MyPointTypeActivity.this).delete(cCategoryId);
                        }
                        // Only cateIds other than -1 are sent. showSelectedTypes likewise treats
                        // -1 as having no server id and falls back to cCategoryId.
                        if(type.getCateId()!=-1) {
                            collectIdList.add(type.getCateId());
                        }
                    }
                }
                // Offline, only local rows are deleted and nothing is sent to the server.
                if(NetworkUtil.isNetworkConnected(MyPointTypeActivity.this)) {
                    if(collectIdList.size()>0) {
                        BaseApplication application = (BaseApplication) getApplicationContext();
                        typeService = application.getAppComponent().repositoryManager()
                                .obtainRetrofitService(PointApiService.class);
                        DeletedTypesRequest request = new DeletedTypesRequest();
                        request.setCateIds(collectIdList);

                        // Success and failure both reload, so the list shows whatever local and
                        // server data exist afterwards.
                        typeService.deleteTypes(JsonUtils.toRequestBody(request))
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
                                        loadTypes();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        loadTypes();
                                    }
                                });
                    } else {
                        loadTypes();
                    }
                } else {
                    loadTypes();
                }
                // The dialog is dismissed as soon as the request has started, before any response
                // arrives.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Copies the local points of each selected category into PointDbManager with cPointId cleared.
     * It also requests points from the server for the selected categories.
     */
    public final void showSelectedTypes() {
        List<PointTypeEntity> types = adapter.getData();
        for (int i = 0; i < types.size(); i++) {
            PointTypeEntity type = types.get(i);
            if (type.isSelected()) {
                // Points are looked up by the server cateId, or by the local cCategoryId when
                // cateId is -1.
                List<PointEntity> points = PointDao.getInstance(this).queryByCategoryId(type.getCateId() == -1 ? type.getCCategoryId().intValue() : type.getCateId());
                for(PointEntity temp : points) {
                    temp.setCPointId(null);
                }
                PointDbManager.getInstance(MyPointTypeActivity.this).insertAll(points);
            BaseApplication application = (BaseApplication) getApplicationContext();
            PointApiService service = application.getAppComponent().repositoryManager()
                    .obtainRetrofitService(PointApiService.class);
            // Also requests the category's points from the server with the arguments 1 and 50,
            // showing the loading indicator meanwhile. Each delivered response, whatever its code,
            // posts NAVIGATION_REFRESH_POINT.
            service.getPoints(type.getCateId(), 1, 50)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {LoadingController.INSTANCE.show(MyPointTypeActivity.this);})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        LoadingController.INSTANCE.hide();
                    })
                    .subscribe(new Consumer<HttpResult<List<PointEntity>>>() {
                        @Override
                        public void accept(HttpResult<List<PointEntity>> result) throws Exception {
                            if (result.getCode()==200) {
                                if(result.getData()!=null&& result.getData().size()>0) {
                                    List<PointEntity> datas = result.getData();
                                }
                            }
                            EventBus.getDefault().post("", "NAVIGATION_REFRESH_POINT");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            }
        }
        // The toast and the refresh event fire right after the requests start, before any response
        // arrives.
        ToastUtils.showToast(this, "显示完成，请到首页查看");
        EventBus.getDefault().post("", "NAVIGATION_REFRESH_POINT");
    }

    /**
     * Uploads the single selected local category with all its points. Attachments are uploaded
     * first, blocking, on a new thread. The category is then posted and, on code 200, the server's
     * ids are written back into the local category and point rows before the list is reloaded. The
     * loading indicator is shown here and hidden when the attachment step fails or the request
     * ends.
     */
    public final void uploadSelectedType() {
        if(selectedType==null) {
            return;
        }
        Long cateId = selectedType.getCCategoryId();
        // Only a category with a local id can be uploaded, and that id selects which local points
        // are sent with it.
        if(cateId==null) {
            ToastUtils.showToast(this, "数据错误");
            return;
        }
        LoadingController.INSTANCE.show(MyPointTypeActivity.this);
        PointTypeAllEntity entityAll = new PointTypeAllEntity();
        entityAll.setUserId(UserSession.getUserId());
        entityAll.setModel(selectedType.getModel());
        entityAll.setTypeCode(selectedType.getTypeCode());
        entityAll.setCateName(selectedType.getCateName());
        entityAll.setCateDesc(selectedType.getCateDesc());
        entityAll.setCreateTime(selectedType.getCreateTime());
        // Points are read on the main thread before the background thread starts, and that thread
        // changes these same objects.
        List<PointEntity> points = PointDao.getInstance(this).queryByCategoryId(cateId.intValue());
        // 附件上传是同步请求，放到子线程执行
        new Thread() {
            @Override
            public void run() {
                for(int i=0;i<points.size();i++) {
                    PointEntity temp = points.get(i);
                    // Each point is sent with isEdit set to 0.
                    temp.setIsEdit(0);
                    List<PointEntity.AnnexListBean > annexList = uploadAnnexFiles(temp);
                    // A null result with a non-null annex list means an attachment failed. The
                    // whole upload stops there, and earlier attachments keep the URLs already
                    // stored on their points.
                    if (annexList == null && temp.getAnnexList() != null) {
                        runOnUiThread(() -> {
                            LoadingController.INSTANCE.hide();
                            ToastUtils.showToast(MyPointTypeActivity.this, "上传失败");
                        });
                        return;
                    }
                    temp.setAnnexList(annexList);
                }
                entityAll.setPointList(points);
                entityAll.setcCategoryId(selectedType.getCCategoryId());
                BaseApplication application = (BaseApplication) getApplicationContext();
                PointApiService service = application.getAppComponent().repositoryManager()
                        .obtainRetrofitService(PointApiService.class);
                // This subscribes from the background thread. The first subscribeOn moves the
                // request to the io scheduler, and observeOn brings both callbacks to the main
                // thread.
                service.uploadType(JsonUtils.toRequestBody(entityAll))
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HttpResult<PointTypeAllEntity>>() {
                            @Override
                            public void accept(HttpResult<PointTypeAllEntity> result) throws Exception {
                                if(result.getCode()==200) {
                                    ToastUtils.showToast(MyPointTypeActivity.this, "上传完成");
                                    PointTypeAllEntity temp = result.getData();
                                    // Rebuilds the category from the fields the server returned
                                    // and the local id held in cateId, which is the cCategoryId,
                                    // with all three trailing flags false. It then overwrites the
                                    // local row.
                                    PointTypeEntity selectedTypeTemp = new PointTypeEntity(cateId,
                                            temp.getUserId(),
                                            temp.getCateId(),
                                            temp.getTypeCode(),
                                            temp.getCateName(),
                                            temp.getCateDesc(),
                                            temp.getModel(),
                                            temp.getCreateTime(),
                                            temp.getPointCount(),
                                            false,
                                            false,
                                            false);
                                    CategoryRepository.getInstance(MyPointTypeActivity.this).update(selectedTypeTemp);
                                    List<PointEntity> pointList = temp.getPointList();
                                    // Server points are matched to the sent points by position.
                                    // Index j of the returned list updates index j of the list
                                    // that was sent, storing the server categoryId and pointId,
                                    // and the pointId again as pointNo.
                                    for(int j=0;j<pointList.size();j++) {
                                        PointEntity entity = entityAll.getPointList().get(j);
                                        PointEntity entityTemp = pointList.get(j);
                                        entity.setCategoryId(entityTemp.getCategoryId());
                                        entity.setPointId(entityTemp.getPointId());
                                        entity.setPointNo(entityTemp.getPointId());
                                        PointDao.getInstance(MyPointTypeActivity.this).update(entity);
                                    }
                                    loadTypes();
                                }
                                // The indicator is hidden for any delivered response; a non-200
                                // code shows no toast.
                                LoadingController.INSTANCE.hide();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LoadingController.INSTANCE.hide();
                                ToastUtils.showToast(MyPointTypeActivity.this, "上传失败");
                            }
                        });
            }
        }.start();

    }

    /**
     * Uploads, one at a time and blocking, each annex that has a local path but no annexUrl yet,
     * and stores the returned URL in place. Must not run on the main thread. A null annex list
     * returns null, and so does an annex that could not be uploaded; annexes already uploaded keep
     * their URL. Otherwise returns the same list instance it was given.
     */
    public final List<PointEntity.AnnexListBean> uploadAnnexFiles(PointEntity entity) {
        List<PointEntity.AnnexListBean> annexList = entity.getAnnexList();
        if (annexList == null) {
            return null;
        } else {
            for (int i = 0; i < annexList.size(); i++) {
                String url = annexList.get(i).getNativeUrl();
                if(TextUtils.isEmpty(annexList.get(i).getAnnexUrl())) {
                    if(!TextUtils.isEmpty(url)) {
                        BaseApplication application = (BaseApplication) getApplicationContext();
                        PointApiService service = application.getAppComponent().repositoryManager()
                                .obtainRetrofitService(PointApiService.class);
                        File file = new File(url);
                        // Each file goes out as the multipart field imageFile under its own file
                        // name. execute blocks the calling thread until the response arrives.
                        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("imageFile", file.getName(),fileRQ);
                        try{
                            Response<HttpResult<String>> response = service.uploadImage(part).execute();
                            // A response with no body ends the loop with null; otherwise the
                            // body's data is stored as the annex URL.
                            if (response.body() == null) return null;
                            String annexUrl = response.body().getData();
                            annexList.get(i).setAnnexUrl(annexUrl);
                        } catch (IOException e){
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
            }
        }
        return annexList;
    }

    /**
     * Stores the selected server category locally, then fetches its points and inserts those whose
     * pointId is not yet stored. The category insert happens before the request, so it stays even
     * if the points fail to download.
     */
    public final void downloadSelectedType() {
        if(selectedType == null) return;
        // The local id is cleared and httpData set to false before the insert, which also changes
        // the same object shown in the list.
        selectedType.setCCategoryId(null);
        selectedType.setHttpData(false);
        CategoryRepository.getInstance(MyPointTypeActivity.this).insert(selectedType);
        BaseApplication application = (BaseApplication) getApplicationContext();
        PointApiService service = application.getAppComponent().repositoryManager()
                .obtainRetrofitService(PointApiService.class);
        service.getPointList(selectedType.getCateId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {LoadingController.INSTANCE.show(MyPointTypeActivity.this);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingController.INSTANCE.hide();
                })
                .subscribe(new Consumer<HttpResult<List<PointEntity>>>() {
                    @Override
                    public void accept(HttpResult<List<PointEntity>> result) throws Exception {
                        if (result.getCode()==200) {
                            if(result.getData()!=null&& result.getData().size()>0) {
                                List<PointEntity> datas = result.getData();
                                for(int i=0;i<datas.size();i++){
                                    PointEntity entity = datas.get(i);
                                    Log.d("PointSync", "下载存点 存点 name = "+entity.getPointName());
                                    // Points already present under their pointId are skipped, so
                                    // downloading twice adds no duplicate points. New points have
                                    // cPointId cleared before the insert.
                                    if(!PointDao.getInstance(MyPointTypeActivity.this).exists(entity.getPointId())) {
                                        entity.setCPointId(null);
                                        PointDao.getInstance(MyPointTypeActivity.this).insert(entity);
                                    } else {
                                        Log.d("PointSync", "改存点已经下载完毕 name = "+entity.getPointName());
                                    }
                                }
                            }
                        }
                        // Any delivered response, whatever its code, reloads the list and shows
                        // the success toast; only an error from the request shows the failure
                        // toast.
                        loadTypes();
                        ToastUtils.showToast(MyPointTypeActivity.this, "下载成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadTypes();
                        ToastUtils.showToast(MyPointTypeActivity.this, "下载失败");
                    }
                });
    }

    /**
     * Renames exactly one selected category: locally if it has a local row, and on the server if
     * it has a server cateId. It needs a network connection even for local-only categories, and it
     * uses typeService as last set by loadTypes or deleteSelectedTypes.
     */
    public final void renameSelectedType() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "无网络时不能重命名");
            return;
        }
        List<PointTypeEntity> selectedList = new ArrayList<>();
        List<PointTypeEntity> types = adapter.getData();
        for (int i = 0; i < types.size(); i++) {
            PointTypeEntity type = types.get(i);
            if (type.isSelected()) {
                selectedList.add(type);
            }
        }
        if (selectedList.size() == 0) {
            ToastUtils.showToast(this, "请选择一个分类");
        } else if (selectedList.size() > 1) {
            ToastUtils.showToast(this, "不支持修改多个，请选择单个分类");
        } else {
            RenameDialog dialog = new RenameDialog(this);
            dialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                @Override
                public void onRename(String newName) {
                    PointTypeEntity temp = selectedList.get(0);
                    // A local rename dismisses the dialog as soon as it is written.
                    if(temp.getCCategoryId()!=null) {
                        if (CategoryRepository.getInstance(MyPointTypeActivity.this).exists(temp.getCCategoryId())) {
                            temp.setCateName(newName);
                            CategoryRepository.getInstance(MyPointTypeActivity.this).update(temp);
                            dialog.dismiss();
                        }
                    }
                    // With a server cateId the name is also sent to the server; on a 200 reply the
                    // dialog is dismissed and the in-memory name is set. Either outcome redraws,
                    // exits edit mode through finish and shows the same completion toast, so a
                    // server-only category whose request fails leaves the dialog open.
                    if(temp.getCateId()!=-1) {
                        RenamePointTypeRequest request = new RenamePointTypeRequest();
                        request.setCateId(temp.getCateId());
                        request.setCateName(newName);
                        // http
                        typeService.renameType(JsonUtils.toRequestBody(request))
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
                                        if(result.getCode()==200) {
                                            dialog.dismiss();
                                            temp.setCateName(newName);
                                        }
                                        adapter.notifyDataSetChanged();
                                        finishTv.performClick();
                                        ToastUtils.showToast(MyPointTypeActivity.this, "完成重命名");
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        adapter.notifyDataSetChanged();
                                        finishTv.performClick();
                                        ToastUtils.showToast(MyPointTypeActivity.this, "完成重命名");
                                    }
                                });
                    } else {
                        // A category without a server cateId is finished at once, with no request.
                        adapter.notifyDataSetChanged();
                        finishTv.performClick();
                        ToastUtils.showToast(MyPointTypeActivity.this, "完成重命名");
                    }

                }
            });
            dialog.show();
        }
    }

    /**
     * Sorts the given list in place by createTime, parsed as yyyy-MM-dd HH:mm:ss, returns that
     * same list, and records the direction in ascending. Each pair i<j is compared and swapped
     * when out of order, an O(n²) exchange sort. Example, newest first with times 10:00, 12:00,
     * 11:00: at i=0 the swap with 12:00 gives 12, 10, 11, and at i=1 swapping 10 and 11 gives 12,
     * 11, 10.
     */
    public final List<PointTypeEntity> sortByCreateTime(List<PointTypeEntity> list, boolean asc) {
        ascending = asc;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PointTypeEntity temp = new PointTypeEntity();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                // Each parse gets a fresh ParsePosition, since parse advances the index it is
                // given.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date dt1 = simpleDateFormat.parse(list.get(i).getCreateTime(), pos1);
                Date dt2 = simpleDateFormat.parse(list.get(j).getCreateTime(), pos2);
                if (asc) {
                    if(dt1.after(dt2)) {
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                } else {
                    if(dt1.before(dt2)) {
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }
            }
        }
        return list;
    }
}
