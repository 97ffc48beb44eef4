/*
 * Shows one category's saved points as markers on an AMap map. The user can pick a point to hide,
 * edit, inspect, delete or navigate to it, or switch to an edit mode that joins pairs of points
 * into lines and hands them to a road-book save screen. initData reads the intent extras, builds
 * the map and its listeners, applies the cached map-type, north-lock and follow settings, and then
 * loads points from the local PointDao merged with the server list. State shared across methods:
 * the points list, the markers whose object is a PointEntity, and two index-aligned lists of lines
 * and their points. EventBus tags keep the list in step with the save screens and feed location
 * fixes, and every touch restarts a 10-second pause on camera following.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.request.DeletedPointListRequest;
import com.quaveno.net.mvp.presenter.RoadLinePresenter;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppComponent;
import unnamed.CacheUtils;
import unnamed.DaggerRoadLineComponent;
import unnamed.DataCache;
import unnamed.DensityUtil;
import unnamed.DistanceCalculator;
import unnamed.IntentUtils;
import unnamed.JsonUtils;
import unnamed.LoadingController;
import unnamed.LocationHolder;
import unnamed.MarkerSelection;
import unnamed.NetworkUtil;
import unnamed.PointApiService;
import unnamed.PointDao;
import unnamed.PointDbManager;
import unnamed.RoadBookDbManager;
import unnamed.RoadLineComponent;
import unnamed.RoadLineView;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * Views marked BindView come from the layout returned by initView, and the presenter is injected
 * in setupActivityComponent.
 */
