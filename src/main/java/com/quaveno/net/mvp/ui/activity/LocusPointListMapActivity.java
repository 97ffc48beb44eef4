/*
 * Shows an AMap map and draws one red polyline for each entry in
 * MyLocusPointListActivity.locusEntities, a static list that must already be filled when this
 * screen opens. initData sets up the status bar, creates the map view and then draws. The map
 * view's resume, pause, save-state and destroy steps are forwarded from the matching activity
 * callbacks, as AMap's MapView requires.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.base.BaseActivity;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.LocusPointEntity;
import com.quaveno.net.mvp.presenter.LocusPointListMapPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerLocusPointListMapComponent;
import unnamed.LocusPointListMapComponent;
import unnamed.LocusPointListMapView;
import com.gyf.immersionbar.ImmersionBar;

public class LocusPointListMapActivity extends BaseActivity<LocusPointListMapPresenter> implements LocusPointListMapView {

    @BindView(R.id.base_back_iv)
    public ImageView backIv;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.map)
    public MapView mapView;

    /**
     * Obtained from mapView only after mapView.onCreate, and every polyline is added to it.
     */
    public AMap map;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LocusPointListMapComponent.Builder builder = DaggerLocusPointListMapComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_locus_point_list_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Transparent status bar with white color and dark icons, and with fitsSystemWindows so
        // content stays below it.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColorInt(getResources().getColor(R.color.white));
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();

        // onCreate must run before getMap and before the other lifecycle forwards, so it comes
        // first in initData.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();

        drawTrack();
    }

    /**
     * Each outer entry gives one polyline built from its points in list order. For example, two
     * entries with 3 and 5 points give two lines with 3 and 5 vertices. An empty outer list draws
     * nothing.
     */
    public final void drawTrack() {

        for (int i = 0; i < MyLocusPointListActivity.locusEntities.size(); i++) {
            List<LocusPointEntity> data = MyLocusPointListActivity.locusEntities.get(i).getData();
            List<LatLng> trackPoints = new ArrayList<>();//画轨迹的集合

            for (int j = 0; j < data.size(); j++) {

                LocusPointEntity locusPoint = data.get(j);
                //将点添加到集合
                LatLng point = new LatLng(locusPoint.getLatitude(), locusPoint.getLongitude());
                trackPoints.add(point);
            }

            //开始画轨迹
            map.addPolyline(new PolylineOptions()
                    .addAll(trackPoints)
                    .width(10)
                    .color(Color.RED));

        }
    }


    @OnClick(R.id.base_back_iv)
    public void onViewClicked(View view) {
        // Only base_back_iv is bound to this handler, so the id check always passes today; it
        // guards handlers added to the annotation later.
        if (view.getId() == R.id.base_back_iv) {
            onBackClicked();
        }
    }

    public void onBackClicked() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /** The map view is destroyed before the base unbinds the views. */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
