/*
 * Shows one road book on an AMap map, with its points as custom markers and its lines as red
 * polylines, and lets the user act on a chosen point. initData reads the road book from the "data"
 * extra and creates the map. It then draws at once or, when the road book has no point list,
 * fetches it from PointApiService first. A marker tap makes that marker the selection, swaps its
 * icon and shows the point menu; a map tap clears it. Menu actions hand the road book to
 * MainActivity for navigation, open move or edit screens, remove the marker or preview pictures.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.presenter.RoadLineMapPresenter;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.DaggerActivityComponent;
import unnamed.IntentUtils;
import unnamed.LocationHolder;
import unnamed.LoadingController;
import unnamed.NetworkUtil;
import unnamed.PointApiService;
import unnamed.PointDbManager;
import unnamed.RoadBookDbManager;
import unnamed.RoadLineMapView;
import unnamed.CacheUtils;
import unnamed.DistanceCalculator;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

public class RoadLineMapActivity extends BaseActivity<RoadLineMapPresenter> implements RoadLineMapView{

    @BindView(R.id.back_iv)
    public ImageView backIv;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.map_view)
    public MapView mapView;

    @BindView(R.id.navigation_tv)
    public TextView navigationTv;

    @BindView(R.id.point_look_menu_layout)
    public LinearLayout pointLookMenuLl;

    @BindView(R.id.look_menu_move_tv)
    public TextView lookMenuMoveTv;

    @BindView(R.id.look_menu_delete_tv)
    public TextView lookMenuDeleteTv;

    @BindView(R.id.look_menu_edit_tv)
    public TextView lookMenuEditTv;

    @BindView(R.id.look_menu_hide_tv)
    public TextView lookMenuHideTv;

    @BindView(R.id.look_menu_picture_tv)
    public TextView lookMenuPictureTv;

    public AMap aMap;  // 地图
    public boolean selectionMode;  // 是否处于点的选择模式
    public Marker selectedMarker; // 被选中的Marker
    public PointEntity selectedPoint; //选中的点
    /**
     * The road book on screen; it is replaced by the server copy when fetched, and is read by
     * drawing, selection and navigation.
     */
    public RoadBookEntity roadBook;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map_road_line;
    }

    /**
     * Setup order matters: mapView.onCreate must run before initMap reads the map, and aMap must
     * exist before either draw method adds markers or lines.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColorInt(getResources().getColor(R.color.color_333333));
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.init();


        roadBook = (RoadBookEntity) getIntent().getSerializableExtra("data");

        titleTv.setText(roadBook.getRoadbookName());
        mapView.onCreate(savedInstanceState);
        initMap();

        if (roadBook != null) {
            // With no points in the extra, the full road book is fetched. The upper subscribeOn
            // moves the request to an io thread, while the lower one makes doOnSubscribe show the
            // loading dialog on the main thread. observeOn brings the result back to the main
            // thread for drawing, and doFinally hides the dialog after success or error.
            if (roadBook.getPointList() == null) {
                // Only a warning: the request is still sent with no network and fails into the
                // error handler.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtils.showToast(this, "网络异常，请检查网络状况");
                }
                //请求接口更新地图
                ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                        .getRoadBook(roadBook.getRoadbookId())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {LoadingController.INSTANCE.show(RoadLineMapActivity.this);})
                        .subscribeOn(AndroidSchedulers.mainThread())  // show loading 和 取消 loading 需回到主线程
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {LoadingController.INSTANCE.hide();})      // 取消loading
                        .subscribe(new Consumer<HttpResult<RoadBookEntity>>() {
                            // Only a 200 code with non-null data replaces roadBook; any other
                            // reply leaves the map empty without a message. The new road book is
                            // drawn only if it carries a point list.
                            @Override
                            public void accept(HttpResult<RoadBookEntity> result) throws Exception {
                                if (result.getCode() == 200) {
                                    if (result.getData() != null) {
                                        roadBook = result.getData();
                                        if (roadBook.getPointList() != null) {
                                            drawPointMarkers();
                                            drawPolylines();
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Errors go to the app's error toast; the loading dialog is still
                            // closed by doFinally.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ((BaseApplication) getApplicationContext()).getAppComponent().rxErrorHandler().handleError(throwable);
                            }
                        });
            } else {
                // The points came with the intent, so drawing needs no request.
                drawPointMarkers();
                drawPolylines();
            }

        }
    }

    /**
     * Builds the Dagger component from the app component, with this activity as the view, and
     * injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * The fetch shows and hides its own dialog through LoadingController, so these view callbacks
     * do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One handler for all bound ids; the point actions read selectedMarker and selectedPoint,
     * which only a marker tap sets.
     */
    @OnClick({R.id.back_iv,
            R.id.look_menu_delete_tv,
            R.id.look_menu_move_tv,
            R.id.look_menu_edit_tv,
            R.id.look_menu_hide_tv,
            R.id.look_menu_picture_tv,
            R.id.point_look_menu_layout,
            R.id.navigation_tv})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.back_iv:
                closeActivity();
                break;

            // 隐藏按钮与导航按钮执行相同操作
            case R.id.look_menu_hide_tv:
            case R.id.navigation_tv:
                // Navigation needs location switched on and NavigationFragment's satellite count
                // above zero, and then a selected marker; each failure only shows a toast.
                if (LocationHolder.isLocationEnabled(this) && NavigationFragment.satelliteCount > 0) {
                    if (selectedMarker == null) {
                        ToastUtils.showToast(this, "请选择目标点");
                    } else {
                        List<PointEntity> pointList = roadBook.getPointList();
                        // Exactly one point, the selected marker's object, is left flagged as
                        // selected.
                        for (int i = 0; i < pointList.size(); i++) {
                            if (pointList.get(i) == selectedMarker.getObject()) {
                                roadBook.getPointList().get(i).setIsSelected(true);
                            } else {
                                roadBook.getPointList().get(i).setIsSelected(false);
                            }
                        }
                        // Both stores are emptied before this road book, with its updated
                        // isSelected flags, is inserted, so the road book store ends up holding
                        // only this one.
                        RoadBookDbManager.getInstance(this).clearAll();
                        PointDbManager.getInstance(this).clearAll();
                        RoadBookDbManager.getInstance(this).insert(roadBook);
                        // The cached flag is written before MainActivity starts;
                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                        // MainActivity in the task, this screen included.
                        CacheUtils.putBoolean(this, "navigation_point_type", true);
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(this, "未定位");
                }
                break;

            case R.id.look_menu_move_tv:
                // Move and edit both pass the selected point itself as the "point_entity" extra;
                // nothing here reads a result back.
                Intent moveIntent = new Intent(this, ChoosePointTypeActivity.class);
                moveIntent.putExtra("type", 10000).putExtra("point_entity", selectedPoint);
                launchIntent(moveIntent);
                break;

            case R.id.look_menu_delete_tv:
                // Removing the marker also clears the selection, and the menu is hidden, so no
                // further action can target the removed marker.
                removeSelectedMarker(selectedPoint);
                pointLookMenuLl.setVisibility(View.GONE);
                hideLookMenu();
                break;

            case R.id.look_menu_edit_tv:
                Intent intent = new Intent(this, SavePointActivity.class);
                intent.putExtra("point_entity", selectedPoint);
                launchIntent(intent);
                break;

            case R.id.look_menu_picture_tv:
                // Builds one link per annex: annexUrl wins over nativeUrl, and an annex with both
                // empty adds an empty string. For example, native "a" with annex "b" gives "b",
                // and native "a" alone gives "a". A null annex list shows nothing.
                List<String> pictures = new ArrayList<>();
                List<PointEntity.AnnexListBean> annexListBeans = selectedPoint.getAnnexList();
                if (annexListBeans == null) break;
                for (int i = 0; i < annexListBeans.size(); i++) {
                    PointEntity.AnnexListBean annexListBean = annexListBeans.get(i);
                    String pictureLink = "";
                    if (!TextUtils.isEmpty(annexListBean.getNativeUrl())) {
                        pictureLink = annexListBean.getNativeUrl();
                    }
                    if (!TextUtils.isEmpty(annexListBean.getAnnexUrl())) {
                        pictureLink = annexListBean.getAnnexUrl();
                    }

                    pictures.add(pictureLink);
                }
                // The preview opens at the first picture, with download and tap-to-close enabled.
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(this);
                preview.setIndex(0);
                preview.setImageList(pictures);
                preview.setShowDownButton(true);
                preview.setEnableClickClose(true);
                preview.start();
                break;

        }
    }

    /**
     * Must run after mapView.onCreate. The location style shows and rotates the user's position
     * without centering the camera on it, so the view fitted by drawPointMarkers stays in place.
     */
    public final void initMap() {
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setLogoBottomMargin(-50);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Resets the previous marker's icon before the new one is highlighted, so at most
                // one marker shows the selected icon. Returning true consumes the tap, so the map
                // skips its own marker handling, such as showing an info window.
                if (selectedMarker != null) {
                    // 取消上一个选中的Marker
                    refreshMarkerIcon(selectedMarker, false);

                }
                selectedMarker = marker;
                refreshMarkerIcon(marker, true);

                selectPointForMarker(marker);
                selectionMode = true; //进入选中模式
                return true;
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // Acts only while a marker is selected, which keeps refreshMarkerIcon from
                // receiving a null marker.
                if (selectionMode) {
                    Log.e("dev", "关闭选中模式");
                    refreshMarkerIcon(selectedMarker, false);
                    hideLookMenu();
                    selectedMarker = null;
                    selectionMode = false;
                }
            }
        });

    }

    /**
     * 选中指定的点
     */
    public final void selectPointForMarker(Marker marker) {
        // The match compares exact double values parsed from the road book's strings, so a point is
        // found only if the strings parse to the marker's coordinates exactly; the last match
        // wins.
        if (roadBook.getPointList() != null) {
            for (int i = 0; i < roadBook.getPointList().size(); i++) {
                PointEntity pointEntity = roadBook.getPointList().get(i);
                LatLng latLng = marker.getOptions().getPosition();
                if (latLng.latitude == Double.parseDouble(pointEntity.getAmapLatitude()) &&
                        marker.getPosition().longitude == Double.parseDouble(pointEntity.getAmapLongitude())) {
                    selectedPoint = pointEntity;
                }
            }
        }

        // The point menu and the navigate button appear after every marker tap; hideLookMenu hides
        // both again.
        pointLookMenuLl.setVisibility(View.VISIBLE);
        navigationTv.setVisibility(View.VISIBLE);
    }

    /**
     * 选中 图标的发生变化
     */
    public final Marker refreshMarkerIcon(Marker marker, boolean selected) {
        // Rebuilds the icon from the PointEntity attached in drawPointMarkers, so the marker's
        // object must be a PointEntity. The old icon bitmap is recycled before the new view-based
        // icon replaces it, and the info window stays off.
        MarkerOptions markerOptions = marker.getOptions();
        markerOptions.getIcon().recycle();


        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(
                RoadLineMapActivity.this, ((PointEntity) marker.getObject()), selected));
        markerOptions.icon(descriptor);
        marker.setInfoWindowEnable(false);  //不显示弹窗
        marker.setMarkerOptions(markerOptions);
        return marker;
    }

    /**
     * 关闭 Activity
     */
    public void closeActivity() {
        finish();
    }

    public void removeSelectedMarker(PointEntity point) {
        //删除点
        selectedMarker.remove();
        selectedMarker = null;
        // Clearing selectionMode keeps the next map tap from refreshing the removed, now null,
        // marker.
        selectionMode = false;
    }

    public void launchIntent(Intent intent) {
        // Checks that the intent is non-null before the library starts the activity.
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public final void drawPointMarkers() {
        // Adds one marker per point, with the point attached as the marker's object, collects
        // every position into the bounds and animates the camera to fit them with 250 pixels of
        // padding. Coordinates are parsed from strings, so a null or non-numeric value throws.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (roadBook.getPointList() == null) {
            return;
        }
        for (int i = 0; i < roadBook.getPointList().size(); i++) {
            PointEntity point = roadBook.getPointList().get(i);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(point.getAmapLatitude()), Double.parseDouble(point.getAmapLongitude())))
                    .draggable(false)
                    .snippet("")
                    .title(point.getPointName())
                    .icon(BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(RoadLineMapActivity.this, point, false)));
            Marker marker = aMap.addMarker(markerOptions);
            // The attached point is read back by the selection icon refresh and by navigation.
            marker.setObject(point);  //设置标记信息， 当前PointEntity
            builder.include(marker.getPosition());
        }

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250));
    }

    public final void drawPolylines() {
        // Each inner list becomes one red polyline 10 pixels wide, joined in list order; a road
        // book with no line list draws none.
        List<List<PointEntity>> lineList = roadBook.getLineList();
        if (lineList == null) {
            return;
        }
        for (int i = 0; i < lineList.size(); i++) {
            List<PointEntity> line = lineList.get(i);
            if (line == null) {
                return;
            }
            List<LatLng> latLngs = new ArrayList<>();
            for (int j = 0; j < line.size(); j++) {
                latLngs.add(new LatLng(Double.parseDouble(line.get(j).getAmapLatitude()), Double.parseDouble(line.get(j).getAmapLongitude())));
            }

            aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(10f).color(Color.RED));
        }
    }

    public final void hideLookMenu() {
        // Hides the point menu and the navigate button together; resetting the selection fields is
        // left to the caller.
        pointLookMenuLl.setVisibility(View.GONE); // 隐藏操作菜单
        navigationTv.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView depends on these forwarded lifecycle calls, together with the onCreate call
        // in initData.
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
        // Lets the map keep its state across recreation along with the activity's own state.
        mapView.onSaveInstanceState(outState);
    }

    /** The map view is destroyed before the base unbinds the views. */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
