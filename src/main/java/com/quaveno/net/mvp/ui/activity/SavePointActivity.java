/*
 * Builds a point from the current location fix, then either inserts it as a new point or saves
 * changes to an existing one. Editing mode starts from an intent extra or from a point picked
 * later through an event bus message. Other screens return their choices as event bus messages:
 * icons, the category, and the point to replace. Photos come back through onActivityResult. The
 * icon and photo lists each hold a placeholder at index 0 that acts as the add button, and save
 * skips it. The flow tags show waypoint kinds that the presenter loads asynchronously. save writes
 * through PointDao and posts SAVE_POINT_SUC or UPDATE_POINT_SUC before closing.
 */
package com.quaveno.net.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.IconEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.WayPointEntity;
import com.quaveno.net.mvp.presenter.SavePointPresenter;
import com.quaveno.net.mvp.ui.adapter.IconListAdapter;
import com.quaveno.net.mvp.ui.adapter.PictureAdapter;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

import unnamed.AppComponent;
import unnamed.DaggerSavePointComponent;
import unnamed.LocationHolder;
import unnamed.PointDao;
import unnamed.SavePointView;
import unnamed.TimeUtils;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * 存点: saves the current position as a new point of the road line's category, or, given
 * "point_entity", edits that point and moves it to the current position. Name, remark,
 * difficulty, category, waypoint kind (route tag), icons and photos are kept with it.
 */
public class SavePointActivity extends MBaseActivity<SavePointPresenter> implements SavePointView {
    /**
     * This request code is passed to the image chooser and matched again in onActivityResult.
     */
    public static final int REQUEST_PICTURE = 20001;
    /**
     * The index into this array is the stored difficulty value, so the valid values are 0 to 4.
     */
    private static final String[] DIFFICULTIES = {"简单", "顺畅", "不颠簸", "困难", "危险"};

    @BindView(R.id.tag_flow_layout)
    public TagFlowLayout flowLayout;
    @BindView(R.id.rv_point_picture)
    public RecyclerView pictureRv;
    @BindView(R.id.rv_icon)
    public RecyclerView iconRv;
    @BindView(R.id.tv_type_name)
    public TextView typeNameTv;
    @BindView(R.id.tv_choose_type)
    public TextView chooseTypeTv;
    @BindView(R.id.tv_update_point)
    public TextView updatePointTv;
    @BindView(R.id.tv_choose_difficulty)
    public TextView chooseDifficultyTv;
    @BindView(R.id.et_point_mark)
    public EditText markEt;
    @BindView(R.id.tv_satellite_num)
    public TextView satelliteNumTv;
    @BindView(R.id.tv_asu)
    public TextView asuTv;
    @BindView(R.id.tv_point_distance)
    public TextView distanceTv;
    @BindView(R.id.tv_utc_date)
    public TextView utcDateTv;
    @BindView(R.id.tv_point_name)
    public EditText pointNameEt;

    /**
     * A null value means a new point will be created. Otherwise save updates this object, whether
     * it came from the "point_entity" extra or from a CHOOSE_UPDATE_POINT event.
     */
    private PointEntity editedPoint;
    private int categoryId;
    private String categoryName;
    /**
     * This comes from "mRoadLineTypeId", defaulting to 1, and is only forwarded to
     * ChoosePointTypeActivity as "typeId".
     */
    private int roadLineTypeId;
    private int difficulty;
    /**
     * showWayPoints replaces this list. The positions that the flow layout reports as selected are
     * indexes into it.
     */
    private List<WayPointEntity> wayPoints = new ArrayList<>();
    /**
     * Index 0 of icons and of pictures is a placeholder entry that the adapters show as the add
     * button. Real items start at index 1.
     */
    private final List<IconEntity> icons = new ArrayList<>();
    private final List<LocalMedia> pictures = new ArrayList<>();
    private IconListAdapter iconAdapter;
    private PictureAdapter pictureAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSavePointComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_save_point;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        editedPoint = (PointEntity) intent.getSerializableExtra("point_entity");
        roadLineTypeId = intent.getIntExtra("mRoadLineTypeId", 1);
        // The placeholders must be added first, before any existing photos, so that position 0 is
        // always the add button.
        icons.add(new IconEntity());
        pictures.add(new LocalMedia());
        if (editedPoint != null) {
            categoryId = editedPoint.getCategoryId();
            categoryName = editedPoint.getCategoryName();
            difficulty = editedPoint.getDifficulty();
            pointNameEt.setText(editedPoint.getPointName());
            markEt.setText(editedPoint.getPointRemark());
            if (editedPoint.getAnnexList() != null) {
                for (PointEntity.AnnexListBean annex : editedPoint.getAnnexList()) {
                    LocalMedia media = new LocalMedia();
                    // A local copy is preferred over the server URL. save later sorts each path
                    // back by whether it starts with "http".
                    media.setPath(TextUtils.isEmpty(annex.getNativeUrl()) ? annex.getAnnexUrl() : annex.getNativeUrl());
                    pictures.add(media);
                }
            }
        } else {
            // For a new point the category comes from the caller's extras. "mCurTypeId" defaults
            // to 0 and the name may be null.
            categoryId = intent.getIntExtra("mCurTypeId", 0);
            categoryName = intent.getStringExtra("mCurTypeName");
        }
        typeNameTv.setText(categoryName);
        // The difficulty is clamped into the array's range, so a stored 7 shows index 4 and a
        // stored -1 shows index 0.
        chooseDifficultyTv.setText(DIFFICULTIES[Math.max(0, Math.min(difficulty, DIFFICULTIES.length - 1))]);
        // The distance is shown with two decimals, for example 3.456 is shown as "3.46Km".
        distanceTv.setText(String.format("%.2fKm", intent.getDoubleExtra("mDistance", 0)));
        utcDateTv.setText(TimeUtils.currentTimeString());
        // When there is no fix yet, both the satellite count and the accuracy show "0".
        satelliteNumTv.setText(LocationHolder.location == null ? "0" : String.valueOf(LocationHolder.location.getSatellites()));
        // The cast drops the fraction of the accuracy, so 12.8 shows as "12".
        asuTv.setText(LocationHolder.location == null ? "0" : String.valueOf((int) LocationHolder.location.getAccuracy()));

