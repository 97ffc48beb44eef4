/*
 * Shows the saved points of one favorite category as markers on a map and lets the user select a
 * point to see its details. initData reads the category from the intent extra "data", prepares the
 * map and asks the presenter for the first 200 points. The presenter hands them to showDetailList,
 * which keeps them in dataList and adds one marker per point with its DataBean attached. Marker
 * and map clicks move the selection held in selectedMarker and show or hide the detail panel. The
 * navigation button replaces the stored points with this list and returns to MainActivity.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.presenter.FavoriteDetailPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.DistanceCalculator;
import unnamed.AppComponent;
import unnamed.DaggerFavoriteDetailComponent;
import unnamed.FavoriteDetailView;
import unnamed.MarkerInfoWindowAdapter;
import unnamed.PointDbManager;
import unnamed.RoadBookDbManager;
import unnamed.UserSession;
import unnamed.CacheUtils;
import com.gyf.immersionbar.ImmersionBar;

public class FavoriteDetailActivity extends MBaseActivity<FavoriteDetailPresenter>
        implements FavoriteDetailView {
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.navigation_tv)
    public TextView navigationTv;
    @BindView(R.id.article_title_tv)
    public TextView articleTitleTv;
    @BindView(R.id.image1_iv)
    public ImageView image1Iv;
    @BindView(R.id.image2_iv)
    public ImageView image2Iv;
    @BindView(R.id.image3_iv)
    public ImageView image3Iv;
    @BindView(R.id.point_detail_cl)
    public ConstraintLayout pointDetailCl;
    @BindView(R.id.date_tv)
    public TextView dateTv;
    @BindView(R.id.views_num_tv)
    public TextView viewsNumTv;
    @BindView(R.id.type_name_tv)
    public TextView typeNameTv;

    /**
     * Points of the current category, null until showDetailList runs; the navigation click and
     * fitMapToMarkers both read it.
     */
    public List<FavoriteDetailEntity.DataBean> dataList;

    public AMap aMap;
    /**
     * Marker currently drawn as selected, or null when none is; the images click reads the shown
     * point from it.
     */
    public Marker selectedMarker;

    @Override
    public int initView(Bundle savedInstanceState) {
        //布局id
        return R.layout.activity_favorite_detail;
    }

    public void goBack(){
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar imBar = ImmersionBar.with(this);
        imBar.transparentStatusBar();
        imBar.statusBarColorInt(getResources().getColor(R.color.status_bar_white));
        imBar.statusBarDarkFont(true);
        imBar.fitsSystemWindows(true);
        imBar.init();

        // The map view gets its create call before initMap asks it for the map; the lifecycle
        // overrides below pass on the later calls.
        mapView.onCreate(savedInstanceState);
        initMap();

        // The category comes from the extra "data"; its id becomes the categoryId sent to the
        // server.
        FavoriteEntity favoriteEntity = (FavoriteEntity) getIntent().getSerializableExtra("data");

        activityTitle.setText(favoriteEntity.getCategoryName());

        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("categoryId", favoriteEntity.getId());
        // Only page 1 with a limit of 200 is requested, so at most 200 points reach the map.
        params.put("page", "1");
        params.put("limit", "200");
        mPresenter.loadFavoriteDetail(params);

    }

    public final void initMap() {
        aMap = mapView.getMap();

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类

        // With this type the location dot rotates with the device but the camera is not moved to
        // the user, so the framing set by fitMapToMarkers stays.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//定位模式

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        //设置LOGO的位置
        aMap.getUiSettings().setLogoBottomMargin(-50);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);


        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter());

        // Returning true consumes the click, so the map's own default handling of a marker click
        // does not run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                if (null != selectedMarker) {
                    FavoriteDetailEntity.DataBean selectedPointEntity = (FavoriteDetailEntity.DataBean) selectedMarker.getObject();
                    FavoriteDetailEntity.DataBean clickPointEntity = (FavoriteDetailEntity.DataBean) marker.getObject();
                    // Points are compared by id; clicking the point already selected keeps the
                    // selection and only calls showInfoWindow.
                    if (Objects.equals(selectedPointEntity.getId(), clickPointEntity.getId())) {
                        selectedMarker.showInfoWindow();
                    } else {
                        // The old marker is redrawn as unselected before the new one is selected,
                        // so only one marker is highlighted at a time.
                        selectedMarker = setMarkerSelected(selectedMarker, false);
                        selectedMarker = marker;
                        selectedMarker = setMarkerSelected(selectedMarker, true);
                        showSelectedMarkerDetail(selectedMarker);
                    }
                } else {
                    marker = setMarkerSelected(marker, true);
                    selectedMarker = marker;
                    showSelectedMarkerDetail(selectedMarker);
                }

                return true;
            }
        });

        // A click on the map away from markers ends selection; resetting the field to null sends
        // the next marker click down the no-selection branch.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (null != selectedMarker) {
                    Log.e("devlog", "关闭选中模式");
                    selectedMarker = setMarkerSelected(selectedMarker, false);
                    hidePointDetail();

                    selectedMarker = null;
                }
            }
        });
    }


    @Override
    public void showDetailList(FavoriteDetailEntity detailEntity) {
        // The list is kept for the navigation click before markers are added for it.
        dataList = detailEntity.getData();
        fitMapToMarkers();
    }

    /**
     * 自动缩放适配map视图
     */
    public final void fitMapToMarkers() {
        //使用缩放变量接收所有点
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Each point's lat and lng strings are parsed as doubles, so "30.5" and "114.3" give
        // LatLng(30.5, 114.3); a non-numeric string throws NumberFormatException.
        for (int i = 0; i < dataList.size(); i++) {
            FavoriteDetailEntity.DataBean dataBean = dataList.get(i);

            //经纬度
            LatLng latLng = new LatLng(Double.parseDouble(dataBean.getLat()), Double.parseDouble(dataBean.getLng()));
            builder.include(latLng);
            // Markers start unselected (false), and setObject links each marker to its DataBean,
            // which the click handlers cast back.
            aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(
                    DistanceCalculator.drawMarker(this, getResources().getDrawable(R.drawable.ic_dot), false)))).setObject(dataBean);
        }
        // 250 is the padding in pixels kept between the points' bounding box and the map edge. A
        // category without points leaves the camera where it is.
        if (!dataList.isEmpty()) aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250));
    }


    /**
     * 重新设置marker的options
     */
    public final Marker setMarkerSelected(Marker marker, boolean isSelected) {
        // Redraws the marker's icon for the given state and returns the same marker so callers can
        // assign it in one step.
        MarkerOptions options = marker.getOptions();

        // The old icon's bitmap is freed before a new one from ic_dot replaces it in the options.
        options.getIcon().recycle();
        options.icon(BitmapDescriptorFactory.fromView(DistanceCalculator.drawMarker(this, getResources().getDrawable(R.drawable.ic_dot), isSelected)));

        // The info window is turned off for every marker passed through here, selected or not.
        marker.setInfoWindowEnable(false);
        marker.setMarkerOptions(options);

        return marker;
    }

    /**
     * 隐藏点详情页
     */
    public final void hidePointDetail() {
        // Hides the three views that showSelectedMarkerDetail makes visible.
        pointDetailCl.setVisibility(View.GONE);
        navigationTv.setVisibility(View.GONE);
        typeNameTv.setVisibility(View.GONE);
    }

    /**
     * Fills the detail panel from the DataBean attached to the marker, then shows it.
     */
    public final void showSelectedMarkerDetail(Marker marker) {
        FavoriteDetailEntity.DataBean dataBean = (FavoriteDetailEntity.DataBean) marker.getObject();
        dateTv.setText(dataBean.getLogTime());
        articleTitleTv.setText(dataBean.getTitle());
        viewsNumTv.setText("浏览量：" + dataBean.getPageView());
        typeNameTv.setText("#"+dataBean.getTopicTypeName() + "# - #" + dataBean.getTopicName()+"#");

        // Cover URLs come as one comma-separated string; "a.jpg,b.jpg" loads into the first two
        // thumbnails and leaves the third cleared, and URLs past the third are not shown.
        String[] imageUrls = dataBean.getCoverUrl().split(",");
        // Thumbnails this point leaves unused show nothing of the point shown before.
        for (ImageView thumbnail : new ImageView[]{image1Iv, image2Iv, image3Iv}) Glide.with(this).clear(thumbnail);

        for (int i = 0; i < imageUrls.length; i++) {
            String url = imageUrls[i];

            if (i == 0){
                Glide.with(this).load(url).into(image1Iv);
            }else if (i == 1){
                Glide.with(this).load(url).into(image2Iv);
            }else if (i == 2){
                Glide.with(this).load(url).into(image3Iv);
            }
        }

        // The panel is shown only after its text and images have been set.
        pointDetailCl.setVisibility(View.VISIBLE);
        navigationTv.setVisibility(View.VISIBLE);
        typeNameTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects this
        // activity, which supplies mPresenter.
        DaggerFavoriteDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * One handler serves the back, images and navigation clicks, told apart by view id.
     */
    @OnClick({R.id.back, R.id.images_ll, R.id.navigation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                goBack();
                break;
            case R.id.images_ll:
                //预览选中点的图片
                FavoriteDetailEntity.DataBean dataBean = (FavoriteDetailEntity.DataBean) selectedMarker.getObject();
                String[] imageUrls = dataBean.getCoverUrl().split(",");
                List<String> list = Arrays.asList(imageUrls);

                // The preview opens at the first image, offers a download button and closes on a
                // tap.
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(this);
                preview.setIndex(0);
                preview.setImageList(list);
                preview.setShowDownButton(true);
                preview.setEnableClickClose(true);
                preview.start();
                break;
            case R.id.navigation_tv:
                // Both tables are emptied first so the stored points become exactly this
                // category's list, each inserted with waypoint code "ZJ" and its icon.
                RoadBookDbManager.getInstance(this).clearAll();
                PointDbManager.getInstance(this).clearAll();

                for (int i = 0; i < dataList.size(); i++) {
                    FavoriteDetailEntity.DataBean data = dataList.get(i);

                    PointEntity pointEntity = new PointEntity();
                    pointEntity.setAmapLatitude(data.getLat());
                    pointEntity.setAmapLongitude(data.getLng());
                    pointEntity.setWaypointCode("ZJ");
                    pointEntity.setIconId(data.getIconId());
                    pointEntity.setIconUrl(data.getIconUrl());

                    PointDbManager.getInstance(this).insert(pointEntity);
                }

                // The flag is stored before MainActivity starts; FLAG_ACTIVITY_CLEAR_TOP finishes
                // any activities above an existing MainActivity in the task.
                CacheUtils.putBoolean(FavoriteDetailActivity.this, "navigation_point_type", true);
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed and paused together with the activity.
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
        // The map's state is saved into the same bundle that initData later passes to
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
