/*
 * Shows the road books the user can pick from and lets one be chosen. It merges records stored on
 * the device with the list fetched from the server and orders them newest first. initData builds
 * the RecyclerView and then loads the data: the local rows go into roadBooks at once, the network
 * callback appends server rows whose ids are not already there, and the merged list is sorted and
 * handed to the adapter. A tap toggles a single selection, held in selectedIndex and
 * selectedRoadBook. The confirm button posts the chosen book on EventBus under a tag and then
 * closes the page.
 */
package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.presenter.ChooseRoadLinePresenter;
import com.quaveno.net.mvp.ui.adapter.RoadBookAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.ChooseRoadLineComponent;
import unnamed.ChooseRoadLineView;
import unnamed.DaggerChooseRoadLineComponent;
import unnamed.LoadingController;
import unnamed.PointApiService;
import unnamed.RoadBookDatabase;
import unnamed.UserSession;
import unnamed.ToastUtils;

/**
 * @description 选择路书
 */
public class ChooseRoadLineActivity extends MBaseActivity<ChooseRoadLinePresenter> implements ChooseRoadLineView {

    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confirmTv;

    /**
     * Backing data for the list, with local rows first and server-only rows appended, then sorted
     * in place; the click handler reads it by adapter position, so its order must match what the
     * adapter shows.
     */
    public List<RoadBookEntity> roadBooks = new ArrayList<>();
    public RoadBookAdapter adapter;
    public RoadBookEntity selectedRoadBook;
    /**
     * Position of the selected row, or -1 when none is selected; selectedRoadBook holds the same
     * entry, or null.
     */
    public int selectedIndex = -1;

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChooseRoadLineComponent.Builder builder = DaggerChooseRoadLineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_road_line_type;
    }

    /**
     * initRecyclerView must run before loadRoadBooks because both network callbacks call adapter,
     * which stays null until the RecyclerView is set up.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        activityTitle.setText("已存指引路书");
        loadRoadBooks();
    }

    /**
     * Refills roadBooks from the local database synchronously, then fetches the server list. The
     * first subscribeOn runs the request on the io scheduler. The second makes the loading dialog
     * in doOnSubscribe show on the main thread. doFinally hides it after either success or error.
     * In this method only the callbacks touch the adapter.
     */
    public final void loadRoadBooks() {
        roadBooks.clear();
        roadBooks.addAll(RoadBookDatabase.getInstance(this).queryAll());
        ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                .getRoadBookList(UserSession.getUserId(), 1, 1, 100)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(this))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingController.INSTANCE.hide())//隐藏进度条
                .subscribe(new Consumer<HttpResult<List<RoadBookEntity>>>() {
                    @Override
                    public void accept(HttpResult<List<RoadBookEntity>> result) throws Exception {
                        // Only a 200 code refreshes the list; any other code leaves the adapter as
                        // it was.
                        if (result.getCode() == 200) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                List<RoadBookEntity> netData = result.getData();
                                // A server row whose roadbookId equals a local row's is removed
                                // from netData, so the device record is the one kept, and that
                                // record is marked as not coming from the network.
                                if (roadBooks.size() > 0) {
                                    for (int i = 0; i < roadBooks.size(); i++) {
                                        RoadBookEntity localBook = roadBooks.get(i);
                                        for (int j = 0; j < netData.size(); j++) {
                                            RoadBookEntity serverBook = netData.get(j);
                                            if (serverBook.getRoadbookId() == localBook.getRoadbookId()) {
                                                netData.remove(j);
                                                localBook.setIsHttpData(false);
                                            }
                                        }
                                    }
                                }
                                // What is left in netData exists only on the server, so it is
                                // flagged as network data before being appended after the local
                                // rows.
                                for (RoadBookEntity serverBook : netData) {
                                    serverBook.setIsHttpData(true);
                                }
                                roadBooks.addAll(netData);
                            }
                            // Every selection flag is cleared before display, so no row starts out
                            // checked.
                            for (int i = 0; i < roadBooks.size(); i++) {
                                roadBooks.get(i).setSelected(false);
                            }
                            // asc is false, so the newest createTime comes first.
                            adapter.replaceData(sortRoadBooks(roadBooks, false));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request the local rows alone are shown, sorted the same way;
                        // if there are none, a toast tells the user there is no road book and asks
                        // them to create one.
                        if (roadBooks.size() > 0) {
                            adapter.replaceData(sortRoadBooks(roadBooks, false));
                        } else {
                            ToastUtils.showToast(ChooseRoadLineActivity.this, "暂无路书，请新建");
                        }
                    }
                });

    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RoadBookAdapter(R.layout.item_common_select_view, roadBooks);
        recyclerView.setAdapter(adapter);

        // Keeps at most one row selected and calls notifyItemChanged for each row whose flag
        // flipped, so only those rows rebind.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the already selected row clears the selection.
                if (selectedIndex == position) {//取消选择
                    roadBooks.get(selectedIndex).setSelected(false);
                    selectedRoadBook = null;
                    adapter.notifyItemChanged(position);
                    selectedIndex = -1;
                } else if (selectedIndex != position && selectedIndex != -1) {//取消以前的选择，新的选择
                    roadBooks.get(selectedIndex).setSelected(false);
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                    roadBooks.get(selectedIndex).setSelected(true);
                    selectedRoadBook = roadBooks.get(position);
                    adapter.notifyItemChanged(position);
                } else if (selectedIndex == -1) {
                    selectedIndex = position;
                    roadBooks.get(position).setSelected(true);
                    selectedRoadBook = roadBooks.get(position);
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Sorts the list in place by createTime and returns the same list. For each i it compares
     * every later j and swaps the two entries when they are out of order. Apart from the pairs
     * skipped below, after pass i slot i holds the earliest time (asc) or the latest time
     * (descending) of the remaining entries.
     */
    public final List<RoadBookEntity> sortRoadBooks(List<RoadBookEntity> roadBookList, boolean asc) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        RoadBookEntity tempData = new RoadBookEntity();
        for (int i = 0; i < roadBookList.size() - 1; i++) {
            for (int j = i + 1; j < roadBookList.size(); j++) {
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                String time1 = roadBookList.get(i).getCreateTime();
                String time2 = roadBookList.get(j).getCreateTime();
                // parse with a ParsePosition returns null for a string it cannot read instead of
                // throwing, which lets the check below skip such entries.
                Date date1 = time1 == null ? null : format.parse(time1, pos1);
                Date date2 = time2 == null ? null : format.parse(time2, pos2);
                // A time that is missing or in another form leaves the pair in place.
                if (date1 == null || date2 == null) continue;
                if (asc) {//升序
                    if (date1.after(date2)) {
                        tempData = roadBookList.get(i);
                        roadBookList.set(i, roadBookList.get(j));
                        roadBookList.set(j, tempData);
                    }
                } else {//降序
                    // When the entry at i is earlier than the one at j, the two swap, so later
                    // times move toward the front.
                    if (date1.before(date2)) {
                        tempData = roadBookList.get(i);
                        roadBookList.set(i, roadBookList.get(j));
                        roadBookList.set(j, tempData);
                    }
                }
            }
        }
        return roadBookList;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Back and cancel only close the page. Confirm posts the selected book with the tag
     * CHOOSE_ROAD_BOOK only when one is chosen, and it closes the page in both cases. A subscriber
     * to that tag therefore gets nothing when the user confirms without a selection.
     */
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
                if (selectedRoadBook != null) {
                    EventBus.getDefault().post(selectedRoadBook, "CHOOSE_ROAD_BOOK");
                }
                finish();
                break;
        }
    }
}
