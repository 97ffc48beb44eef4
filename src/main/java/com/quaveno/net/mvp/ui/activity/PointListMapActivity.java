/*
 * Shows the points held in MyPointListActivity.pointCache as markers on an AMap map and lets the
 * user act on one tapped marker. initData styles the status bar, sets the title, passes onCreate
 * to the MapView, and then calls initMap to install the click listeners and addPointMarkers to
 * draw one marker per cached point and fit the camera around them. Tapping a marker redraws it in
 * the selected style, records it in selectedMarker and lastMarker, finds selectedPoint by matching
 * coordinates, and shows the action menu; tapping the map while in select mode restores the icon
 * and hides the menu. The menu buttons in onViewClicked then act on selectedPoint or
 * selectedMarker: delete, move, edit, toggle status, preview pictures or start navigation.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.request.DeletedPointListRequest;
import com.quaveno.net.mvp.presenter.PointListMapPresenter;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.PointApiService;
import unnamed.PointListMapView;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.PointListMapComponent;
import unnamed.PointDbManager;
import unnamed.RoadBookDbManager;
import unnamed.DaggerPointListMapComponent;
import unnamed.PointDao;
import unnamed.LocationHolder;
import unnamed.IntentUtils;
import unnamed.DistanceCalculator;
import unnamed.CacheUtils;
import unnamed.NetworkUtil;
import unnamed.JsonUtils;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * The presenter is injected through the Dagger component built in setupActivityComponent, and this
 * activity acts as its view.
 */