public class RoadLineActivity extends BaseActivity<RoadLinePresenter> implements RoadLineView {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_layout_right)
    ConstraintLayout menuLayoutRight;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.satellite_num_tv)
    TextView satelliteNumTv;
    @BindView(R.id.equipment_tv)
    TextView equipmentTv;
    @BindView(R.id.speed_tv)
    TextView speedTv;
    @BindView(R.id.bearing_tv)
    TextView bearingTv;
    @BindView(R.id.altitude_tv)
    TextView altitudeTv;
    @BindView(R.id.point_num_tv)
    TextView pointNumTv;
    @BindView(R.id.point_north_iv)
    ImageView northIv;
    @BindView(R.id.point_north_tv)
    TextView northTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.coordinate_tv)
    TextView coordinateTv;
    @BindView(R.id.save_point)
    TextView savePoint;//保存标点
    @BindView(R.id.save_road_book_tv)
    TextView saveRoadBookTv;//保存路书
    @BindView(R.id.three_d_iv)
    ImageView threeDIv;//3D
    @BindView(R.id.three_d_tv)
    TextView threeDTv;//3D
    @BindView(R.id.two_d_iv)
    ImageView twoDIv;//2D
    @BindView(R.id.two_d_tv)
    TextView twoDTv;//2D
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.menu_iv)
    ImageView menuIv;
    @BindView(R.id.point_click_view_cl)
    ConstraintLayout pointClickViewCl;
    @BindView(R.id.point_name_tv)
    TextView pointNameTv;
    @BindView(R.id.edit_road_line_top_menu_ll)
    LinearLayout editRoadLineTopMenuLl;
    @BindView(R.id.save_point_top_menu_ll)
    LinearLayout savePointTopMenuLl;
    @BindView(R.id.edit_road_line_add_line_tv)
    TextView editRoadLineAddLineTv;
    @BindView(R.id.edit_road_line_back_tv)
    TextView editRoadLineBackTv;
    @BindView(R.id.edit_road_line_delete_tv)
    TextView editRoadLineDeleteTv;
    @BindView(R.id.exit_tv)
    TextView exitTv;

    /**
     * Defaults only; initData overwrites both from the intent, and getStringExtra yields null when
     * the extra is absent.
     */
    private String roadLineTypeName = "指路";
    private int roadLineTypeId = 1;
    /**
     * Category whose points are listed; loadPoints queries by it, and SAVE_POINT_SUC adds a new
     * point only when its category matches.
     */
    private int curTypeId;
    private String curTypeName="";
    /**
     * Passed through to SavePointActivity; initData replaces the true default with the extra,
     * which itself defaults to false.
     */
    private boolean mIsCateId = true;
    /**
     * In-memory copy of the cached "point_north" flag, refreshed by updateNorthState.
     */
    private boolean mIsOpenNorth;
    /**
     * In-memory copy of the cached "location_type" follow flag, refreshed by initLocationState.
     */
    private boolean mIsOpenLocation;
    private int mapType = 0;//0标准地图,1卫星地图
    /**
     * Last fix taken from LOCATION_CHANGED; a value of 0 is treated as "no fix yet" by the camera
     * moves and the bounds fitting.
     */
    private double latitude, longitude;
    /**
     * Every marker added by DistanceCalculator.addPointMarker carries one of these entities as its
     * object, and the count is shown as "n/20".
     */
    private List<PointEntity> points = new ArrayList<>();
    private AMap aMap;
    /**
     * While this timer is live, LOCATION_CHANGED does not move the camera; startLocationTimer
     * replaces it on each touch.
     */
    private Disposable locationTimer;
    private PointTypeEntity pointTypeEntity;
    /**
     * Single selection used outside edit mode; in edit mode the chosen markers go into
     * selectedMarkers, which holds at most two.
     */
    private Marker selectedMarker;
    //已选中的列表
    private MarkerSelection selectedMarkers = new MarkerSelection();
    /**
     * polylineList and linePointsList stay index-aligned: entry i of one is the drawn line and
     * entry i of the other holds that line's points, so every removal must hit both at the same
     * index.
     */
    private List<Polyline> polylineList = new ArrayList<>();
    private List<List<PointEntity>> linePointsList = new ArrayList<>();
    /**
     * Set by the polyline click listener, which also records its position in polylineList in
     * selectPolylineIndex.
     */
    private Polyline selectedPolyline;
    private int selectPolylineIndex;
    /**
     * True between the add-line menu action and the edit-mode back button; it switches the marker
     * click listener to two-marker picking.
     */
    private boolean isEdit;//是否编辑模式
    /**
     * Gray lines are the ones toggled off; saving a road book drops them from the map and from
     * both lists.
     */
    private int polylineUnChosenColor = Color.parseColor("#666666");//未选择的路线颜色
    /**
     * Red lines are kept; a new line starts red, and the display toggle flips between the two
     * colors.
     */
    private int polylineChosenColor = Color.parseColor("#E40000");//选择后

    //------------------------------------------EventBus声明------------------------------------------
    //保存点后返回刷新列表
    @Subscriber(tag = "SAVE_POINT_SUC")
    private void saveRoadBookSuc(PointEntity pointEntity) {
        // Points saved under another category are ignored here, so the list, the markers and the
        // "n/20" label reflect only this category.
        if (pointEntity.getCategoryId() == curTypeId) {
            points.add(pointEntity);
            DistanceCalculator.addPointMarker(this, aMap, pointEntity);
            pointNumTv.setText(points.size() + "/20");
        }
    }

    @Subscriber(tag = "UPDATE_POINT_SUC")
    private void updatePointSuc(PointEntity pointEntity) {
    }

    //存点界面删除点后同步移除
    @Subscriber(tag = "SAVE_POINT_DELETED_POINT")
    private void deletedPoint(PointEntity pointEntity) {
        // Goes through removePoint, so the list, the point's marker, the local store and, when
        // online, the server copy are all updated.
        removePoint(pointEntity);
    }

    //保存路书成功后退出编辑模式
    @Subscriber(tag = "SAVE_ROAD_BOOK_SUC")
    private void saveRoadBookSuc(String data) {
        // Runs the edit_road_line_back_tv branch of onMenuClicked, which leaves edit mode, drops
        // every drawn line and redraws all points.
        editRoadLineBackTv.performClick();
    }

    //接收刷新定位数据
    @Subscriber(tag = "LOCATION_CHANGED")
    private void setLocationInfo(AMapLocation location) {
        Log.d("RoadlineActivity", "接收刷新定位数据");
        // A reading counts as a fix only when it reports a nonzero satellite count; only then do
        // latitude and longitude change, so they keep the last good fix.
        if (location != null && location.getSatellites() != 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            double altitude = location.getAltitude();
            altitudeTv.setText(altitude + "m；");

            float bearing = location.getBearing();
            bearingTv.setText(bearing + "°；");


            float speed = location.getSpeed();
            // Speed arrives in metres per second; multiplying by 3.6 gives km/h, for example 10
            // m/s is shown as 36.0.
            speedTv.setText(speed * 3.6f + "Km/h；");


            int satellites = location.getSatellites();
            satelliteNumTv.setText(satellites + "颗；");
            equipmentTv.setText("手机；");


        } else {
            altitudeTv.setText("---m；");
            bearingTv.setText("---°；");
            speedTv.setText("0Km/h；");
            int satellites = location.getSatellites();
            satelliteNumTv.setText(satellites + "颗；");
            equipmentTv.setText("手机；");

        }
        // Formats with six decimals, so a latitude of 31.2 is shown as "31.200000".
        DecimalFormat coordinateFormat = new DecimalFormat("#.000000");
        coordinateTv.setText("N:" + coordinateFormat.format(location.getLatitude()) + "   E:" + coordinateFormat.format(location.getLongitude()));


        // Following needs the follow flag, an idle or disposed pause timer and more than 3
        // satellites; it keeps the user's zoom and resets tilt and bearing to 0.
        if (mIsOpenLocation) {
            //计时器运行中（用户刚操作过地图）时不跟随定位
            if ((locationTimer == null || locationTimer.isDisposed()) && location.getSatellites() > 3) {
                float zoom = aMap.getCameraPosition().zoom;

                if (latitude != 0 && longitude != 0) {
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(latitude, longitude), zoom, 0, 0)));
                }
            }
        }
        // On the first nonzero fix the camera jumps once to zoom 19, whatever the follow setting;
        // isCameraMoved keeps this from repeating.
        if (!isCameraMoved) {
            //第一次进入获取经纬度，移动地图中心点
            if (latitude != 0 && longitude != 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 19));
                isCameraMoved = true;
            }

        }
    }
    /**
     * False until the first nonzero fix has centered the camera.
     */
    private boolean isCameraMoved;
    /**
     * Called on every touch and when follow is switched on. The running timer is disposed first,
     * so each touch restarts the 10-second window; when following is off, only that disposal
     * happens. When the timer fires, it recenters once on the last fix at the current zoom.
     */
    private void startLocationTimer() {
        Log.e("trace","startTimer mIsOpenLocation ="+mIsOpenLocation);
        if (locationTimer != null && !locationTimer.isDisposed()) {
            locationTimer.dispose();
        }
        if (!mIsOpenLocation) {
            return;
        }
        locationTimer = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        float zoom = aMap.getCameraPosition().zoom;
                        if (latitude != 0 && longitude != 0) {
                            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                    new LatLng(latitude, longitude), zoom, 0, 0)));
                        }
                    }
                });
    }

    /**
     * The order of these steps matters. mapView.onCreate must run before initMap reads the map.
     * The extras must be read before loadPoints, which queries by curTypeId. initMap must come
     * before initMapType, whose north and follow steps use aMap.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only a warning; the screen still opens without system location.
        if (!LocationHolder.isLocationEnabled(this)) {
            ToastUtils.showToast(this, "需手机开启定位才能使用！");
        }

        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.transparentBar();
        systemBar.barColorInt(getResources().getColor(R.color.bar_color));
        systemBar.statusBarDarkFont(false);
        systemBar.init();
        mapView.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        roadLineTypeId = intent.getIntExtra("mRoadLineTypeId", 1);
        roadLineTypeName = intent.getStringExtra("mRoadLineTypeName");
        curTypeName = intent.getStringExtra("mCurTypeName");
        curTypeId = intent.getIntExtra("mCurTypeId", 1);
        mIsCateId = intent.getBooleanExtra("mIsCateId", false);
        pointTypeEntity = (PointTypeEntity) intent.getSerializableExtra("mPointTypeEntity");
        // Locking it closed stops swipe gestures, so the side menu opens only through openDrawer
        // in onViewClicked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initMap();
        initMessageTv();
        initMapType();
        // loadPoints may finish asynchronously; its callbacks add markers and fit the bounds
        // again, so the fitting on the next line covers only the fix known so far.
        loadPoints();
        fitMapToPointsBounds();
    }

    /**
     * A cached map_type of 0 highlights the 2D label, and any other value highlights 3D. The map
     * type, north lock and follow state are then applied from the cache in that order.
     */
    private void initMapType() {
        mapType = CacheUtils.getInt(this, "map_type");
        if ( mapType== 0) {
            twoDTv.setTextColor(getResources().getColor(R.color.theme_color));
            threeDTv.setTextColor(getResources().getColor(R.color.common_title_color));
        } else {
            threeDTv.setTextColor(getResources().getColor(R.color.theme_color));
            twoDTv.setTextColor(getResources().getColor(R.color.common_title_color));

        }
        updateMapType();
        updateNorthState();
        initLocationState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch on the screen, not only on the map, restarts the pause on following before the
        // event is dispatched.
        startLocationTimer();
        return super.dispatchTouchEvent(ev);
    }

    private void initMessageTv() {
        // Posted to the decor view so it runs after layout, when the bar heights can be read; the
        // message bar is pushed below the notch or status bar because the bar is transparent.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() && isDestroyed()) {
                    return;
                }
                int statusH;
                if (ImmersionBar.hasNotchScreen(RoadLineActivity.this)) {
                    statusH = ImmersionBar.getNotchHeight(RoadLineActivity.this);
                } else {
                    statusH = ImmersionBar.getStatusBarHeight(RoadLineActivity.this);
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) messageTv.getLayoutParams();
                params.setMargins(0, statusH, 0, 0);
                messageTv.setLayoutParams(params);
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_road_line;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, and inject fills this
        // activity's injected fields.
        RoadLineComponent.Builder builder = DaggerRoadLineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void startIntent(Intent intent) {
        // A null intent is rejected before ArmsUtils starts it.
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds bounds around every listed point, whose AMap coordinates are stored as strings and
     * parsed here, plus the current fix when known. It then animates so that everything fits with
     * 250 px of padding.
     */
    private void fitMapToPointsBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            PointEntity point = points.get(i);
            builder.include(new LatLng(Double.parseDouble(point.getAmapLatitude()), Double.parseDouble(point.getAmapLongitude())));

        }
        if (latitude != 0 && longitude != 0) {
            builder.include(new LatLng(latitude, longitude));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250));
    }


    private void initLocationState() {
        // Reads the cached follow flag; when it is on, the pause timer is started, so following
        // resumes 10 seconds later rather than at once.
        mIsOpenLocation = CacheUtils.getBoolean(this, "location_type");
        if (mIsOpenLocation) {
            locationIv.setImageResource(R.drawable.icon_location_open);
            locationTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            locationIv.setImageResource(R.drawable.icon_location_close);
            locationTv.setTextColor(getResources().getColor(R.color.common_title_color));

        }
        if (mIsOpenLocation) {
            startLocationTimer();
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Must run after mapView.onCreate, because getMap is read here and every later method uses
        // aMap.
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // This mode rotates the blue dot with the device but does not center the camera on it;
        // camera following is done by this class in setLocationInfo and the timer.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        View markerContent = LayoutInflater.from(this).inflate(R.layout.road_line_layout_my_location,
                null);
        if (mIsOpenLocation) {
            markerContent.findViewById(R.id.location_rv).setVisibility(View.VISIBLE);
        } else {
            markerContent.findViewById(R.id.location_rv).setVisibility(View.GONE);
        }
        // The location icon is rendered once from the inflated view, with the location_rv child
        // shown or hidden by mIsOpenLocation at this moment.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(markerContent);
        myLocationStyle.myLocationIcon(markerIcon);//设置定位标志
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setLogoBottomMargin(-50);//隐藏logo
        // 不显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并且可以触发定位，false表示隐藏定位层并且不可以触发定位，默认是false
        // Outside edit mode a tap selects, switches or deselects the single marker. In edit mode
        // it picks up to two markers: tapping a chosen one unpicks it, and a third tap replaces
        // the second pick. For example, picks A and B followed by a tap on C leave A and C.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!isEdit) {
                    if (selectedMarker != null) {
                        if (marker.getId() == selectedMarker.getId()) {
                            refreshMarkerView(selectedMarker, false);
                            selectedMarker = null;
                            hidePointClickViewCl();
                        } else {
                            refreshMarkerView(selectedMarker, false);
                            selectedMarker = marker;
                            refreshMarkerView(selectedMarker, true);
                            showPointInfo(marker);
                        }
                    } else {
                        refreshMarkerView(marker, true);
                        selectedMarker = marker;
                        showPointInfo(selectedMarker);
                    }
                } else {
                    for (int i = 0; i < selectedMarkers.size(); i++) {
                        Marker chosenMarker = selectedMarkers.getMarkers().get(i);
                        if (marker.getId() == chosenMarker.getId()) {
                            refreshMarkerView(marker, false);
                            selectedMarkers.remove(i);
                            // Returning false here lets the map run its default marker handling;
                            // the other paths return true to consume the tap.
                            return false;
                        }
                    }
                    refreshMarkerView(marker, true);
                    // The first pick stays as the anchor and only the second is swapped out.
                    if (selectedMarkers.size() == 2) {
                        refreshMarkerView(selectedMarkers.getMarkers().get(1), false);
                        selectedMarkers.remove(1);
                    }
                    selectedMarkers.add(marker);


                    // A marker tap in edit mode also drops any line selection, so the line buttons
                    // act only on a freshly tapped line.
                    clearSelectedPolyline();
                }
                return true;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Taps on empty map are ignored in edit mode; otherwise they clear the selection
                // and restore the default save-point menu.
                if (selectedMarker != null && !isEdit) {
                    Log.e("trace","关闭选中模式");
                    refreshMarkerView(selectedMarker, false);
                    hidePointClickViewCl();
                    pointLookMenuLl.setVisibility(View.GONE);
                    navigationLookPointTv.setVisibility(View.GONE);
                    savePointTopMenuLl.setVisibility(View.VISIBLE);
                    selectedMarker = null;
                }
            }
        });
        aMap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {
                // Finds the tapped line by identity to record its index for the display toggle.
                for (int i = 0; i < polylineList.size(); i++) {
                    Polyline line = polylineList.get(i);
                    if (line == polyline) {
                        selectPolylineIndex = i;
                    }
                }
                // Tapping the selected line again deselects it; tapping another line moves the
                // selection, and the selected line is drawn at width 30 instead of 10.
                if (selectedPolyline == polyline) {
                    clearSelectedPolyline();

                } else {
                    clearSelectedPolyline();
                    selectedPolyline = polyline;
                    PolylineOptions options = polyline.getOptions();
                    options.width(30);
                    polyline.setOptions(options);
                    // The label names the action the toggle will take: a red line offers "隐藏", and
                    // a gray line offers "显示".
                    if (selectedPolyline.getColor() == polylineChosenColor) {
                        editRoadLineDisplayPointTv.setText("隐藏");
                    } else {
                        editRoadLineDisplayPointTv.setText("显示");
                    }
                }
            }
        });
    }

    //刷新指定mark的样式
    private Marker refreshMarkerView(Marker marker, boolean isSelect) {
        // A null marker yields null, and a marker is returned unchanged otherwise, so callers can
        // chain on it as the add-line branch does.
        if (marker == null) {
            return null;
        }
        MarkerOptions options = marker.getOptions();
        // The old icon bitmap is recycled before a new one is rendered from the marker's
        // PointEntity in selected or plain style.
        options.getIcon().recycle();
        options.icon(BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(this, (PointEntity) marker.getObject(), isSelect)));
        // Info windows are disabled so that a tap shows only the bottom panel.
        marker.setInfoWindowEnable(false);
        marker.setMarkerOptions(options);
        return marker;
    }

    /**
     * The shown point is found by identity, or by its local or server id when the save-point screen
     * posts its own copy. It leaves the list and its marker leaves the map; when that marker is the
     * selected one, the selection is dropped.
     */
    public void removePoint(PointEntity pointEntity) {
        // Finds the list's own instance, so points.remove and the marker-object identity check
        // below match even when a copy was passed in.
        for (PointEntity point : points) {
            if (point == pointEntity || (pointEntity.getCPointId() != null && pointEntity.getCPointId().equals(point.getCPointId()))
                    || (pointEntity.getPointId() != -1 && pointEntity.getPointId() == point.getPointId())) {
                pointEntity = point;
                break;
            }
        }
        points.remove(pointEntity);
        // Iterates a copy of the marker list so that removing markers does not alter the list
        // being walked.
        for (Marker marker : new ArrayList<>(aMap.getMapScreenMarkers())) {
            if (marker.getObject() == pointEntity) {
                marker.remove();
                if (marker.equals(selectedMarker)) {
                    selectedMarker = null;
                }
            }
        }
        pointNumTv.setText(points.size() + "/20");
        // The local row is keyed by the client id, cPointId.
        if (PointDao.getInstance(this).contains(pointEntity.getCPointId())) {
            PointDao.getInstance(this).delete(pointEntity.getCPointId());
        }
        List<Integer> pointIds = new ArrayList<>();
        // A pointId of -1 marks a point never stored on the server, so only points with a server
        // id are sent for deletion.
        if (pointEntity.getPointId() != -1) {
            pointIds.add(pointEntity.getPointId());
        }
        //已同步到服务器的点，同时删除服务器数据
        if (NetworkUtil.isNetworkConnected(this) && pointIds.size() > 0) {
            PointApiService service = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
            DeletedPointListRequest request = new DeletedPointListRequest();
            request.setPointIds(pointIds);
            service.deletePoints(JsonUtils.toRequestBody(request))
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
                            ToastUtils.showToast(RoadLineActivity.this, "删除完成");
                        }
                    }, throwable -> { });
        }
    }

    /**
     * Local rows come first. Online, the server list for the category is fetched, server entries
     * whose pointId matches a local one are dropped so the local copy wins, and the rest are
     * appended. For example, local ids 5 and -1 plus server ids 5 and 7 give three points and
     * "3/20". On success, on error and offline alike, markers are then added for every point, the
     * count is shown and the bounds are refit.
     */
    private void loadPoints() {
        List<PointEntity> pointEntities = PointDao.getInstance(this).queryByCategoryId(curTypeId);
        points.addAll(pointEntities);
        if (NetworkUtil.isNetworkConnected(this)) {
            PointApiService service = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class);
            service.getPointList(curTypeId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // The loading indicator is shown on subscription, and doFinally hides it
                        // whether the call succeeds or fails.
                        LoadingController.INSTANCE.show(RoadLineActivity.this);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        LoadingController.INSTANCE.hide();
                    })
                    .subscribe(new Consumer<HttpResult<List<PointEntity>>>() {
                        @Override
                        public void accept(HttpResult<List<PointEntity>> result) throws Exception {
                            // Only a 200 code with a non-empty list changes the list; any other
                            // result falls through to draw the local points.
                            if (result.getCode() == 200 && result.getData() != null && result.getData().size() > 0) {
                                List<PointEntity> data = result.getData();
                                if (points.size() > 0) {
                                    for (int i = 0; i < points.size(); i++) {
                                        PointEntity entity = points.get(i);
                                        for (int j = 0; j < data.size(); j++) {
                                            PointEntity remoteEntity = data.get(j);
                                            if (remoteEntity.getPointId() == entity.getPointId()) {
                                                //本地已存在该点，从服务器数据中移除
                                                remoteEntity.setIsEdit(0);
                                                data.remove(j);
                                            }
                                        }
                                    }
                                }
                                points.addAll(data);
                            }
                            for (int i = 0; i < points.size(); i++) {
                                DistanceCalculator.addPointMarker(RoadLineActivity.this, aMap, points.get(i));
                            }
                            pointNumTv.setText(points.size() + "/20");
                            fitMapToPointsBounds();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            for (int i = 0; i < points.size(); i++) {
                                DistanceCalculator.addPointMarker(RoadLineActivity.this, aMap, points.get(i));
                            }
                            pointNumTv.setText(points.size() + "/20");
                            fitMapToPointsBounds();
                        }
                    });

        } else {
            for (int i = 0; i < points.size(); i++) {
                DistanceCalculator.addPointMarker(this, aMap, points.get(i));
            }
            pointNumTv.setText(points.size() + "/20");
            fitMapToPointsBounds();

        }


    }


    /**
     * Applies the cached north flag: the camera animates to bearing 0 while keeping target, zoom
     * and tilt, and rotate gestures are disabled while north lock is on. The bearing reset happens
     * in both states.
     */
    public void updateNorthState() {
        mIsOpenNorth = CacheUtils.getBoolean(this, "point_north");
        if (mIsOpenNorth) {
            northIv.setImageResource(R.drawable.icon_north_open);
            northTv.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            northIv.setImageResource(R.drawable.icon_north_close);
            northTv.setTextColor(getResources().getColor(R.color.common_title_color));

        }
        CameraPosition cameraPosition = aMap.getCameraPosition();
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target,
                cameraPosition.zoom, cameraPosition.tilt, 0)));
        aMap.getUiSettings().setRotateGesturesEnabled(!mIsOpenNorth);


    }

    @Override
    public void onBackPressed() {
        // With a selection, back clears it in place instead of leaving the screen; in edit mode it
        // leaves edit mode through the back-button branch.
        if (selectedMarker != null) {
            if (isEdit) {
                editRoadLineBackTv.performClick();
            } else {
                refreshMarkerView(selectedMarker, false);
                hidePointClickViewCl();
                pointLookMenuLl.setVisibility(View.GONE);
                navigationLookPointTv.setVisibility(View.GONE);
                savePointTopMenuLl.setVisibility(View.VISIBLE);
                selectedMarker = null;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded, as here and in onPause,
        // onSaveInstanceState and onDestroy.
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Overlays are removed while the map is still alive, before the view is destroyed.
        aMap.clear();
        // The map view is destroyed and the follow timer stopped before the base unbinds the views.
        mapView.onDestroy();
        if (locationTimer != null) locationTimer.dispose();
        super.onDestroy();
    }

    @OnClick({R.id.point_menu_delete_tv, R.id.point_menu_edit_tv,
            R.id.point_menu_edit_position_tv, R.id.point_menu_look_tv,
            R.id.point_menu_hide_tv, R.id.point_menu_manager_tv,
            R.id.point_menu_down, R.id.point_menu_add_line_tv, R.id.navigation_look_point_tv, R.id.save_road_book_tv, R.id.edit_road_line_back_tv, R.id.edit_road_line_add_line_tv, R.id.edit_road_line_display_point_tv, R.id.edit_road_line_delete_tv})

    public void onMenuClicked(View view) {
        // Handles the point panel actions, which rely on selectedMarker and selectedPoint set by a
        // marker tap, and the edit-mode toolbar.
        switch (view.getId()) {
            case R.id.point_menu_add_line_tv:
                //进入编辑模式
                isEdit = true;
                // Switches to edit mode: the edit toolbar and save button appear, and the point
                // panels are hidden.
                editRoadLineTopMenuLl.setVisibility(View.VISIBLE);
                saveRoadBookTv.setVisibility(View.VISIBLE);
                pointClickViewCl.setVisibility(View.GONE);
                savePointTopMenuLl.setVisibility(View.GONE);
                pointLookMenuLl.setVisibility(View.GONE);
                navigationLookPointTv.setVisibility(View.GONE);

                // aMap.clear() removes every overlay. Only points with status 0 are redrawn, so
                // hidden points cannot be picked while editing. The chosen point's redrawn marker
                // is the line's first pick.
                aMap.clear();
                for (int i = 0; i < points.size(); i++) {
                    if (points.get(i).getStatus() == 0) {
                        Marker marker = DistanceCalculator.addPointMarker(RoadLineActivity.this, aMap, points.get(i));
                        // selectedMarker is read for every shown point, so this branch expects a
                        // point to be selected; that point's new marker becomes the first pick.
                        if (points.get(i) == selectedMarker.getObject()) {
                            selectedMarker = refreshMarkerView(marker, true);
                            selectedMarkers.add(selectedMarker);
                        }
                    }
                }
                break;
            case R.id.point_menu_manager_tv: {
                //打开存点操作菜单
                pointLookMenuLl.setVisibility(View.VISIBLE);
                navigationLookPointTv.setVisibility(View.VISIBLE);
                pointClickViewCl.setVisibility(View.GONE);
                savePointTopMenuLl.setVisibility(View.GONE);
                saveRoadBookTv.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) menuIv.getLayoutParams();
                params.setMargins(0, DensityUtil.dpToPx(this, 50), 0, 0);
                menuIv.setLayoutParams(params);
            }
            break;
            case R.id.point_menu_hide_tv: {
                //隐藏
                PointEntity entity = (PointEntity) selectedMarker.getObject();
                if (entity.getStatus() == 0) {
                    entity.setStatus(1);
                } else {
                    entity.setStatus(0);
                }
                entity.setIsEdit(1);
                PointDao.getInstance(this).update(entity);
                selectedMarker.setObject(entity);
                refreshMarkerView(selectedMarker, true);
                // The toggle label again names the next action: a shown point offers hide, and a
                // hidden one offers show.
                if (entity.getStatus() == 0) {
                    lookMenuHideTv.setText("隐藏");
                } else {
                    lookMenuHideTv.setText("显示");

                }
            }

            break;
            case R.id.point_menu_edit_position_tv: {
                //修改位置
                Intent intent = new Intent(this, SavePointActivity.class);
                // Uses selectedPoint, which showPointInfo matched by coordinates; any change comes
                // back through the EventBus tags handled above.
                intent.putExtra("point_entity", selectedPoint);
                startIntent(intent);

            }
            break;
            case R.id.point_menu_edit_tv: {
                //编辑
                Intent intent = new Intent(this, ChoosePointTypeActivity.class);
                intent.putExtra("type", 10000);
                intent.putExtra("point_entity", selectedPoint);
                startIntent(intent);
            }
            break;
            case R.id.point_menu_down:
                //收起
                hidePointClickViewCl();
                refreshMarkerView(selectedMarker, false);
                break;
            case R.id.point_menu_look_tv: {
                //查验
                List<String> imglist = new ArrayList<>();
                List<PointEntity.AnnexListBean> annexList = selectedPoint.getAnnexList();
                if (annexList == null || annexList.size() == 0) {
                    ToastUtils.showToast(this, "该存点无相关素材");
                    return;
                } else {
                    for (int j = 0; j < annexList.size(); j++) {
                        PointEntity.AnnexListBean bean = annexList.get(j);
                        String annexUrl = "";
                        if (!TextUtils.isEmpty(bean.getNativeUrl())) {
                            annexUrl = bean.getNativeUrl();
                        }
                        if (!TextUtils.isEmpty(bean.getAnnexUrl())) {
                            annexUrl = bean.getAnnexUrl();//服务器图片优先
                        }
                        imglist.add(annexUrl);
                    }


                }
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(this);
                imagePreview.setIndex(0);
                imagePreview.setImageList(imglist);
                imagePreview.setShowDownButton(true);
                imagePreview.setEnableClickClose(true);
                imagePreview.start();
            }

            break;
            case R.id.point_menu_delete_tv: {
                //删除
                removePoint(selectedPoint);
                pointLookMenuLl.setVisibility(View.GONE);
                navigationLookPointTv.setVisibility(View.GONE);
                pointClickViewCl.setVisibility(View.GONE);
                savePointTopMenuLl.setVisibility(View.VISIBLE);
                saveRoadBookTv.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) menuIv.getLayoutParams();
                params.setMargins(0, DensityUtil.dpToPx(this, 10), 0, 0);
                menuIv.setLayoutParams(params);


            }
            break;
            case R.id.navigation_look_point_tv: {
                //查看存点
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "未定位");
                    return;
                }
                if (NavigationFragment.satelliteCount <= 0) {
                    ToastUtils.showToast(this, "未定位");
                    return;
                }
                // Both navigation tables are wiped and refilled with this category's points, with
                // only the chosen point flagged as selected. cPointId is set to null on the
                // in-memory entities themselves before each insert.
                RoadBookDbManager.getInstance(this).clearAll();
                //清空所有
                PointDbManager.getInstance(this).clearAll();
                //选中点单种类数据，插入
                for (int i = 0; i < points.size(); i++) {
                    PointEntity pointEntity = points.get(i);
                    if (pointEntity == selectedPoint) {
                        pointEntity.setSelected(true);
                    } else {
                        pointEntity.setSelected(false);
                    }
                    pointEntity.setCPointId(null);
                    PointDbManager.getInstance(this).insert(pointEntity);
                }
                CacheUtils.putBoolean(this,"navigation_point_type",true);
                Intent intent=new Intent(this, MainActivity.class);
                // With CLEAR_TOP, when MainActivity is already in the task, the activities above
                // it, this one included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            break;
            case R.id.save_road_book_tv: {
                // Gray lines are collected, taken off the map and then removed from both lists
                // from the highest index down, so earlier removals do not shift later ones. For
                // example, with gray lines at 1 and 3, index 3 is removed before index 1.
                List<Integer> positions = new ArrayList<>();
                for (int i = 0; i < polylineList.size(); i++) {
                    Polyline line = polylineList.get(i);
                    if (line.getColor() == polylineUnChosenColor) {
                        //灰色（隐藏）的路线不保存，从地图和列表中移除
                        positions.add(i);
                        line.remove();
                    }
                }
                for (int i = positions.size() - 1; i >= 0; i--) {

                    int position = positions.get(i);
                    linePointsList.remove(position);
                    polylineList.remove(position);
                }
                List<PointEntity> pointEntityList = new ArrayList<>();

                // Only shown points, those with status 0, go to the road book.
                for (int i = 0; i < points.size(); i++) {
                    if (points.get(i).getStatus() == 0) {//显示中的
                        pointEntityList.add(points.get(i));
                    }
                }
                Intent intent = new Intent();

                // The lists and the type entity are handed over through DataCache under these
                // keys, and only the road-line type id travels as an extra.
                DataCache.getInstance().put("point_list", pointEntityList);
                DataCache.getInstance().put("line_list", linePointsList);
                DataCache.getInstance().put("mPointTypeEntity", pointTypeEntity);
                intent.setClass(this, SaveRoadBookActivity.class);
                intent.putExtra("mRoadLineTypeId", roadLineTypeId);
                startIntent(intent);
            }
            break;
            case R.id.edit_road_line_back_tv:
                //退出编辑模式
                isEdit = false;
                editRoadLineTopMenuLl.setVisibility(View.GONE);
                saveRoadBookTv.setVisibility(View.GONE);
                // Chosen markers are redrawn plain before the map is cleared.
                for (int i = 0; i < selectedMarkers.size(); i++) {
                    refreshMarkerView(selectedMarkers.getMarkers().get(i), false);
                }
                savePointTopMenuLl.setVisibility(View.VISIBLE);
                selectedMarkers.clear();
                // aMap.clear() also removes drawn lines, so their lists are emptied too. Every
                // point is redrawn afterwards, hidden ones included.
                aMap.clear();
                polylineList.clear();
                linePointsList.clear();
                selectedMarker = null;
                for (int i = 0; i < points.size(); i++) {
                    DistanceCalculator.addPointMarker(this, aMap, points.get(i));
                }
                break;
            case R.id.edit_road_line_add_line_tv: {
                //增加路线
                if (selectedMarkers.size() > 1) {
                    markersToPolyline(selectedMarkers);
                } else {
                    ToastUtils.showToast(this, "请选择两个点");
                }
            }
            break;
            case R.id.edit_road_line_display_point_tv: {
                //红色路线切换为灰色（隐藏），灰色切换为红色（显示）
                if (selectedPolyline == null) {
                    ToastUtils.showToast(this, "请选择要操作的路线");
                    return;
                }
                int color = selectedPolyline.getColor();
                PolylineOptions options=selectedPolyline.getOptions();
                options.width(10);
                if (color == polylineChosenColor) {
                    //隐藏
                    options.color(polylineUnChosenColor);
                    selectedPolyline.setOptions(options);
                } else {
                    options.color(polylineChosenColor);
                    selectedPolyline.setOptions(options);

                }
                polylineList.get(selectPolylineIndex).setOptions(options);
                selectedPolyline = null;
            }
            break;
            case R.id.edit_road_line_delete_tv: {
                //删除选中的路线
                if (selectedPolyline == null) {
                    ToastUtils.showToast(this, "请选择要操作的路线");
                    return;
                }
                selectedPolyline.remove();
                for (int i = 0; i < polylineList.size(); i++) {
                    if (selectedPolyline == polylineList.get(i)) {
                        linePointsList.remove(i);
                        polylineList.remove(i);
                    }
                }
                selectedPolyline = null;

            }
            break;
        }
    }

    /**
     * Builds a red, 10-wide line through the picked markers in pick order. Each marker is matched
     * to listed points by exact equality with the parsed stored coordinates. The line and its
     * matched points are appended at the same index of both lists. The second pick is then dropped
     * and the first kept: picks A and B give line A–B with A still chosen, so the next pick C
     * gives A–C.
     */
    private void markersToPolyline(MarkerSelection selectedMarkers) {
        List<PointEntity> pointEntityList = new ArrayList<>();
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < selectedMarkers.size(); i++) {
            Marker marker = selectedMarkers.getMarkers().get(i);
            latLngs.add(new LatLng(marker.getOptions().getPosition().latitude, marker.getOptions().getPosition().longitude));
            if (points != null) {
                for (int k = 0; k < points.size(); k++) {
                    PointEntity entity = points.get(k);
                    if (marker.getOptions().getPosition().latitude == Double.parseDouble(entity.getAmapLatitude())
                            && marker.getPosition().longitude == Double.parseDouble(entity.getAmapLongitude())) {
                        pointEntityList.add(entity);
                    }

                }
            }


        }
        PolylineOptions options = new PolylineOptions();
        options.addAll(latLngs);
        options.width(10);
        options.color(polylineChosenColor);
        Polyline polyline = aMap.addPolyline(options);
        linePointsList.add(pointEntityList);
        polylineList.add(polyline);
        if (selectedMarkers != null && selectedMarkers.getMarkers() != null && selectedMarkers.getMarkers().size() > 0) {
            refreshMarkerView(selectedMarkers.getMarkers().get(1), false);
            selectedMarkers.remove(1);
        }
        ToastUtils.showToast(this, "添加完成");
    }


    @OnClick({R.id.menu_iv, R.id.exit_tv, R.id.save_point, R.id.two_d_iv, R.id.three_d_iv,
            R.id.two_d_tv, R.id.three_d_tv, R.id.point_north_iv,
            R.id.location_iv, R.id.map_type_iv, R.id.point_north_tv, R.id.location_tv,
            R.id.more_iv, R.id.drawer_layout})
    public void onViewClicked(View view) {
        // Handles the map toolbar, the side menu and saving a new point.
        switch (view.getId()) {
            case R.id.menu_iv://侧边栏
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.exit_tv://退出
                finish();
                break;
            case R.id.save_point: {//存点
                double distance = 0;
                // Distance runs from the last listed point to the current fix, passed as "lng,lat"
                // strings; with no points it stays 0.
                if (points.size() > 0) {//有存点时计算最后一个存点到当前位置的距离，没有则为0
                    distance = DistanceCalculator.calculateDistance(points.get(points.size() - 1).getAmapLongitude() + "," + points.get(points.size() - 1).getAmapLatitude(), longitude + "," + latitude);
                }
                // The category context and the distance go to SavePointActivity; a saved point
                // comes back through SAVE_POINT_SUC.
                Intent intent = new Intent(this, SavePointActivity.class);
                intent.putExtra("mCurTypeName", curTypeName);
                intent.putExtra("mCurTypeId", curTypeId);
                intent.putExtra("mIsCateId", mIsCateId);
                intent.putExtra("mRoadLineTypeName", roadLineTypeName);
                intent.putExtra("mRoadLineTypeId", roadLineTypeId);
                intent.putExtra("mDistance", distance);
                startIntent(intent);

            }
            break;

            case R.id.three_d_iv:
            case R.id.three_d_tv: {
                //3D
                mapType = CacheUtils.getInt(this, "map_type");
                if (mapType != 1) {
                    CacheUtils.putInt(this, "map_type", 1);
                    threeDTv.setTextColor(getResources().getColor(R.color.theme_color));
                    twoDTv.setTextColor(getResources().getColor(R.color.common_title_color));
                    EventBus.getDefault().post(1, "SET_MAP_TYPE");
                }
                updateMapType();
            }
            break;
            case R.id.two_d_iv:
            case R.id.two_d_tv: {
                //2D
                mapType = CacheUtils.getInt(this, "map_type");
                if (mapType != 0) {
                    CacheUtils.putInt(this, "map_type", 0);
                    twoDTv.setTextColor(getResources().getColor(R.color.theme_color));
                    threeDTv.setTextColor(getResources().getColor(R.color.common_title_color));
                    EventBus.getDefault().post(0, "SET_MAP_TYPE");
                }
                updateMapType();
            }
            break;

            case R.id.point_north_iv:
            case R.id.point_north_tv:
                // Flips the cached north flag, provided system location is on, and reapplies it
                // through updateNorthState.
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                if (mIsOpenNorth) {
                    CacheUtils.putBoolean(this, "point_north", false);
                } else {
                    CacheUtils.putBoolean(this, "point_north", true);
                }
                updateNorthState();
                break;
            case R.id.location_iv:
            case R.id.location_tv:
                //定位

                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                if (mIsOpenLocation) {

                    CacheUtils.putBoolean(this, "location_type", false);
                } else {
                    CacheUtils.putBoolean(this, "location_type", true);
                }
                initLocationState();
                break;


        }
    }

    //更新地图类型
    private void updateMapType() {
        // Reads the cache again rather than the field: 0 gives the normal map and any other value
        // the satellite map.
        mapType = CacheUtils.getInt(this, "map_type");
        if (mapType == 0) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * Panel for point management, which is shown by the manager action and hidden by a map tap,
     * back or delete.
     */
    @BindView(R.id.point_look_ll)
    LinearLayout pointLookMenuLl;
    @BindView(R.id.point_menu_hide_tv)
    TextView lookMenuHideTv;
    @BindView(R.id.navigation_look_point_tv)
    TextView navigationLookPointTv;

    /**
     * Entity the point-menu actions work on; showPointInfo sets it by matching a tapped marker's
     * coordinates.
     */
    private PointEntity selectedPoint;

    /**
     * Scans the points for exact coordinate matches with the marker, keeping the last match. It
     * then shows the name and panel and sets the hide-toggle label from the marker object's
     * status.
     */
    private void showPointInfo(Marker marker) {
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                PointEntity entity = points.get(i);
                if (marker.getOptions().getPosition().latitude == Double.parseDouble(entity.getAmapLatitude())
                        && marker.getPosition().longitude == Double.parseDouble(entity.getAmapLongitude())) {
                    selectedPoint = entity;
                }

            }
        }
        if (selectedPoint != null) {
            pointNameTv.setText(selectedPoint.getPointName());
        }
        pointClickViewCl.setVisibility(View.VISIBLE);
        PointEntity pointEntity = (PointEntity) marker.getObject();
        if (pointEntity != null) {
            if (pointEntity.getStatus() == 0) {
                lookMenuHideTv.setText("隐藏");
            } else {
                lookMenuHideTv.setText("显示");
            }
        }
    }


    private void hidePointClickViewCl() {
        pointClickViewCl.setVisibility(View.GONE);
    }


    @BindView(R.id.edit_road_line_display_point_tv)
    TextView editRoadLineDisplayPointTv;

    /**
     * Unselects the current line by restoring width 10 while keeping its color; nothing happens
     * when no line is selected.
     */
    private void clearSelectedPolyline() {
        if (selectedPolyline == null) {

            return;
        }
        PolylineOptions options = selectedPolyline.getOptions();
        options.width(10);
        selectedPolyline.setOptions(options);
        selectedPolyline = null;
    }
}
