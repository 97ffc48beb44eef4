/*
 * Shows the user's road books as a list built from the local database plus a server list, and lets
 * the user select entries to upload, download, rename or delete them. roadBookList is the list the
 * adapter is built from, and the selection listener set up in initData enables the bottom-menu
 * actions according to how many entries are selected. currentRoadBook is set only when exactly one
 * entry is selected, and RoadLineListAdapter.editMode is a static flag that controls selection
 * mode. Delete, download and upload all end by calling loadRoadBooks. loadRoadBooks rebuilds
 * roadBookList and then clicks finishTv from code, which leaves selection mode and shows the list
 * sorted newest first.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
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
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.model.request.DeletedRoadLinesRequest;
import com.quaveno.net.mvp.presenter.RoadLineListPresenter;
import com.quaveno.net.mvp.ui.adapter.RoadLineListAdapter;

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

import retrofit2.Call;

import unnamed.AppComponent;
import unnamed.ConfirmDialog;
import unnamed.DaggerActivityComponent;
import unnamed.IntentUtils;
import unnamed.JsonUtils;
import unnamed.LoadingController;
import unnamed.NetworkUtil;
import unnamed.PointApiService;
import unnamed.RenameDialog;
import unnamed.RoadBookDatabase;
import unnamed.RoadLineListView;
import unnamed.UserSession;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

public class RoadLineListActivity extends MBaseActivity<RoadLineListPresenter> implements RoadLineListView {

    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.sort_down_iv)
    public ImageView sortDownIv;
    @BindView(R.id.sort_up_iv)
    public ImageView sortUpIv;
    @BindView(R.id.sort_ll)
    public LinearLayout sortLl;
    @BindView(R.id.roadline_rv)
    public RecyclerView roadlineRv;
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
    @BindView(R.id.deleted_ll)
    public LinearLayout deletedLl;
    @BindView(R.id.bottom_menu_cl)
    public LinearLayout bottomMenuCl;
    @BindView(R.id.choose_tv)
    public TextView chooseTv;
    @BindView(R.id.finish_tv)
    public TextView finishTv;
    @BindView(R.id.choose_all_tv)
    public TextView chooseAllTv;


    /**
     * Built in initData from roadBookList; the selection listener, item clicks, rename and delete
     * all read the current rows through adapter.getData().
     */
    public RoadLineListAdapter adapter;

    /**
     * Rebuilt by each loadRoadBooks call: cleared, filled with database rows, then extended with
     * server entries that have no local match.
     */
    public List<RoadBookEntity> roadBookList = new ArrayList<>();

    /**
     * sortRoadBooks overwrites this on every call, so the sort toggle flips whichever order was
     * applied last, and finish_tv resets it to descending.
     */
    public boolean sortAscending = false;//排序升降序，默认降序，最新日期的数据在最上边
    /**
     * Set by the selection listener only when exactly one entry is selected, and set to null when
     * more than one is. The zero-selection branch leaves it unchanged. downloadRoadBook returns at
     * once while it is null, and uploadRoadBook reads it on a worker thread.
     */
    public RoadBookEntity currentRoadBook;


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_roadline_list;
    }

    /**
     * Sets up the list and its listeners in order, and only then starts the first load, so the
     * adapter exists before loadRoadBooks hands it data.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // permitAll lifts every StrictMode thread check on this thread, so disk work on the main
        // thread is not reported. loadRoadBooks queries RoadBookDatabase on the main thread. The
        // version test holds on every API level above 9.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // All four actions start disabled and only become clickable once the selection listener
        // sees a selection.
        uploadLl.setClickable(false);
        downloadLl.setClickable(false);
        renameLl.setClickable(false);
        deletedLl.setClickable(false);

        // The flag is static on the adapter, so it outlives an activity instance and must be reset
        // here, before the first rows are bound.
        RoadLineListAdapter.editMode = false;

        activityTitle.setText("我的路书");
        LinearLayoutManager layoutManager = new LinearLayoutManager(RoadLineListActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        roadlineRv.setLayoutManager(layoutManager);
        adapter = new RoadLineListAdapter(R.layout.item_roadline, roadBookList);

        roadlineRv.setAdapter(adapter);
        // Each change rescans every row for isSelected rather than tracking a count, then sets the
        // icon, text colour and clickable flag of each action for zero, one, or several selected
        // entries.
        adapter.setListener(new RoadLineListAdapter.RoadLineSelectListener() {
            @Override
            public void onChanged() {
                List<RoadBookEntity> selectList = new ArrayList<>();
                List<RoadBookEntity> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    RoadBookEntity item = dataList.get(i);
                    if (item.isSelected()) {
                        selectList.add(item);
                    }
                }
                // With nothing selected, the upload, download and rename icons turn grey and all
                // four rows stop taking clicks. The delete row gets no icon change.
                if (selectList.size() == 0) {

                    uploadIv.setImageResource(R.mipmap.btn_upload_gray);
                    uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    downloadIv.setImageResource(R.mipmap.btn_download_gray);
                    downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));



                    renameIv.setImageResource(R.mipmap.btn_rename_gray);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));


                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    renameLl.setClickable(false);
                    deletedLl.setClickable(false);
                } else if (selectList.size() == 1) {

                    currentRoadBook = selectList.get(0);

                    // With exactly one entry, the icons and the clickable flags are set
                    // separately. A missing or zero CRoadbookId leaves only the download row
                    // clickable while the upload icon is blue.
                    if (currentRoadBook.getCRoadbookId() == null || currentRoadBook.getCRoadbookId() == 0) {
                        uploadIv.setImageResource(R.mipmap.btn_upload_blue);
                        uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                        downloadIv.setImageResource(R.mipmap.btn_download_gray);
                        downloadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                        uploadLl.setClickable(false);
                        downloadLl.setClickable(true);
                    } else if (currentRoadBook.isNeedUploadData()) {

                        uploadIv.setImageResource(R.mipmap.btn_upload_gray);
                        uploadTv.setTextColor(getResources().getColor(R.color.f_c_8));

                        downloadIv.setImageResource(R.mipmap.btn_download_blue);
                        downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                        uploadLl.setClickable(true);
                        downloadLl.setClickable(false);
                    } else {

                        uploadIv.setImageResource(R.mipmap.btn_upload_blue);
                        uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                        downloadIv.setImageResource(R.mipmap.btn_download_blue);
                        downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                        uploadLl.setClickable(false);
                        downloadLl.setClickable(false);
                    }

                    renameIv.setImageResource(R.mipmap.btn_rename_gray);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));

                    // Rename and delete take clicks for any single selection, whichever branch
                    // above ran.
                    renameLl.setClickable(true);
                    deletedLl.setClickable(true);
                } else {

                    // Clearing currentRoadBook makes downloadRoadBook return at once. Only delete
                    // stays clickable, even though the upload, download and rename icons turn
                    // blue.
                    currentRoadBook = null;

                    uploadIv.setImageResource(R.mipmap.btn_upload_blue);
                    uploadTv.setTextColor(getResources().getColor(R.color.c_23));

                    downloadIv.setImageResource(R.mipmap.btn_download_blue);
                    downloadTv.setTextColor(getResources().getColor(R.color.c_23));

                    renameIv.setImageResource(R.mipmap.btn_rename_blue);
                    renameTv.setTextColor(getResources().getColor(R.color.c_23));

                    uploadLl.setClickable(false);
                    downloadLl.setClickable(false);
                    renameLl.setClickable(false);
                    deletedLl.setClickable(true);
                }
            }
        });
        // The adapter parameter of onItemClick shadows the field, hence the qualified
        // RoadLineListActivity.this.adapter. The tapped entity is passed under the extra "data".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RoadLineListActivity.this, RoadLineMapActivity.class);
                intent.putExtra("data", RoadLineListActivity.this.adapter.getData().get(position));
                launchActivity(intent);
            }
        });

        // The first load ends in finishTv.performClick, which leaves selection mode and shows the
        // rows newest first.
        loadRoadBooks();

    }

    @OnClick({R.id.back_iv, R.id.point_road_line, R.id.map_road_line, R.id.choose_all_road_line, R.id.sort_ll, R.id.choose_tv,
            R.id.finish_tv, R.id.choose_all_tv, R.id.deleted_ll, R.id.rename_ll, R.id.download_ll,
            R.id.upload_ll})
    public void onViewClicked(View view) {
        // The click handler registers point_road_line, but no case here handles it, so a click on
        // it does nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                // Back is ignored while in selection mode; the user must tap finish first.
                if (!RoadLineListAdapter.editMode) {
                    killMyself();
                }
                break;
            case R.id.upload_ll:
                uploadRoadBook();
                break;
            case R.id.download_ll:
                downloadRoadBook();
                break;
            // These two ids only show a toast.
            case R.id.choose_all_road_line:
            case R.id.map_road_line:
                ToastUtils.showToast(this, "正在建设中...");
                break;
            // Besides leaving selection mode, this case clears every selection and re-sorts newest
            // first. loadRoadBooks triggers it through performClick to display each reload.
            case R.id.finish_tv:
                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);
                for (int i = 0; i < roadBookList.size(); i++) {
                    roadBookList.get(i).setSelected(false);
                }
                RoadLineListAdapter.editMode = false;
                adapter.replaceData(sortRoadBooks(roadBookList, false));
                break;
            // notifyDataSetChanged makes every row rebind under the new editMode value.
            case R.id.choose_tv:
                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);
                RoadLineListAdapter.editMode = true;
                adapter.notifyDataSetChanged();
                break;
            // Marks every entry in roadBookList, not only the visible data, then rebinds the rows.
            case R.id.choose_all_tv:
                for (int i = 0; i < roadBookList.size(); i++) {
                    roadBookList.get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.deleted_ll:
                confirmDelete();
                break;

            // Counts selections afresh instead of using currentRoadBook, so the dialog opens only
            // when exactly one entry is selected.
            case R.id.rename_ll:
                List<RoadBookEntity> selectList = new ArrayList<>();
                List<RoadBookEntity> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    RoadBookEntity item = dataList.get(i);
                    if (item.isSelected()) {
                        selectList.add(item);
                    }
                }
                if (selectList.size() == 0) {
                    ToastUtils.showToast(this, "请选择一个路书");
                } else if (selectList.size() > 1) {
                    ToastUtils.showToast(this, "不支持修改多个，请选择单个路书");
                } else {
                    RenameDialog dialog = new RenameDialog(this);
                    dialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                        @Override
                        public void onRename(String text) {
                            RoadBookEntity rb = selectList.get(0);
                            if (RoadBookDatabase.getInstance(RoadLineListActivity.this).exists(rb.getCRoadbookId())) {
                                rb.setRoadbookName(text);
                                RoadBookDatabase.getInstance(RoadLineListActivity.this).update(rb);

                                dialog.dismiss();
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });
                    dialog.show();
                }
                break;
            // The up and down icons mirror the order that will be applied. sortRoadBooks records
            // the new direction in sortAscending for the next tap.
            case R.id.sort_ll:
                if (sortAscending) {
                    sortUpIv.setImageResource(R.mipmap.ic_up_unselected);
                    sortDownIv.setImageResource(R.mipmap.ic_down_selected);
                    adapter.replaceData(sortRoadBooks(roadBookList, false));
                } else {
                    sortUpIv.setImageResource(R.mipmap.ic_up_selected);
                    sortDownIv.setImageResource(R.mipmap.ic_down_unselected);
                    adapter.replaceData(sortRoadBooks(roadBookList, true));
                }
                break;
        }

    }

    /**
     * On confirm, each selected entry loses its local row, if one exists. Entries with a server id
     * are then deleted on the server when online, and every path ends in loadRoadBooks, which
     * requeries the database.
     */
    public final void confirmDelete() {
        ConfirmDialog dialog = new ConfirmDialog(this, "是否确认删除？");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {

                List<Integer> roadBookIds = new ArrayList<>();
                List<RoadBookEntity> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    RoadBookEntity item = list.get(i);
                    if (item.isSelected()) {
                        // A null CRoadbookId is looked up as -1, so exists decides whether
                        // anything is deleted.
                        long id = -1;
                        if (item.getCRoadbookId() != null) {
                            id = item.getCRoadbookId();
                        }
                        if (RoadBookDatabase.getInstance(RoadLineListActivity.this).exists(id)) {
                            RoadBookDatabase.getInstance(RoadLineListActivity.this).delete(id);
                        }
                        adapter.notifyDataSetChanged();
                        // Only entries whose roadbookId is not -1 are sent to the server. For
                        // example, selecting local-only entry A (-1) and synced entry B (12) sends
                        // [12].
                        if (item.getRoadbookId() != -1) {
                            roadBookIds.add(item.getRoadbookId());
                        }
                    }
                }

                // Success and error both reload, and so do offline mode and an empty id list. The
                // list therefore refreshes from the database in all four cases.
                if (NetworkUtil.isNetworkConnected(RoadLineListActivity.this)) {

                    if (roadBookIds.size() > 0) {
                        PointApiService api = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);

                        DeletedRoadLinesRequest request = new DeletedRoadLinesRequest();
                        request.setRoadbookIds(roadBookIds);

                        // The server receives the ids as the JSON form of DeletedRoadLinesRequest.
                        api.deleteRoadBooks(JsonUtils.toJson(request))
                                .subscribeOn(Schedulers.io())
                                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<HttpResult<String>>() {
                                    @Override
                                    public void accept(HttpResult<String> result) throws Exception {
                                        loadRoadBooks();
                                    }
                                }, throwable -> loadRoadBooks());
                    }else {
                        loadRoadBooks();
                    }

                } else {
                    loadRoadBooks();
                }


                // The dialog closes as soon as the request is started, without waiting for the
                // reply.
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
     * Fetches the single selected entry by its server roadbookId, stores it locally, then reloads
     * and reports the result.
     */
    public final void downloadRoadBook() {

        if (currentRoadBook == null) {
            return;
        }

        // This only shows a toast and does not return. When the request then fails, the error
        // consumer reloads and shows the failure toast.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "网络异常，请检查网络状况");
        }

        PointApiService api = ((BaseApplication) this.getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
        // The loading view appears on subscribe and is hidden in doFinally, so both success and
        // error hide it.
        api.getRoadBook(currentRoadBook.getRoadbookId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<RoadBookEntity>>() {
                    @Override
                    public void accept(HttpResult<RoadBookEntity> result) throws Exception {
                        // Success requires code 200 and non-null data, the same test the toast
                        // uses. The stored copy has both flags cleared, so loadRoadBooks treats it
                        // as a local row.
                        if (result.getCode() == 200) {
                            if (result.getData() != null) {

                                RoadBookEntity item = result.getData();
                                item.setIsNeedUploadData(false);
                                item.setIsHttpData(false);
                                RoadBookDatabase.getInstance(RoadLineListActivity.this).save(item);

                            }
                        }
                        loadRoadBooks();
                        ToastUtils.showToast(RoadLineListActivity.this,
                                result.getCode() == 200 && result.getData() != null ? "下载成功" : "下载失败");
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request still reloads, so the list is rebuilt and
                                // selection mode is left.
                                loadRoadBooks();
                                ToastUtils.showToast(RoadLineListActivity.this, "下载失败");

                            }
                        }
                );
    }

    /**
     * Database rows are added synchronously on the calling thread. Server entries arrive later on
     * the main thread and are appended to the same list.
     */
    public final void loadRoadBooks() {

        roadBookList.clear();

        //先本地 再服务器
        roadBookList.addAll(RoadBookDatabase.getInstance(this).queryAll());

        if (NetworkUtil.isNetworkConnected(this)) {
            PointApiService api = ((BaseApplication) this.getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
            // The list request is made with the current user id from UserSession and fixed paging
            // arguments, and it runs only when a connection is reported.
            api.getRoadBookList(UserSession.getUserId(), 1, 1, 100)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(RoadLineListActivity.this))
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> LoadingController.INSTANCE.hide())
                    .subscribe(result -> {
                                // Merge step: a server entry whose roadbookId equals a local
                                // entry's is dropped, and that local entry is marked as not server
                                // data. For example, local {5, 7} and server {5, 9} leave server
                                // {9}, which is flagged isHttpData and appended, giving 5, 7, 9.
                                if (result.getCode() == 200) {

                                    if (result.getData() != null && result.getData().size() > 0) {

                                        List<RoadBookEntity> httpList = result.getData();

                                        if (roadBookList.size() > 0) {
                                            //先匹配是否相同
                                            for (int i = 0; i < roadBookList.size(); i++) {
                                                RoadBookEntity rbl = roadBookList.get(i);
                                                //本地数据
                                                for (int j = 0; j < httpList.size(); j++) {
                                                    //网络请求数据
                                                    RoadBookEntity item = httpList.get(j);
                                                    if (item.getRoadbookId() == rbl.getRoadbookId()) {
                                                        //只删除网络数据
                                                        item.setIsNeedUploadData(false);
                                                        httpList.remove(j);
                                                        rbl.setIsHttpData(false);
                                                    }
                                                }
                                            }
                                        }

                                        for (int j = 0; j < httpList.size(); j++) {
                                            RoadBookEntity item = httpList.get(j);
                                            item.setIsHttpData(true);
                                        }

                                        roadBookList.addAll(httpList);
                                    }
                                    // Clicking finish from code re-sorts roadBookList newest first
                                    // and hands it to the adapter. This is how the merged list
                                    // reaches the screen.
                                    finishTv.performClick();
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed request still shows the database rows already
                                    // placed in roadBookList.
                                    finishTv.performClick();
                                }
                            }
                    );

        } else {
            // Offline, only the database rows are shown.
            finishTv.performClick();
        }
    }


    /**
     * Loading feedback is shown through LoadingController inside each request chain, so these view
     * callbacks have no body.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Used by the row click to open the map screen.
     */
    public void launchActivity(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Reached from the back button only outside selection mode.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Builds the generated component from the app component and this view, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Sorts the list in place with an exchange sort and returns the same list object. A pair whose
     * createTime is missing or does not match "yyyy-MM-dd HH:mm:ss" is not compared. For example,
     * descending order turns 10:00, 12:00, 11:00 into 12:00, 10:00, 11:00 after the first pass,
     * then 12:00, 11:00, 10:00 after the second.
     */
    public final List<RoadBookEntity> sortRoadBooks(List<RoadBookEntity> list, boolean sortAscending) {

        // Storing the direction here lets the sort_ll case pick the opposite order on the next
        // tap.
        this.sortAscending = sortAscending;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The placeholder instance is always replaced before it is read in a swap.
        RoadBookEntity temp = new RoadBookEntity();
        // Each pass settles the earliest or latest entry at index i.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                // A new ParsePosition is needed for each parse, because parse advances the index
                // past the text. A reused one would start at the end and return null. With 100
                // entries, this makes 4,950 pairs and 9,900 parses.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                String time1 = list.get(i).getCreateTime();
                String time2 = list.get(j).getCreateTime();
                Date dt1 = time1 == null ? null : format.parse(time1, pos1);
                Date dt2 = time2 == null ? null : format.parse(time2, pos2);
                // A time that is missing or in another form leaves the pair in place.
                if (dt1 == null || dt2 == null) continue;
                // Equal times never swap in either direction, because neither after nor before
                // holds.
                if (sortAscending) {
                    if (dt1.after(dt2)) {
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                } else {
                    if (dt1.before(dt2)) {
                        temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Shows the loading view on the main thread, then uploads each point's local annex files on a
     * worker thread. After that it posts the whole road book as JSON. The annex URLs must be
     * filled in first because the JSON is built from these same objects.
     */
    public final void uploadRoadBook() {

        LoadingController.INSTANCE.show(this);
        Thread thread = new Thread() {
            @Override
            public void run() {
                List<PointEntity> pointList = currentRoadBook.getPointList();
                for (int i = 0; i < pointList.size(); i++) {
                    PointEntity pt = pointList.get(i);
                    // Each point's isEdit is cleared before its annexes are uploaded.
                    pt.setIsEdit(0);
                    List<PointEntity.AnnexListBean> annexList = uploadNativeAnnexes(pt);
                    // uploadNativeAnnexes returns null both when a point has no annex list and
                    // when an upload fails. Checking the original list tells these apart, and only
                    // the second case stops the upload.
                    if (annexList == null && pt.getAnnexList() != null) {
                        // The worker thread cannot touch views, so hiding the loading view and
                        // showing the toast are posted to the UI thread.
                        runOnUiThread(() -> {
                            LoadingController.INSTANCE.hide();
                            ToastUtils.showToast(RoadLineListActivity.this, "上传失败");
                        });
                        return;
                    }
                    // Puts the list, now carrying server URLs, back on the point, so the JSON
                    // below includes them.
                    pt.setAnnexList(annexList);
                }

                PointApiService api = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
                api.uploadRoadBook(JsonUtils.toJson(currentRoadBook))
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> LoadingController.INSTANCE.hide())
                        .subscribe(new Consumer<HttpResult<RoadBookEntity>>() {
                                       @Override
                                       public void accept(HttpResult<RoadBookEntity> result) throws Exception {

                                           // On code 200, when the local row exists, the server's
                                           // copy is saved under the same local CRoadbookId with
                                           // the upload flag cleared. Any reply, even a non-200
                                           // code, then reloads the list.
                                           if (result.getCode() == 200) {
                                               ToastUtils.showToast(RoadLineListActivity.this, "上传完成");

                                               Long cRoadbookId = currentRoadBook.getCRoadbookId();
                                               if (RoadBookDatabase.getInstance(RoadLineListActivity.this).exists(cRoadbookId)) {
                                                   RoadBookEntity data = result.getData();
                                                   data.setNeedUploadData(false);
                                                   data.setCRoadbookId(cRoadbookId);
                                                   RoadBookDatabase.getInstance(RoadLineListActivity.this).save(data);
                                               }
                                           }
                                           loadRoadBooks();
                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    // On a request error, only the toast is shown and no reload
                                    // happens. doFinally still hides the loading view.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showToast(RoadLineListActivity.this, "上传失败");
                                    }
                                }
                        );
            }
        };

        thread.start();

    }

    /**
     * Blocks the calling thread with synchronous execute() calls, so it must run off the main
     * thread, as uploadRoadBook does. The annex list is changed in place and the same list is
     * returned. A null list returns null, and so does an annex that could not be uploaded.
     */
    public final List<PointEntity.AnnexListBean> uploadNativeAnnexes(PointEntity data) {
        List<PointEntity.AnnexListBean> annexList = data.getAnnexList();
        if (annexList == null) {
            return null;
        }
        for (int i = 0; i < annexList.size(); i++) {
            String nativeUrl = annexList.get(i).getNativeUrl();
            // Only annexes with no server URL but a local path are sent. Annexes uploaded on an
            // earlier attempt keep their URL, so a retry sends only the remaining files.
            if (TextUtils.isEmpty(annexList.get(i).getAnnexUrl()) && !TextUtils.isEmpty(nativeUrl)) {
                PointApiService api = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
                File file = new File(nativeUrl);

                // Each file goes as one multipart part named "imageFile", using the file's own
                // name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
                try {
                    Call<HttpResult<String>> result = api.uploadImage(body);
                    // execute blocks until the reply arrives. An empty body aborts the whole
                    // point, and annexes already set keep their new URLs.
                    HttpResult<String> value = result.execute().body();
                    if (value == null) return null;
                    // The reply's data is stored as the annex's server URL.
                    String annexUrl = value.getData();
                    annexList.get(i).setAnnexUrl(annexUrl);
                } catch (IOException e) {
                    // Any I/O failure aborts the point and returns null, which uploadRoadBook
                    // treats as a failed upload when the point has annexes.
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return annexList;
    }


}