public class PointListMapActivity extends BaseActivity<PointListMapPresenter> implements PointListMapView {

    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.point_look_menu_ll)
    public LinearLayout pointLookMenuLl;

    @BindView(R.id.look_menu_delete_tv)
    public TextView lookMenuDeleteTv;

    @BindView(R.id.look_menu_move_tv)
    public TextView lookMenuMoveTv;

    @BindView(R.id.look_menu_edit_tv)
    public TextView lookMenuEditTv;

    @BindView(R.id.look_menu_hide_tv)
    public TextView lookMenuHideTv;
    @BindView(R.id.look_menu_picture_tv)
    public TextView lookMenuPictureTv;
    @BindView(R.id.navigation_tv)
    public TextView navigationTv;

    /**
     * Null until initMap reads it from the MapView, so initMap has to run before addPointMarkers,
     * which is the order initData uses.
     */
    public AMap aMap;

    /**
     * Set by showLookMenu to the cached entry whose coordinates match the tapped marker. It keeps
     * its old value when no entry matches. The delete, move, edit, picture and navigation actions
     * all read it.
     */
    public PointEntity selectedPoint;
    /**
     * The most recently tapped marker. A map click restores its unselected icon.
     */
    public Marker lastMarker;
    @BindView(R.id.titleTV)
    public TextView titleTv;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    /**
     * Set to true on every marker tap. The map-click listener does nothing while it is false.
     */
    public boolean selectMode;

    /**
     * The marker currently drawn in the selected style. Its object is the PointEntity attached in
     * addPointMarkers, which the hide toggle edits.
     */
    public Marker selectedMarker;

    /**
     * Must run after mapView.onCreate, because the map returned by getMap is used immediately to
     * set the style, the UI settings and the listeners.
     */
    public final void initMap() {
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // This type shows the location dot and rotates it with the device, but the camera does not
        // follow it, so the bounds fit made in addPointMarkers is not overridden.
        myLocationStyle.myLocationType(
                MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);

        // A negative margin moves the map logo 50 pixels below its default bottom position.
        aMap.getUiSettings().setLogoBottomMargin(-50);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The previous marker is redrawn as unselected first, so at most one marker shows
                // the selected icon at a time.
                if (selectedMarker != null) {
                    updateMarkerIcon(selectedMarker, false);
                }
                selectedMarker = marker;
                updateMarkerIcon(marker, true);
                showLookMenu(marker);
                lastMarker = marker;
                selectMode = true;
                // Returning true consumes the click, so the map skips its own default marker-click
                // handling.
                return true;
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // lastMarker is non-null here, because selectMode only becomes true after a marker
                // tap has set it.
                if (selectMode) {
                    Log.e("jdoe", "关闭选中模式");
                    updateMarkerIcon(lastMarker, false);
                    hideLookMenuViews();
                }
            }
        });
    }

    public void closeActivity() {
        finish();
    }

    public void handleIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The scan compares the parsed latitude and longitude strings with the marker position by
     * exact double equality. If several entries match, the last one wins. For example, a point
     * stored as "30.5" matches a marker that addPointMarkers placed at 30.5, because both come
     * from the same parse.
     */
    public final void showLookMenu(Marker marker) {
        if (MyPointListActivity.pointCache != null) {
            for (int i = 0; i < MyPointListActivity.pointCache.size(); i++) {
                PointEntity pointEntity = MyPointListActivity.pointCache.get(i);
                if (marker.getOptions().getPosition().latitude == Double.parseDouble(pointEntity
                        .getAmapLatitude())
                        && marker.getPosition().longitude == Double.parseDouble(pointEntity
                        .getAmapLongitude())) {
                    selectedPoint = pointEntity;
                }
            }
        }
        pointLookMenuLl.setVisibility(View.VISIBLE);
        navigationTv.setVisibility(View.VISIBLE);
        // The hide label is driven by the object attached to the marker, not by selectedPoint.
        PointEntity pointEntity = (PointEntity) marker.getObject();
        if (pointEntity != null) {
            // A status of 0 shows the first label, and any other value shows the second.
            if (pointEntity.getStatus() == 0) {
                lookMenuHideTv.setText("隐藏");
            } else {
                lookMenuHideTv.setText("显示");
            }
        }
    }

    /**
     * Releases the bitmap of the current icon, builds a new icon from the point's marker view in
     * the requested state, and writes the options back onto the marker. It returns the same
     * marker.
     */
    public final Marker updateMarkerIcon(Marker marker, boolean selected) {
        MarkerOptions options = marker.getOptions();
        options.getIcon().recycle();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(this,
                (PointEntity) marker.getObject(), selected));
        options.icon(icon);
        // The info window is disabled on each redraw, so the title set in addPointMarkers does not
        // pop up over the marker.
        marker.setInfoWindowEnable(false);
        marker.setMarkerOptions(options);
        return marker;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColorInt(getResources().getColor(R.color.mine_text_color));
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // If the extra is missing, getStringExtra returns null, and setText(null) leaves the title
        // empty.
        String typeTitle = getIntent().getStringExtra("type_title");
        titleTv.setText(typeTitle);
        // The MapView needs its onCreate call before initMap reads its map, and it needs the saved
        // state to restore the map's own state.
        mapView.onCreate(savedInstanceState);
        initMap();
        addPointMarkers();
    }

    /**
     * Makes two passes over pointCache. The first adds a marker for each point and attaches the
     * point with setObject, so the click handlers can recover it. The second collects every
     * coordinate into the bounds. The cache must be non-null, and each coordinate string must
     * parse, or Double.parseDouble throws.
     */
    public final void addPointMarkers() {
        for (int i = 0; i < MyPointListActivity.pointCache.size(); i++) {
            PointEntity pointEntity = MyPointListActivity.pointCache.get(i);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(pointEntity.getAmapLatitude()),
                            Double.parseDouble(pointEntity.getAmapLongitude())))
                    .draggable(false)
                    .snippet("")
                    .title(pointEntity.getPointName())
                    .icon(BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(this,
                            pointEntity, false)));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(pointEntity);
            Log.i("jdoe", "add point wp =" + pointEntity.getWaypointCode());
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < MyPointListActivity.pointCache.size(); i++) {
            PointEntity pointEntity = MyPointListActivity.pointCache.get(i);
            boundsBuilder.include(new LatLng(Double.parseDouble(pointEntity.getAmapLatitude()),
                    Double.parseDouble(pointEntity.getAmapLongitude())));
        }
        // Moves the camera so every cached point fits inside the map, with 250 pixels of padding
        // around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 250));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PointListMapComponent.Builder builder = DaggerPointListMapComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_point_list_map;
    }

    /**
     * One handler serves all eight bound views and dispatches on the id of the clicked view.
     */
    @OnClick({R.id.back_iv, R.id.look_menu_delete_tv, R.id.look_menu_move_tv,
            R.id.look_menu_edit_tv, R.id.look_menu_hide_tv, R.id.look_menu_picture_tv,
            R.id.point_look_menu_ll, R.id.navigation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_tv:
                // Navigation needs location services enabled and at least two satellites. With one
                // satellite, or none, only the toast is shown.
                if (LocationHolder.isLocationEnabled(this) && NavigationFragment.satelliteCount > 1) {
                    // Both stores are emptied, and then every cached point is reinserted. Only the
                    // entry that is the same object as selectedPoint is marked selected, and
                    // CPointId is cleared before each insert.
                    RoadBookDbManager.getInstance(this).clearAll();
                    PointDbManager.getInstance(this).clearAll();
                    for (int i = 0; i < MyPointListActivity.pointCache.size(); i++) {
                        PointEntity pointEntity = MyPointListActivity.pointCache.get(i);
                        if (pointEntity == selectedPoint) {
                            pointEntity.setSelected(true);
                        } else {
                            pointEntity.setSelected(false);
                        }
                        pointEntity.setCPointId(null);
                        PointDbManager.getInstance(this).insert(pointEntity);
                    }
                    CacheUtils.putBoolean(this, "navigation_point_type", true);

                    Intent mainIntent = new Intent(this, MainActivity.class);
                    // CLEAR_TOP finishes the activities above an existing MainActivity in the
                    // task, including this one, and brings MainActivity forward.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                } else {
                    ToastUtils.showToast(this, "未定位");
                }
                break;
            case R.id.back_iv:
                closeActivity();
                break;
            case R.id.look_menu_delete_tv:
                // Removes the selected marker and then hides the whole menu, including the
                // navigation button.
                deletePoint(selectedPoint);
                pointLookMenuLl.setVisibility(View.GONE);
                hideLookMenuViews();
                break;
            case R.id.look_menu_move_tv:
                Intent moveIntent = new Intent(this, ChoosePointTypeActivity.class);
                moveIntent.putExtra("type", 10000);
                moveIntent.putExtra("point_entity", selectedPoint);
                handleIntent(moveIntent);
                break;
            case R.id.look_menu_edit_tv:
                Intent editIntent = new Intent(this, SavePointActivity.class);
                editIntent.putExtra("point_entity", selectedPoint);
                handleIntent(editIntent);
                break;
            case R.id.look_menu_hide_tv:
                // The hide toggle works on the marker's attached object. Status 0 becomes 1, and
                // any other value becomes 0; for example, a status of 2 becomes 0. The point is
                // marked as edited, saved through PointDao, and redrawn in the selected style, and
                // the label is updated to match.
                PointEntity pointEntity = (PointEntity) selectedMarker.getObject();
                if (pointEntity.getStatus() == 0) {
                    pointEntity.setStatus(1);
                } else {
                    pointEntity.setStatus(0);
                }
                pointEntity.setIsEdit(1);
                PointDao.getInstance(this).save(pointEntity);
                selectedMarker.setObject(pointEntity);
                updateMarkerIcon(selectedMarker, true);
                if (pointEntity.getStatus() == 0) {
                    lookMenuHideTv.setText("隐藏");
                } else {
                    lookMenuHideTv.setText("显示");
                }
                break;
            case R.id.look_menu_picture_tv:
                List<String> images = new ArrayList<>();
                List<PointEntity.AnnexListBean> annexList = selectedPoint.getAnnexList();
                // A null or empty attachment list shows a toast and returns without opening the
                // preview.
                if (annexList == null || annexList.size() == 0) {
                    ToastUtils.showToast(this, "该存点无相关素材");
                    return;
                }
                for (int i = 0; i < annexList.size(); i++) {
                    PointEntity.AnnexListBean bean = annexList.get(i);
                    // When both URLs are non-empty, annexUrl replaces nativeUrl; for example,
                    // native "a" and annex "b" yield "b". When both are empty, an empty string is
                    // added, so the list keeps one entry per attachment.
                    String tempUrl = "";
                    if (!TextUtils.isEmpty(bean.getNativeUrl())) {
                        tempUrl = bean.getNativeUrl();
                    }
                    if (!TextUtils.isEmpty(bean.getAnnexUrl())) {
                        tempUrl = bean.getAnnexUrl();
                    }
                    images.add(tempUrl);
                }
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(this);
                // The preview opens at the first attachment.
                imagePreview.setIndex(0);
                imagePreview.setImageList(images);
                imagePreview.setShowDownButton(true);
                imagePreview.setEnableClickClose(true);
                imagePreview.start();
                break;
            case R.id.point_look_menu_ll:
                break;
            default:
        }
    }

    /**
     * A point whose id is -1 is never sent to the server. The remote call is made only when that
     * id is present and the network is connected. On success it shows a toast and posts the same
     * deletion event again. Errors are swallowed by the empty handler.
     */
    public void deletePoint(PointEntity point) {
        // The marker is removed from the map before anything is deleted from storage. The local
        // row is deleted only if PointDao contains it, and the lists are then told.
        selectedMarker.remove();
        if (PointDao.getInstance(this).contains(point.getCPointId())) {
            PointDao.getInstance(this).delete(point.getCPointId());
            EventBus.getDefault().post("", "MAP_DELETED_POINT");
        }
        // Holds at most one id. For example, a point with id 42 sends [42], and a point with id -1
        // sends nothing.
        List<Integer> pointIds = new ArrayList<>();
        if (point.getPointId() != -1) {
            pointIds.add(point.getPointId());
        }
        if (NetworkUtil.isNetworkConnected(this) && pointIds.size() > 0) {
            final PointApiService service = ((BaseApplication) getApplicationContext())
                    .getAppComponent()
                    .repositoryManager()
                    .obtainRetrofitService(PointApiService.class);
            DeletedPointListRequest request = new DeletedPointListRequest();
            request.setPointIds(pointIds);
            // The request object is turned into a JSON request body, and the result is observed on
            // the main thread, so the toast and the event post run on the UI thread.
            service.deletePoints(JsonUtils.toRequestBody(request))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    })
                    .subscribe(new Consumer<HttpResult<String>>() {
                        @Override
                        public void accept(HttpResult<String> result) throws Exception {
                            ToastUtils.showToast(PointListMapActivity.this, "删除完成");
                            EventBus.getDefault().post("", "MAP_DELETED_POINT");
                        }
                    }, throwable -> { });
        }
    }

    /**
     * Hides the menu and the navigation button. selectMode and the selection fields are left
     * unchanged.
     */
    public final void hideLookMenuViews() {
        pointLookMenuLl.setVisibility(View.GONE);
        navigationTv.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call passed on in step with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's own state into the same bundle that initData later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /** The map view is destroyed before the base unbinds the views. */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
