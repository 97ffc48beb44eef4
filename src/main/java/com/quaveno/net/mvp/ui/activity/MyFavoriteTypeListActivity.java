/*
 * Lists the user's favourite categories of one collect type and lets the user open, delete, rename
 * and re-sort them. initData reads the type from the intent, fills requestParams and asks the
 * presenter to load. The presenter answers through showFavoriteTypes, which refills favoriteList,
 * the same list the adapter was built on in initFavoriteList. Each FavoriteEntity carries its own
 * selection flag. The adapter's select listener reads those flags to decide which bottom-menu
 * actions can be clicked. Delete and sort finish by reloading through the presenter, and rename
 * finishes by clicking finishTv to leave select mode.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.mvp.model.request.DeletedCollectTopicListRequest;
import com.quaveno.net.mvp.model.request.RenameCollectTypeRequest;
import com.quaveno.net.mvp.presenter.MyFavoriteTypeListPresenter;
import com.quaveno.net.mvp.ui.adapter.FavoriteTypeAdapter;
import com.quaveno.net.mvp.ui.adapter.MyPointTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.ApiService;
import unnamed.ConfirmDialog;
import unnamed.DaggerMyFavoriteTypeListComponent;
import unnamed.JsonUtils;
import unnamed.MyFavoriteTypeListView;
import unnamed.RenameDialog;
import unnamed.UserSession;
import unnamed.NetworkUtil;
import unnamed.ToastUtils;

public class MyFavoriteTypeListActivity extends MBaseActivity<MyFavoriteTypeListPresenter> implements MyFavoriteTypeListView {
    @BindView(R.id.favorite_rv)
    public RecyclerView favoriteRV;
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.errHint)
    public LinearLayout errHint;
    @BindView(R.id.errHint_TV)
    public TextView errHintTV;
    @BindView(R.id.rename_iv)
    public ImageView renameIv;
    @BindView(R.id.rename_tv)
    public TextView renameTv;
    @BindView(R.id.deleted_ll)
    public LinearLayout deletedLl;
    @BindView(R.id.rename_ll)
    public LinearLayout renameLl;
    @BindView(R.id.sort_up_iv)
    public ImageView sortUpIv;
    @BindView(R.id.sort_down_iv)
    public ImageView sortDownIv;
    @BindView(R.id.sort_ll)
    public LinearLayout sortLl;
    @BindView(R.id.bottom_menu_cl)
    public LinearLayout bottomMenuCl;
    @BindView(R.id.choose_tv)
    public TextView chooseTv;
    @BindView(R.id.finish_tv)
    public TextView finishTv;
    @BindView(R.id.choose_all_tv)
    public TextView chooseAllTv;

    /**
     * Holds the raw "type" extra: "1", "2" or "3" pick the title, and "3" also routes item taps to
     * FavoriteDetailActivity instead of the reader.
     */
    public String collectType;
    /**
     * Backing list shared by the adapter, the selection loops and the select listener;
     * showFavoriteTypes clears and refills it rather than replacing it.
     */
    public List<FavoriteEntity> favoriteList;
    public FavoriteTypeAdapter favoriteAdapter;
    /**
     * Set to the selected category when exactly one is selected and to null when two or more are;
     * when the selection drops to zero it keeps its last value.
     */
    public FavoriteEntity selectedEntity;
    /**
     * Parameters for the initial load and for every reload after a delete; the sort toggle
     * rewrites its "sort" entry.
     */
    public Map<String, String> requestParams;
    /**
     * Starts false, so the first request asks for "desc".
     */
    public boolean sortAscending = false;

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyFavoriteTypeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain every id that the ButterKnife binding looks up.
        return R.layout.activity_my_favorite_type_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        collectType = type;
        // Any value other than "1", "2" or "3" falls through all cases and leaves the title as the
        // layout sets it.
        switch (type) {
            case "1":
                activityTitle.setText("文章");
                break;
            case "2":
                activityTitle.setText("章节");
                break;
            case "3":
                activityTitle.setText("存点");
        }
        // Carries userId, collectType and sort, for example {collectType=2, sort=desc} on first
        // entry for chapters.
        requestParams = new HashMap<>();
        requestParams.put("userId", UserSession.getUserId());
        requestParams.put("collectType", collectType);
        requestParams.put("sort", sortAscending ? "asc":"desc");
        mPresenter.loadFavoriteTypes(requestParams);
        // Delete and rename start unclickable, and only the adapter's select listener turns them
        // back on.
        deletedLl.setClickable(false);
        renameLl.setClickable(false);
        initFavoriteList();
    }

    /**
     * Presenter callback; it copies the new rows into favoriteList in place and then hands that
     * list to the adapter.
     */
    @Override
    public void showFavoriteTypes(List<FavoriteEntity> favoriteEntityList) {
        favoriteList.clear();
        favoriteList.addAll(favoriteEntityList);
        favoriteAdapter.replaceData(favoriteList);
        // The empty-state text is reset on every result, and the hint is visible only when the
        // list comes back empty.
        errHintTV.setText("还没有收藏哦~~");
        if (favoriteList.size() > 0) {
            errHint.setVisibility(View.GONE);
        } else {
            errHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation, then sends the ids of all selected categories in one delete request
     * and reloads on success. With nothing selected it only reloads. Offline it shows a toast and
     * sends nothing. The dialog is dismissed on every confirm path.
     */
    public final void showDeleteConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(this, "是否确认删除？");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                List<FavoriteEntity> deleteList = favoriteAdapter.getData();
                // Builds a comma-joined id list with a trailing comma, e.g. selected ids 4 and 9
                // give "4,9,".
                String ids = "";
                for (int p = 0; p < deleteList.size(); p++) {
                    FavoriteEntity favorite = favoriteList.get(p);
                    if (favorite.isSelected()) {
                        ids += favorite.getId() + ",";
                    }
                }
                // The network check comes after the ids are gathered, so an offline confirm still
                // walks the list but never calls the API.
                if (NetworkUtil.isNetworkConnected(MyFavoriteTypeListActivity.this)) {
                    if (!TextUtils.isEmpty(ids)) {
                        // Drops the trailing comma, so "4,9," becomes "4,9".
                        ids = ids.substring(0, ids.length() - 1);
                        // Fetches the Retrofit ApiService from the application's repository
                        // manager on each call, so the application context must be a
                        // BaseApplication.
                        ApiService apiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
                        DeletedCollectTopicListRequest deletedCollectRequest = new DeletedCollectTopicListRequest();
                        deletedCollectRequest.setUserId(UserSession.getUserId());
                        deletedCollectRequest.setCategoryIds(ids);
                        // The request runs on the io scheduler and results are observed on the
                        // main thread, so both consumers can touch views and call the presenter.
                        apiService.deleteCollectCategories(JsonUtils.toRequestBody(deletedCollectRequest))
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {

                                }).subscribe(new Consumer<HttpResult<String>>() {
                            @Override
                            public void accept(HttpResult<String> result) throws Exception {
                                // Reloads whatever result code comes back, using requestParams so
                                // the current sort order is kept.
                                mPresenter.loadFavoriteTypes(requestParams);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(MyFavoriteTypeListActivity.this, "删除收藏分类失败");
                            }
                        });
                    } else {
                        //刷新收藏分类列表
                        mPresenter.loadFavoriteTypes(requestParams);
                    }
                } else {
                    ToastUtils.showToast(MyFavoriteTypeListActivity.this, "无网络，不能删除");
                }
                // Dismisses right after the request is fired, not when it completes.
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
     * Creates favoriteList and the adapter over it, wires the tap and selection listeners, and
     * attaches the adapter to the RecyclerView. showFavoriteTypes relies on both fields being set
     * here.
     */
    public final void initFavoriteList() {
        favoriteList = new ArrayList<>();
        favoriteAdapter = new FavoriteTypeAdapter(favoriteList);
        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is looked up from the adapter by position inside
                // openFavoriteDetail.
                openFavoriteDetail(position, favoriteAdapter);
            }
        });
        favoriteAdapter.setSelectListener(new MyPointTypeAdapter.TypeSelectListener() {
            @Override
            public void onChanged() {
                // Recounts the selection from the entity flags on every change instead of tracking
                // a running count.
                List<FavoriteEntity> selectedList = new ArrayList<>();
                for (int i = 0; i < favoriteList.size(); i++) {
                    FavoriteEntity favorite = favoriteList.get(i);
                    if (favorite.isSelected()) {
                        selectedList.add(favorite);
                    }
                }

                // With none selected both actions are disabled.
                if (selectedList.size() == 0) {
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));
                    deletedLl.setClickable(false);
                    renameLl.setClickable(false);
                } else if (selectedList.size() == 1) {
                    selectedEntity = selectedList.get(0);
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename);
                    renameTv.setTextColor(getResources().getColor(R.color.f_c_8));
                    renameLl.setClickable(true);
                    deletedLl.setClickable(true);
                } else {
                    selectedEntity = null;
                    renameIv.setImageResource(R.mipmap.mypoint_nor_icon_rename_disa);
                    renameTv.setTextColor(getResources().getColor(R.color.c_23));
                    deletedLl.setClickable(true);
                    renameLl.setClickable(false);
                }
            }
        });
        favoriteRV.setAdapter(favoriteAdapter);
    }

    /**
     * Fetches the first page of the tapped category, up to 200 items, and opens the H5 reader for
     * it; a category of saved points opens on the map.
     */
    public final void openFavoriteDetail(int position, FavoriteTypeAdapter adapter) {
        FavoriteEntity favorite = adapter.getItem(position);
        // Saved-point favourites (kind 3) are shown on a map rather than in the reader.
        if ("3".equals(collectType)) {
            startActivity(new Intent(this, FavoriteDetailActivity.class).putExtra("data", favorite));
            return;
        }
        // Tapping a row fires this request every time, with no caching of earlier results.
        ApiService apiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("categoryId", favorite.getId());
        map.put("page", "1");
        map.put("limit", "200");
        apiService.loadFavoriteDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Consumer<HttpResult<FavoriteDetailEntity>>() {
                    @Override
                    public void accept(HttpResult<FavoriteDetailEntity> result) throws Exception {
                        // Any code other than 200 ends here silently, with no navigation and no
                        // toast.
                        if (result.getCode() == 200) {
                            FavoriteDetailEntity detail = result.getData();
                            if (detail.getData() != null && detail.getData().size() > 0) {
                                // Only the first entry's id is used, and it goes into the reader
                                // link as themeId.
                                FavoriteDetailEntity.DataBean bookData = detail.getData().get(0);
                                String bookId = bookData.getId();
                                //跳转H5阅读
                                final String url = "https://reader.example/#/chapter?token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId() + "&type=collect&themeId=" + bookId + "&mapId=" + favorite.getId();
                                Intent intent = new Intent(MyFavoriteTypeListActivity.this, H5Activity.class);
                                intent.putExtra("pageUrl", url);
                                startActivity(intent);
                            } else {
                                // When the category has no entries, the same reader page opens
                                // without a themeId.
                                final String url = "https://reader.example/#/chapter?token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId() + "&type=collect&mapId=" + favorite.getId();
                                Intent intent = new Intent(MyFavoriteTypeListActivity.this, H5Activity.class);
                                intent.putExtra("pageUrl", url);
                                startActivity(intent);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors only toast; no screen is opened.
                        ToastUtils.showToast(MyFavoriteTypeListActivity.this, "网络异常，请检查网络");
                    }
                });
    }

    /**
     * Offline it only shows a toast. Otherwise it snapshots the selected entities when the dialog
     * opens and renames the first of them. The select listener enables rename_ll only when exactly
     * one entity is selected.
     */
    public final void showRenameDialog() {
        if (NetworkUtil.isNetworkConnected(this)) {
            List<FavoriteEntity> selectedList = new ArrayList<>();
            for (int i = 0; i < favoriteList.size(); i++) {
                FavoriteEntity favorite = favoriteList.get(i);
                if (favorite.isSelected()) {
                    selectedList.add(favorite);
                }
            }
            RenameDialog dialog = new RenameDialog(this, "修改收藏分类名称");
            dialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                @Override
                public void onRename(String newName) {
                    // Shadows the field of the same name; this local is the first selected entity
                    // captured when the dialog opened.
                    FavoriteEntity selectedEntity = selectedList.get(0);
                    ApiService apiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
                    RenameCollectTypeRequest renameRequest = new RenameCollectTypeRequest();
                    // The category id is sent as an int, so a non-numeric id throws
                    // NumberFormatException here.
                    renameRequest.setId(Integer.parseInt(selectedEntity.getId()));
                    renameRequest.setCategoryName(newName);
                    apiService.renameCollectCategory(JsonUtils.toRequestBody(renameRequest))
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
                                    // On 200 the name is changed locally with no reload. On any
                                    // other code the dialog stays open and the server's message is
                                    // toasted.
                                    if (result.getCode() == 200) {
                                        dialog.dismiss();
                                        selectedEntity.setCategoryName(newName);
                                    }
                                    favoriteAdapter.notifyDataSetChanged();
                                    // Clicking finishTv runs the finish_tv case of onViewClicked,
                                    // which clears every selection and leaves select mode.
                                    finishTv.performClick();
                                    ToastUtils.showToast(MyFavoriteTypeListActivity.this, result.getCode() == 200 ? "完成重命名" : result.getMsg());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    favoriteAdapter.notifyDataSetChanged();
                                    finishTv.performClick();
                                    // Errors are toasted with the throwable's raw message.
                                    ToastUtils.showToast(MyFavoriteTypeListActivity.this, throwable.getMessage());
                                }
                            });


                }
            });
            dialog.show();
        } else {
            ToastUtils.showToast(this, "无网络时不能重命名");
        }
    }

    /**
     * A single handler for the seven clickable views, dispatched on view id.
     */
    @OnClick({R.id.back_iv, R.id.choose_all_tv, R.id.choose_tv, R.id.finish_tv, R.id.deleted_ll, R.id.rename_ll, R.id.sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_ll:
                // Flips the flag and swaps which arrow shows its "sel" image: up is highlighted
                // when switching to descending and down when switching to ascending.
                if (sortAscending) {
                    sortUpIv.setImageResource(R.mipmap.icon_sort_up_sel);
                    sortDownIv.setImageResource(R.mipmap.icon_sort_down_nor);
                    sortAscending = false;
                } else {
                    sortUpIv.setImageResource(R.mipmap.icon_sort_up_nor);
                    sortDownIv.setImageResource(R.mipmap.icon_sort_down_sel);
                    sortAscending = true;
                }
                // Later reloads, after a delete, keep the chosen sort too.
                requestParams.put("sort", sortAscending ? "asc" : "desc");
                // This load uses a new map holding the same three keys, built from the flipped
                // flag.
                Map<String, String> params = new HashMap<>();
                params.put("userId", UserSession.getUserId());
                params.put("collectType", collectType);
                params.put("sort", sortAscending ? "asc" : "desc");
                mPresenter.loadFavoriteTypes(params);
                break;
            case R.id.back_iv:
                finish();
                break;

            case R.id.choose_tv:
                // Enters select mode: the bottom menu appears, "choose" is swapped for "choose
                // all" and "finish", and the adapter redraws its rows in select mode.
                bottomMenuCl.setVisibility(View.VISIBLE);
                chooseTv.setVisibility(View.GONE);
                chooseAllTv.setVisibility(View.VISIBLE);
                finishTv.setVisibility(View.VISIBLE);
                favoriteAdapter.setSelectMode(true);
                favoriteAdapter.notifyDataSetChanged();
                break;
            case R.id.finish_tv:
                bottomMenuCl.setVisibility(View.GONE);
                chooseTv.setVisibility(View.VISIBLE);
                chooseAllTv.setVisibility(View.GONE);
                finishTv.setVisibility(View.GONE);
                // Clears every flag and then calls the select listener directly, so its
                // zero-selection branch disables delete and rename.
                for (int i = 0; i < favoriteList.size(); i++) {
                    FavoriteEntity entity = favoriteList.get(i);
                    entity.setSelected(false);
                }
                favoriteAdapter.selectListener.onChanged();
                favoriteAdapter.setSelectMode(false);
                favoriteAdapter.notifyDataSetChanged();
                break;
            case R.id.deleted_ll:
                showDeleteConfirm();
                break;
            case R.id.rename_ll:
                showRenameDialog();
                break;
            case R.id.choose_all_tv:
                // Marks every entity selected and redraws the rows.
                for (int i = 0; i < favoriteList.size(); i++) {
                    FavoriteEntity entity = favoriteList.get(i);
                    entity.setSelected(true);
                }
                favoriteAdapter.notifyDataSetChanged();
                break;

        }
    }
}