        iconAdapter = new IconListAdapter(R.layout.item_picture, icons);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder starts ChooseIconActivity. The chosen icon comes back through
            // the CHOOSE_ICON event, not as an activity result.
            if (position == 0) startActivity(new Intent(this, ChooseIconActivity.class));
        });
        iconRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iconRv.setAdapter(iconAdapter);
        pictureAdapter = new PictureAdapter(R.layout.item_picture, pictures);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                // The picked image comes back to onActivityResult under REQUEST_PICTURE.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICTURE);
            }
        });
        pictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureRv.setAdapter(pictureAdapter);
        // The presenter answers with showWayPoints or, on failure, with showLoadError.
        mPresenter.loadWayPoints();
    }

    @Override
    public void showWayPoints(List<WayPointEntity> points) {
        wayPoints = points;
        flowLayout.setAdapter(new TagAdapter<WayPointEntity>(points) {
            @Override
            public View getView(TagFlowLayout parent, int position, WayPointEntity wayPoint) {
                TextView tag = (TextView) LayoutInflater.from(SavePointActivity.this).inflate(R.layout.item_waypoint_tag, parent, false);
                tag.setText(wayPoint.getWaypointName());
                return tag;
            }
        });
        for (int i = 0; i < points.size(); i++) {
            // A new point preselects the first tag. When editing, the tag whose waypoint code
            // equals the point's code is preselected instead.
            if (editedPoint == null ? i == 0 : points.get(i).getWaypointCode().equals(editedPoint.getWaypointCode())) {
                flowLayout.setSelected(i);
            }
        }
    }

    @Override
    public void showLoadError() {
        ToastUtils.showToast(this, "航点类型加载失败");
    }

    @Subscriber(tag = "CHOOSE_ICON")
    private void onIconChosen(IconEntity icon) {
        // A null icon is ignored, so the list keeps only real icons after the placeholder.
        if (icon == null) return;
        icons.add(icon);
        iconAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "CHOOSE_ROAD_TYPE")
    private void onCategoryChosen(PointTypeEntity category) {
        // A positive cateId is used as is. Otherwise the id falls back to cCategoryId, so cateId 0
        // with cCategoryId 12 gives 12.
        categoryId = category.getCateId() > 0 ? category.getCateId() : category.getCCategoryId().intValue();
        categoryName = category.getCateName();
        typeNameTv.setText(categoryName);
    }

    @Subscriber(tag = "CHOOSE_UPDATE_POINT")
    private void onPointChosen(PointEntity point) {
        // From here on, save updates this point instead of inserting a new one. Only the name and
        // remark fields are refilled; category and difficulty keep their current values.
        editedPoint = point;
        pointNameEt.setText(point.getPointName());
        markEt.setText(point.getPointRemark());
        ToastUtils.showToast(this, "将替换：" + point.getPointName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI change nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The uploads open a photo as a file: the picked content:// or file:// image is copied
            // into the app's own files and kept under that path.
            LocalMedia media = new LocalMedia();
            // Try-with-resources closes both the input stream and the file sink, including when
            // the copy fails.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // createTempFile gives each copy a distinct name in the app's files directory, so
                // earlier picks are not overwritten.
                File copy = File.createTempFile("picture", ".jpg", getFilesDir());
                try (BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
                    sink.writeAll(Okio.source(in));
                }
                media.setPath(copy.getPath());
            } catch (IOException e) {
                ToastUtils.showToast(this, "图片读取失败");
                // When the copy fails, nothing is added to the photo list.
                return;
            }
            pictures.add(media);
            pictureAdapter.notifyDataSetChanged();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_choose_type:
                // The chosen category comes back through the CHOOSE_ROAD_TYPE event.
                startActivity(new Intent(this, ChoosePointTypeActivity.class).putExtra("typeId", roadLineTypeId));
                break;
            case R.id.tv_update_point:
                // The point picked for replacement comes back through the CHOOSE_UPDATE_POINT
                // event and switches this screen into update mode.
                startActivity(new Intent(this, ChoosePointActivity.class).putExtra("cateId", categoryId).putExtra("lastTypeName", categoryName));
                break;
            case R.id.tv_choose_difficulty:
                // "which" is the tapped row index, so it maps directly onto a DIFFICULTIES entry.
                new AlertDialog.Builder(this).setItems(DIFFICULTIES, (dialog, which) -> {
                    difficulty = which;
                    chooseDifficultyTv.setText(DIFFICULTIES[which]);
                }).show();
                break;
            case R.id.tv_confirm:
                save();
                break;
        }
    }

    /** Stores the point at the current fix and tells the road line: a new point or an update. */
    private void save() {
        String name = pointNameEt.getText().toString().trim();
        // A name made only of spaces is trimmed to empty and rejected before anything is written.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入存点名称");
            return;
        }
        // Both new and edited points take their position from the current fix, so saving stops
        // when there is none.
        if (LocationHolder.location == null) {
            ToastUtils.showToast(this, "未定位");
            return;
        }
        boolean isNew = editedPoint == null;
        PointEntity point = isNew ? new PointEntity() : editedPoint;
        if (isNew) {
            // Only new points get pointId -1, the user id and a creation time; an edited point
            // keeps its own values.
            point.setPointId(-1);
            point.setUserId(UserSession.getUserId());
            point.setCreateTime(TimeUtils.currentTimeString());
        }
        point.setPointName(name);
        point.setPointRemark(markEt.getText().toString());
        point.setDifficulty(difficulty);
        point.setCategoryId(categoryId);
        point.setCategoryName(categoryName);
        // The coordinates are stored as strings from the current fix, so an edited point moves to
        // where the device is now.
        point.setAmapLatitude(String.valueOf(LocationHolder.location.getLatitude()));
        point.setAmapLongitude(String.valueOf(LocationHolder.location.getLongitude()));
        point.setAltitude(String.valueOf(LocationHolder.location.getAltitude()));
        point.setSatellite(LocationHolder.location.getSatellites());
        point.setLogTime(TimeUtils.currentTimeString());
        point.setIsEdit(1);
        // Every selected tag overwrites the same three fields, so with several selected the last
        // one in the list wins. With none selected, the point keeps its previous waypoint fields.
        for (Integer selected : flowLayout.getSelectedList()) {
            WayPointEntity wayPoint = wayPoints.get(selected);
            point.setWaypointId(wayPoint.getWaypointId());
            point.setWaypointCode(wayPoint.getWaypointCode());
            point.setWaypointName(wayPoint.getWaypointName());
        }
        List<Integer> iconIds = new ArrayList<>();
        // subList(1, ...) skips the placeholder; with only the placeholder present, the list is
        // empty.
        for (IconEntity icon : icons.subList(1, icons.size())) iconIds.add(icon.getIconId());
        point.setIconList(iconIds);
        List<PointEntity.AnnexListBean> annexes = new ArrayList<>();
        for (LocalMedia media : pictures.subList(1, pictures.size())) {
            PointEntity.AnnexListBean annex = new PointEntity.AnnexListBean();
            // Paths that start with "http" are server copies and go to annexUrl. Anything else is
            // a local file and goes to nativeUrl.
            if (media.getPath().startsWith("http")) annex.setAnnexUrl(media.getPath());
            else annex.setNativeUrl(media.getPath());
            annexes.add(annex);
        }
        point.setAnnexList(annexes);
        // New points are inserted and edited points are saved, and each case posts its own event
        // tag to tell the road line which case happened.
        if (isNew) {
            PointDao.getInstance(this).insert(point);
            EventBus.getDefault().post(point, "SAVE_POINT_SUC");
        } else {
            PointDao.getInstance(this).save(point);
            EventBus.getDefault().post(point, "UPDATE_POINT_SUC");
        }
        ToastUtils.showToast(this, "保存成功");
        finish();
    }
}
