/*
 * Builds a road book from points and lines that an earlier screen left in DataCache, names it from
 * user input and stores it in the local road book database. When it replaces a road book chosen
 * through the CHOOSE_ROAD_BOOK event, it also deletes the old one locally and on the server.
 * initData reads the cache and the intent type. Confirm runs saveRoadBook, which inserts the new
 * book first, then calls deleteRoadBook if a book was chosen, then posts SAVE_ROAD_BOOK_SUC and
 * closes. Cancel closes, and the road-line button opens ChooseRoadLineActivity.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.model.request.DeletedRoadLinesRequest;
import com.quaveno.net.mvp.presenter.SaveRoadBookPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.PointApiService;
import unnamed.UserSession;
import unnamed.AppComponent;
import unnamed.DataCache;
import unnamed.TimeUtils;
import unnamed.DaggerSaveRoadBookComponent;
import unnamed.SaveRoadBookView;
import unnamed.IntentUtils;
import unnamed.RoadBookDatabase;
import unnamed.NetworkUtil;
import unnamed.SaveRoadBookComponent;
import unnamed.JsonUtils;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

public class SaveRoadBookActivity extends MBaseActivity<SaveRoadBookPresenter> implements SaveRoadBookView {
    @BindView(R.id.tv_title)
    public TextView activityTitle;
    @BindView(R.id.et_road_book_name)
    public EditText roadBookNameEt;
    @BindView(R.id.tv_update_road_line)
    public TextView updateRoadLineTv;
    @BindView(R.id.et_revision)
    public EditText revisionEt;
    @BindView(R.id.tv_date)
    public TextView dateTv;
    @BindView(R.id.tv_cancel)
    public TextView cancelTv;
    @BindView(R.id.tv_confirm)
    public TextView confirmTv;

    /**
     * Starts at 1 and is replaced by the mRoadLineTypeId intent extra when that extra is present.
     */
    public int typeCode = 1;
    public PointTypeEntity pointType;
    /**
     * initData fills pointList, lineList and pointType from DataCache. saveRoadBook reads
     * pointList.size(), so pointList has to be non-null by the time confirm is pressed.
     */
    public List<PointEntity> pointList;
    public List<List<PointEntity>> lineList;
    public RoadBookEntity roadBook;
    /**
     * Set only by the CHOOSE_ROAD_BOOK event. When it is non-null, saving also deletes this road
     * book after the new one is inserted.
     */
    public RoadBookEntity chosenRoadBook;
    /**
     * EventBus calls this when CHOOSE_ROAD_BOOK is posted. The name is filled in only when the
     * field is empty, so text the user typed is not overwritten, and the cursor is moved to the
     * end.
     */
    @Subscriber(tag = "CHOOSE_ROAD_BOOK")
    private void setChosenRoadBook(RoadBookEntity roadBook) {
        this.chosenRoadBook = roadBook;
        if (TextUtils.isEmpty(roadBookNameEt.getText().toString())){
            roadBookNameEt.setText(roadBook.getRoadbookName());
            roadBookNameEt.setSelection(roadBookNameEt.getText().toString().length());
        }
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SaveRoadBookComponent.Builder builder = DaggerSaveRoadBookComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_save_road_book;
    }

    @Override
    public void initData(Bundle bundle) {
        activityTitle.setText("指引路书保存");
        // Shows only the current date. saveRoadBook stamps its own creation time when it saves.
        dateTv.setText(TimeUtils.getCurrentDate());
        pointList = (List<PointEntity>) DataCache.getInstance().get("point_list");
        lineList = (List<List<PointEntity>>) DataCache.getInstance().get("line_list");
        pointType = (PointTypeEntity) DataCache.getInstance().get("mPointTypeEntity");
        // getIntExtra returns the passed default when the extra is absent, so typeCode stays 1 in
        // that case.
        typeCode = getIntent().getIntExtra("mRoadLineTypeId", typeCode);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel, R.id.tv_update_road_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                saveRoadBook();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_update_road_line:
                handleIntent(new Intent(this, ChooseRoadLineActivity.class));
                break;
        }
    }

    /**
     * Reuses the roadBook field if it already exists. Every save resets the id to -1, which
     * deleteRoadBook reads as "no server record".
     */
    public final void saveRoadBook() {
        if (roadBook == null) {
            roadBook = new RoadBookEntity();
        }
        roadBook.setRoadbookId(-1);
        roadBook.setTypeCode(typeCode);
        String roadBookName = this.roadBookNameEt.getText().toString();
        // A suffix is searched for only when the name is non-empty and differs from the chosen
        // road book's name.
        if (!TextUtils.isEmpty(roadBookName)
                && (chosenRoadBook == null || !roadBookName.equals(chosenRoadBook.getRoadbookName()))) {
            // The loop tries at most 99 suffixes, always on the original name. With "Trip" and
            // "Trip(1)" stored, the result is "Trip(2)". If "Trip" through "Trip(98)" are all
            // taken, "Trip(99)" is used without checking. An empty name skips the loop and is
            // saved empty, and the name of the road book being replaced is kept as it is.
            String originName = roadBookName;
            // Append "(n)" until the name is not yet used by a stored road book
            for (int i = 1; (i < 100) &&
                    (RoadBookDatabase.getInstance(this).queryByName(roadBookName) != null) &&
                    (RoadBookDatabase.getInstance(this).queryByName(roadBookName).size() > 0); i++) {
                roadBookName = originName + "(" + i + ")";
            }
        }
        roadBook.setRoadbookName(roadBookName);
        roadBook.setRoadbookDesc(revisionEt.getText().toString());
        roadBook.setUserId(UserSession.getUserId());
        roadBook.setPointList(pointList);
        roadBook.setLineList(lineList);
        roadBook.setCategory(pointType);
        roadBook.setPointCount(pointList.size());
        roadBook.setCreateTime(TimeUtils.currentTimeString());
        // The new book is inserted before the replaced one is deleted. deleteRoadBook finds the
        // old local row by its cRoadbookId, not by name.
        RoadBookDatabase.getInstance(this).insert(roadBook);
        ToastUtils.showToast(this, "保存成功");
        if (chosenRoadBook != null){
            deleteRoadBook();
        }
        // Posts an empty string under the SAVE_ROAD_BOOK_SUC tag so subscribers learn that a save
        // happened, then closes the screen.
        EventBus.getDefault().post("", "SAVE_ROAD_BOOK_SUC");
        finish();
    }

    /**
     * Deletes chosenRoadBook and must be called only when chosenRoadBook is non-null. The local
     * row is removed by cRoadbookId, which falls back to -1 when it is null, and only if exists()
     * finds it. The server copy is deleted by roadbookId only when that id is not -1 and a network
     * connection is present. Otherwise the server record is left as it is.
     */
    public final void deleteRoadBook() {
        List<Integer> roadbookIdList = new ArrayList<>();
        long cRoadbookId = -1L;

        if (chosenRoadBook.getCRoadbookId() != null){
            cRoadbookId = chosenRoadBook.getCRoadbookId();
        }

        //离线存储删除
        if (RoadBookDatabase.getInstance(this).exists(cRoadbookId)) {
            RoadBookDatabase.getInstance(this).delete(cRoadbookId);
        }

        if (chosenRoadBook.getRoadbookId() != -1){
            roadbookIdList.add(chosenRoadBook.getRoadbookId());
        }
        //最后删除服务器数据
        if (NetworkUtil.isNetworkConnected(this) && roadbookIdList.size() > 0){
            // The Retrofit service comes from the application's component. The id list is sent as
            // a JSON string.
            PointApiService apiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
            DeletedRoadLinesRequest deletedRoadLinesRequest = new DeletedRoadLinesRequest();
            deletedRoadLinesRequest.setRoadbookIds(roadbookIdList);
            String paramsJson = JsonUtils.toJson(deletedRoadLinesRequest);
            apiService.deleteRoadBooks(paramsJson)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<HttpResult<String>>() {
                        @Override
                        public void accept(HttpResult<String> result) throws Exception {

                        }
                    }, throwable -> { });
        }
    }

    /**
     * showLoading and hideLoading do nothing, so this screen shows no progress state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * SaveRoadBookActivity_ViewBinding binds this no-argument overload to the layout's root view,
     * and its body is empty.
     */
    @OnClick
    public void onViewClicked() {
    }

    public void handleIntent(Intent intent) {
        // checkNotNull is applied to the intent before ArmsUtils starts the activity.
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
