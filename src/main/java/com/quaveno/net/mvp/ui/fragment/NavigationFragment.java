/*
 * Shows an AMap map with the device location, stored points and road books, and reacts to EventBus
 * events that carry location fixes and settings changes. Each location fix updates the status
 * texts, adds to a recorded track that is drawn in short segments and saved to the database every
 * five minutes, and in point navigation mode picks a target, asks the shared AMapNavi engine for a
 * driving route and draws a red straight line to it. Route results come back through the listener
 * installed in initMap, which draws either a textured line or a route overlay and sets the
 * distance text. Marker and map taps change the selected marker and its route, and a screen touch
 * pauses camera following for ten seconds. initData sets the map in initMap before it registers
 * with the EventBus, and every handler relies on that map.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.mvp.model.entity.LocusPointEntity;
import com.quaveno.net.mvp.model.entity.LocusTypeEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.presenter.NavigationPresenter;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CacheUtils;
import unnamed.DaggerFragmentComponent;
import unnamed.DistanceCalculator;
import org.simple.eventbus.EventBus;
import unnamed.FragmentComponent;
import unnamed.LocationHolder;
import unnamed.LocusDbManager;
import unnamed.LocusTypeDbManager;
import unnamed.NavigationView;
import unnamed.PointDbManager;
import unnamed.RoadBookDbManager;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.TimeUtils;
import unnamed.UserSession;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

/**
 * Fragment built on the fragment_navigation layout, with views bound through ButterKnife
 * annotations and the presenter injected in setupFragmentComponent; it also serves as the
 * NavigationView passed to that component.
 */
public class NavigationFragment extends BaseFragment<NavigationPresenter> implements NavigationView {

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.menu_iv)
    ImageView menuIv;
    @BindView(R.id.icon_line_iv)
    ImageView iconLineIv;
    @BindView(R.id.icon_location_iv)
    ImageView iconLocationIv;
    @BindView(R.id.icon_mark_iv)
    ImageView iconMarkIv;
    @BindView(R.id.icon_point_north_iv)
    ImageView iconPointNorthIv;
    @BindView(R.id.message_iv)
    ImageView messageIv;
    @BindView(R.id.navigation_info_ll)
    LinearLayout navigationInfoLl;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.altitude_tv)
    TextView altitudeTv;
    @BindView(R.id.bearing_tv)
    TextView bearingTv;
    @BindView(R.id.speedTv)
    TextView speedTv;
    @BindView(R.id.satellite_num_tv)
    TextView satelliteNumTv;
    @BindView(R.id.equipment_tv)
    TextView equipmentTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    /**
     * Shows the bearing from the current position to the target; written only by
     * updateBearingText.
     */
    @BindView(R.id.fanwei1_tv)
    TextView bearingToTargetTv;
    /**
     * Shows the reverse bearing, from the target back to the current position.
     */
    @BindView(R.id.fanwei2_tv)
    TextView bearingFromTargetTv;

    /**
     * Taken again from mapView each time initMap runs, including after every map clear.
     */
    private AMap map;
    /**
     * Marker drawn with the selected icon; null when nothing is selected.
     */
    private Marker selectedMarker;
    /**
     * All stored points as last loaded by loadPointsOnMap; null until that first runs.
     */
    private List<PointEntity> pointList;
    private RoadBookEntity roadBook;
    /**
     * Textured polyline of the last route planned to a tapped marker; removed before a new one is
     * drawn and on map taps.
     */
    private Polyline routeLine;
    /**
     * Shared AMapNavi instance that plans the drive routes.
     */
    private AMapNavi naviEngine;
    /**
     * Kept so initMap adds the listener only once and onDestroy can remove that same instance.
     */
    private AMapNaviListener naviListener;
    /**
     * Route overlay used when no marker was tapped; the old overlay is removed before a new one is
     * added.
     */
    private RouteOverLay routeOverlay;
    /**
     * Grey straight line between a tapped marker and the current position.
     */
    private Polyline grayLine;
    /**
     * Red straight line between the navigation target and the current position.
     */
    private Polyline targetLine;
    /**
     * Coordinates of the last fix; 0 in either one means no usable fix and is checked before
     * drawing or moving the camera.
     */
    private double latitude;
    private double longitude;
    /**
     * Whether the track is being recorded; set by SET_MAP_MARK and restored from the mark_type
     * cache key.
     */
    private boolean markEnabled;
    /**
     * Whether the camera follows the location; set by SET_MAP_LOCATION.
     */
    private boolean locationEnabled;
    /**
     * Target picked on the last fix in point navigation mode; the map click handler also uses it
     * to refresh the bearing texts.
     */
    private PointEntity selectedPoint;
    /**
     * Static, so recorded points outlive a fragment instance and restoreMarkLine can redraw them;
     * cleared after each save.
     */
    private static List<LocusPointEntity> locusPoints = new ArrayList<LocusPointEntity>();
    /**
     * Start of the current five-minute save window; 0 means recording has not started or was
     * switched off.
     */
    private long lastLocusTime;
    /**
     * Track points not yet drawn; after each drawn segment only its last point is kept.
     */
    ArrayList<LatLng> locusSegment = new ArrayList<LatLng>();
    /**
     * Track polylines drawn so far, all removed when recording is switched off.
     */
    ArrayList<Polyline> markLines = new ArrayList<Polyline>();
    private Marker previousMarker;
    /**
     * Set once a route is planned so later fixes stop picking a target and planning again; cleared
     * by map resets and failed route calculations.
     */
    private boolean pointSelected = false;
    /**
     * A fix needs more satellites than this before the camera follows it.
     */
    public static int satelliteThreshold = 3;
    /**
     * Satellite count of the last fix, also read by the camera-follow timer.
     */
    public static int satelliteCount = 0;
    /**
     * Tells the next route result to draw a textured line instead of an overlay; reset once it is
     * drawn.
     */
    private boolean textureRoute = false;
    /**
     * Ten-second pause after a touch; while it runs, fixes do not move the camera.
     */
    private Disposable cameraTimer;
    /**
     * Set once the startup camera move in initMap has run, so it happens at most once.
     */
    private boolean cameraInitialized = false;
    /**
     * Time the address was last shown in the message text; 0 until the first address is shown.
     */
    private long lastMessageTime = 0;

    /**
     * Handles each fix posted under LOCATION_CHANGED; a null fix, or one that reports no
     * satellites, resets the status texts to placeholders.
     */
    @Subscriber(tag = "LOCATION_CHANGED")
    private void setLocationInfo(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            altitudeTv.setText("---m；");
            bearingTv.setText("---°；");
            speedTv.setText("0Km/h；");
            satelliteNumTv.setText("0 颗；");
            equipmentTv.setText("手机；");
            return;
        }
        // The message text is rewritten at most once a minute, but the timestamp only moves on
        // when the fix has an address, so after a fix without one the next fix rewrites the text
        // again.
        if (TimeUtils.currentTimeMillis() - lastMessageTime > 60 * 1000) {
            String message = "[" + TimeUtils.currentTimeString() + "]";
            if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                lastMessageTime = TimeUtils.currentTimeMillis();
                message = message + "位于[" + aMapLocation.getAddress() + "]";
            }
            messageTv.setText(message);
        }
        // Stored before the zero check, so the camera timer sees the count even for a fix without
        // coordinates.
        satelliteCount = aMapLocation.getSatellites();
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        // A zero coordinate counts as no fix; the status texts keep their old values.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        if (aMapLocation.getSatellites() > 0) {
            // Altitude is shown as reported; a bearing of exactly 0 is treated as unknown.
            double altitude = aMapLocation.getAltitude();
            altitudeTv.setText(altitude + "m；");
            float bearing = aMapLocation.getBearing();
            if (bearing == 0) {
                bearingTv.setText("---°；");
            } else {
                bearingTv.setText(bearing + "°；");
            }
            // getSpeed is in metres per second, so multiplying by 3.6 gives km/h: 5 m/s shows as
            // 18.0Km/h.
            speedTv.setText(aMapLocation.getSpeed() * 3.6f + "Km/h；");
            satelliteNumTv.setText(aMapLocation.getSatellites() + "颗；");
            equipmentTv.setText("手机；");
            if (markEnabled) {
                // The first recorded fix only starts the five-minute window, so nothing is saved
                // at once.
                if (lastLocusTime == 0) {
                    lastLocusTime = TimeUtils.currentTimeMillis();
                }
                // Every five minutes the recorded points are stored as a track under the day's category
                if (TimeUtils.currentTimeMillis() - lastLocusTime > 1000 * 60 * 5) {
                    // The timestamp is split at its space; the part before it is the day used to
                    // find or create the category.
                    String timestamp = TimeUtils.currentTimeString();
                    String[] split = timestamp.split(" ");
                    LocusTypeEntity locusTypeEntity = LocusTypeDbManager.getInstance(mContext).findByCreateTime(split[0]);
                    if (locusTypeEntity == null) {
                        locusTypeEntity = new LocusTypeEntity();
                        // Category name made of characters 2–3, 5–6 and 8–9 of the timestamp.
                        locusTypeEntity.setTypeName(timestamp.substring(2, 4) + timestamp.substring(5, 7) + timestamp.substring(8, 10));
                        locusTypeEntity.setCreateTime(split[0]);
                        locusTypeEntity.setFirstTypeId(0);
                        locusTypeEntity.setLogTime(TimeUtils.currentTimeString());
                        LocusTypeDbManager.getInstance(mContext).insert(locusTypeEntity);
                        Log.e("nav", "轨迹，我创建新分类了 创建的时间是 =" + split[0]);
                    }
                    LocusEntity locusEntity = new LocusEntity();
                    locusEntity.setFirstType(0);
                    locusEntity.setSecondType(locusTypeEntity.getId());
                    // Track name made of characters 11–12, 14–15 and 17–18 of the timestamp,
                    // followed by .GPX.
                    locusEntity.setName(timestamp.substring(11, 13) + timestamp.substring(14, 16) + timestamp.substring(17, 19) + ".GPX");
                    locusEntity.setData(locusPoints);
                    locusEntity.setLogTime(TimeUtils.currentTimeString());
                    LocusDbManager.getInstance(mContext).insert(locusEntity);
                    Log.e("nav", "轨迹，保存数据了,点数量 =" + locusEntity.getData().size());
                    lastLocusTime = TimeUtils.currentTimeMillis();
                    // The new window starts empty; the fix being handled then becomes its first
                    // point.
                    locusPoints.clear();
                }
                // Each fix with satellites adds one point to the saved track and one to the
                // segment being drawn.
                LocusPointEntity locusPointEntity = new LocusPointEntity();
                locusPointEntity.setLatitude(aMapLocation.getLatitude());
                locusPointEntity.setLongitude(aMapLocation.getLongitude());
                locusPoints.add(locusPointEntity);
                locusSegment.add(new LatLng(locusPointEntity.getLatitude(), locusPointEntity.getLongitude()));
                // Draw the track in segments, keeping the last point as the start of the next one
                if (locusSegment.size() > 3) {
                    Log.e("nav", "轨迹，我划线了~ linePoints的长度是=" + locusSegment.size());
                    Polyline polyline = map.addPolyline(new PolylineOptions().addAll(locusSegment).width(10).color(Color.argb(255, 0, 255, 128)));
                    // Index 3 is the last of the four points, so neighbouring segments share it
                    // and the drawn track has no gaps: A,B,C,D are drawn, then D,E,F,G.
                    LatLng latLng = locusSegment.get(3);
                    markLines.add(polyline);
                    locusSegment.clear();
                    locusSegment.add(latLng);
                }
            } else
                lastLocusTime = 0;
            if (isPointNavigationEnabled()) {
                // Once a route is planned, later fixes skip target selection and drawing until
                // something clears pointSelected.
                if (pointSelected)
                    return;
                // The old red line and textured route are removed before a new target is drawn.
                if (targetLine != null)
                    targetLine.remove();
                if (routeLine != null)
                    routeLine.remove();
                // Target priority: the point flagged selected, otherwise the first point. A road
                // book with points overrides both with its flagged point, otherwise its first.
                // roadBook is the last one loaded by loadRoadBooks.
                selectedPoint = null;
                // If several points are flagged, the last flagged one wins.
                if (pointList != null && pointList.size() > 0)
                    for (int i = 0; i < pointList.size(); i++)
                        if (pointList.get(i).isSelected())
                            selectedPoint = pointList.get(i);
                if (selectedPoint == null && pointList != null && pointList.size() > 0) {
                    selectedPoint = pointList.get(0);
                }
                // A road book without points leaves the target taken from pointList.
                if (roadBook != null) {
                    if (roadBook.getPointList() != null && roadBook.getPointList().size() > 0) {
                        selectedPoint = roadBook.getPointList().get(0);
                        for (PointEntity point : roadBook.getPointList())
                            if (point.isSelected())
                                selectedPoint = point;
                    }
                }
                if (selectedPoint != null) {
                    // Plans the road route, draws a red line and shows the straight-line distance;
                    // a successful route result later replaces that text with the road length. The
                    // coordinates are strings, and a malformed one throws NumberFormatException
                    // here.
                    calculateRoute(Double.parseDouble(selectedPoint.getAmapLatitude()), Double.parseDouble(selectedPoint.getAmapLongitude()));
                    ArrayList<LatLng> segment = new ArrayList<LatLng>();
                    segment.add(new LatLng(Double.parseDouble(selectedPoint.getAmapLatitude()), Double.parseDouble(selectedPoint.getAmapLongitude())));
                    segment.add(new LatLng(latitude, longitude));
                    targetLine = map.addPolyline(
                            new PolylineOptions()
                                    .addAll(segment)
                                    .width(10)
                                    .color(Color.RED)
                    );
                    // The pattern keeps at most two decimals: 3.14159 is shown as 3.14.
                    DecimalFormat df = new DecimalFormat("##0.##");
                    distanceTv.setText(df.format(DistanceCalculator.distance(latitude, longitude, Double.parseDouble(selectedPoint.getAmapLatitude()), Double.parseDouble(selectedPoint.getAmapLongitude()))) + "Km;");
                }
            }
            // Follows only when following is on and no touch pause is running; the zoom is kept
            // while tilt and bearing are reset to 0.
            if (locationEnabled && (cameraTimer == null || cameraTimer.isDisposed())) {
                if (satelliteCount > satelliteThreshold) {
                    float currentZoomLevel = map.getCameraPosition().zoom;
                    if (latitude != 0 && longitude != 0)
                        map.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                        new CameraPosition(
                                                new LatLng(latitude, longitude),
                                                currentZoomLevel,
                                                0,
                                                0)));
                }
            }
        } else {
            altitudeTv.setText("---m；");
            bearingTv.setText("---°；");
            speedTv.setText("0Km/h；");
            satelliteNumTv.setText("0 颗；");
            equipmentTv.setText("手机；");
        }
    }

    /**
     * Turns point navigation off in the cache, hides the navigation panel, clears the map and sets
     * it up again; the recorded track is redrawn from locusPoints, while stored points and road
     * books are not.
     */
    @Subscriber(tag = "CLEAR_MAP_LINE")
    private void clearMap(String msg) {
        CacheUtils.putBoolean(mContext, "navigation_point_type", false);
        navigationInfoLl.setVisibility(View.GONE);
        // true keeps the my-location layer while everything else is removed. The next target gets
        // its route planned again.
        map.clear(true);
        pointSelected = false;
        // Point navigation is already off in the cache at this step, so the location icon is built
        // without its target image.
        initMap();
        restoreMarkLine();
    }

    /**
     * Switches recording and point navigation off in the cache, removes the track lines and clears
     * the map; unlike clearMap it neither sets the map up again nor redraws the track.
     */
    @Subscriber(tag = "LOGOUT")
    private void logout(String msg) {
        CacheUtils.putBoolean(mContext, "mark_type", false);
        setMapMark(false);
        CacheUtils.putBoolean(mContext, "navigation_point_type", false);
        navigationInfoLl.setVisibility(View.GONE);
        map.clear(true);
        pointSelected = false;
    }

    /**
     * Clears the map, then draws road books before stored points; the track lines go with the
     * clear and are not redrawn here.
     */
    @Subscriber(tag = "NAVIGATION_REFRESH_POINT")
    private void refreshPoint(String msg) {
        map.clear(true);
        pointSelected = false;
        loadRoadBooks();
        loadPointsOnMap();
    }

    /**
     * Runs the same steps as refreshPoint, for the road book refresh event.
     */
    @Subscriber(tag = "NAVIGATION_REFRESH_ROAD_BOOK")
    private void refreshRoadBook(String msg) {
        map.clear(true);
        pointSelected = false;
        loadRoadBooks();
        loadPointsOnMap();
    }

    /**
     * Switching recording off removes every drawn track line but keeps locusPoints, so
     * restoreMarkLine can draw them again later.
     */
    @Subscriber(tag = "SET_MAP_MARK")
    private void setMapMark(boolean isVisible) {
        markEnabled = isVisible;
        iconMarkIv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!markEnabled) {
            for (Polyline markLine : markLines) {
                markLine.remove();
            }
            markLines.clear();
        }
    }

    /**
     * 0 selects the normal map and any other value the satellite map.
     */
    @Subscriber(tag = "SET_MAP_TYPE")
    private void setMapType(int type) {
        if (type == 0)
            map.setMapType(AMap.MAP_TYPE_NORMAL);
        else map.setMapType(AMap.MAP_TYPE_SATELLITE);
    }

    /**
     * Only the flag and icon change here; the camera moves on the next fix that passes the checks.
     */
    @Subscriber(tag = "SET_MAP_LOCATION")
    private void setMapLocation(boolean isVisible) {
        locationEnabled = isVisible;
        iconLocationIv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the indicator icon changes here.
     */
    @Subscriber(tag = "SET_MAP_LINE")
    private void setMapLine(boolean isVisible) {
        iconLineIv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Animates the camera to bearing 0 while keeping target, zoom and tilt, and blocks rotate
     * gestures while north-up is on; the reset to north also runs when the mode is switched off.
     */
    @Subscriber(tag = "SET_MAP_POINT_NORTH")
    private void setMapPointNorth(boolean isPointNorth) {
        CameraPosition currentCameraPosition = map.getCameraPosition();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(currentCameraPosition.target, currentCameraPosition.zoom, currentCameraPosition.tilt, 0)
        );
        map.animateCamera(cameraUpdate);
        map.getUiSettings().setRotateGesturesEnabled(!isPointNorth);
        iconPointNorthIv.setVisibility(isPointNorth ? View.VISIBLE : View.GONE);
    }

    /**
     * Each indicator icon works as a shortcut that switches its setting off: it hides itself,
     * updates this fragment, writes the cache key and asks MainActivity to refresh its matching
     * control.
     */
    @OnClick({R.id.message_iv, R.id.menu_iv, R.id.icon_point_north_iv, R.id.icon_location_iv, R.id.icon_mark_iv, R.id.icon_line_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_iv:
                // Logged-in users open the message page with their token and user id in its query;
                // everyone else is sent to the login screen.
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("title", "消息中心");
                    intent.putExtra("pageUrl", "https://app.example/#/messageList?token=" + UserSession.getToken() + "&userId=" + UserSession.getUserId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startIntentSafely(intent);
                }
                break;
            case R.id.menu_iv:
                ((MainActivity) mContext).showSettingDrawer();
                break;
            case R.id.icon_point_north_iv:
                if (iconPointNorthIv.getVisibility() == View.VISIBLE) {
                    iconPointNorthIv.setVisibility(View.GONE);
                    setMapPointNorth(false);
                    CacheUtils.putBoolean(mContext, "point_north", false);
                    ((MainActivity) mContext).refreshNorthState();
                }
                break;
            case R.id.icon_location_iv:
                if (iconLocationIv.getVisibility() == View.VISIBLE) {
                    iconLocationIv.setVisibility(View.GONE);
                    setMapLocation(false);
                    CacheUtils.putBoolean(mContext, "location_type", false);
                    ((MainActivity) mContext).refreshLocationState();
                }
                break;
            case R.id.icon_mark_iv:
                if (iconMarkIv.getVisibility() == View.VISIBLE) {
                    iconMarkIv.setVisibility(View.GONE);
                    setMapMark(false);
                    CacheUtils.putBoolean(mContext, "mark_type", false);
                    ((MainActivity) mContext).refreshMarkState();
                }
                break;
            case R.id.icon_line_iv:
                if (iconLineIv.getVisibility() == View.VISIBLE) {
                    iconLineIv.setVisibility(View.GONE);
                    setMapLine(false);
                    CacheUtils.putBoolean(mContext, "line_type", false);
                    ((MainActivity) mContext).refreshLineState();
                }
                break;

        }
    }

    /**
     * Draws a red line from the target to the current position and stores it in targetLine; it
     * does not remove an earlier one, so callers remove it first. Without a fix nothing is drawn
     * and targetLine keeps its old value.
     */
    private void drawTargetLine(double targetLatitude, double targetLongitude) {
        ArrayList<LatLng> segment = new ArrayList<LatLng>();
        segment.add(new LatLng(targetLatitude, targetLongitude));
        segment.add(new LatLng(latitude, longitude));
        if (latitude != 0 && longitude != 0)
            targetLine = map.addPolyline(
                    new PolylineOptions()
                            .addAll(segment)
                            .width(10)
                            .color(Color.RED)
            );
    }

    /**
     * Replaces the grey line; the old line is removed even without a fix, so in that case no grey
     * line remains.
     */
    private void drawGreyLine(double targetLatitude, double targetLongitude) {
        if (grayLine != null)
            grayLine.remove();
        ArrayList<LatLng> segment = new ArrayList<LatLng>();
        segment.add(new LatLng(targetLatitude, targetLongitude));
        segment.add(new LatLng(latitude, longitude));
        if (latitude != 0 && longitude != 0)

            grayLine = map.addPolyline(
                    new PolylineOptions()
                            .addAll(segment)
                            .width(10)
                            .color(Color.argb(255, 195, 195, 195))
            );
    }

    /**
     * Shows both directions, from here to the target and from the target back to here, each with
     * at most two decimals.
     */
    private void updateBearingText(double targetLatitude, double targetLongitude) {
        DecimalFormat df = new DecimalFormat("##0.##");
        LatLng here = new LatLng(latitude, longitude);
        LatLng target = new LatLng(targetLatitude, targetLongitude);
        bearingToTargetTv.setText(df.format(LocationHolder.calculateBearing(here, target)) + "°；");
        bearingFromTargetTv.setText(df.format(LocationHolder.calculateBearing(target, here)) + "°；");
    }

    /**
     * Starts a drive route calculation from the last fix to the target with no waypoints; the
     * result arrives later in the listener's onCalculateRouteSuccess or onCalculateRouteFailure,
     * while the bearings are updated at once.
     */
    private void calculateRoute(double targetLatitude, double targetLongitude) {
        Log.d("nav", targetLatitude + "," + targetLongitude);
        List<NaviLatLng> endList = new ArrayList<>();
        endList.add(new NaviLatLng(targetLatitude, targetLongitude));
        List<NaviLatLng> startList = new ArrayList<>();
        startList.add(new NaviLatLng(latitude, longitude));
        naviEngine.calculateDriveRoute(startList, endList, null, 10);
        updateBearingText(targetLatitude, targetLongitude);
    }

    /**
     * Rebuilds the marker icon in selected or plain form from the PointEntity stored on the
     * marker, recycles the old icon bitmap and disables the info window. Points with waypoint code
     * ZJ load their icon through Glide and change only when the image arrives; all others get a
     * view-based icon at once.
     */
    private Marker updateMarkerIcon(Marker marker, boolean isSelected) {
        final PointEntity pointEntity = (PointEntity) marker.getObject();
        // The waypoint code must not be null, since equals is called on it.
        if (pointEntity.getWaypointCode().equals("ZJ")) {
            final MarkerOptions options = marker.getOptions();
            Glide.with(mContext).load(pointEntity.getIconUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    options.getIcon().recycle();
                    options.icon(BitmapDescriptorFactory.fromBitmap(DistanceCalculator.toBitmap(DistanceCalculator.drawMarker(mContext, resource, isSelected))));
                    marker.setInfoWindowEnable(false);
                    marker.setMarkerOptions(options);
                }
            });
        } else {
            MarkerOptions options = marker.getOptions();
            options.getIcon().recycle();
            options.icon(BitmapDescriptorFactory.fromView(DistanceCalculator.createMarkerView(mContext, (PointEntity) marker.getObject(), isSelected)));
            marker.setInfoWindowEnable(false);
            marker.setMarkerOptions(options);
        }
        return marker;
    }

    /**
     * Keeps the screen on, warns when phone location is off, sets up the map and only then
     * registers for EventBus events. Each touch reported by MainActivity restarts the
     * camera-follow pause. In point navigation mode road books and points are drawn and the
     * navigation panel is shown.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!LocationHolder.isLocationEnabled(mContext))
            ToastUtils.showToast(mContext, "需手机开启定位才能使用！");
        // The MapView gets onCreate before initMap takes its map.
        mapView.onCreate(savedInstanceState);
        initMap();
        adjustMessageMargin();
        showCurrentTime();
        EventBus.getDefault().register(this);
        MainActivity.TouchListener touchListener = new MainActivity.TouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                scheduleCameraFollow();
                return false;
            }
        };
        ((MainActivity) getActivity()).addTouchListener(touchListener);
        if (isPointNavigationEnabled()) {
            loadRoadBooks();
            loadPointsOnMap();
            navigationInfoLl.setVisibility(View.VISIBLE);
        } else navigationInfoLl.setVisibility(View.GONE);
        restoreMarkLine();
    }

    private void initMap() {
        // Also run again after the map is cleared: the map's listeners are set again, the route
        // listener is added once, and removed when the fragment is destroyed.
        map = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The icon turns with the device, but the camera is not centred on each fix; centring is
        // done in setLocationInfo.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_location_marker, null);
        // The target image in the location icon shows only in point navigation mode.
        if (isPointNavigationEnabled()) {
            markerView.findViewById(R.id.target_iv).setVisibility(View.VISIBLE);
        } else {
            markerView.findViewById(R.id.target_iv).setVisibility(View.GONE);
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(markerView));
        map.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setZoomControlsEnabled(false);
        map.setMyLocationEnabled(true);
        // After 500 ms, if the camera has not been set yet, following is off and a fix exists, the
        // camera moves once to a fixed coordinate at zoom 3.5.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!cameraInitialized && !locationEnabled && latitude != 0 && longitude != 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.94368, 103.34567), 3.5f));
                    cameraInitialized = true;
                }
            }
        }, 500);
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Point navigation mode: tapping the selected marker again (same point)
                // deselects it, draws an overlay route and a red straight line. Tapping another
                // marker selects it and draws a textured route and a grey line.
                if (isPointNavigationEnabled()) {
                    if (selectedMarker != null) {
                        PointEntity selectedPoint = (PointEntity) selectedMarker.getObject();
                        PointEntity nextPoint = (PointEntity) marker.getObject();
                        if (selectedPoint == nextPoint) {
                            if (routeLine != null)
                                routeLine.remove();

                            if (grayLine != null)
                                grayLine.remove();

                            if (targetLine != null)
                                targetLine.remove();

                            textureRoute = false;
                            updateMarkerIcon(selectedMarker, false);
                            selectedMarker = null;
                            calculateRoute(marker.getPosition().latitude, marker.getPosition().longitude);
                            drawTargetLine(marker.getPosition().latitude, marker.getPosition().longitude);
                        } else {
                            textureRoute = true;
                            updateMarkerIcon(selectedMarker, false);
                            selectedMarker = marker;
                            updateMarkerIcon(selectedMarker, true);
                            calculateRoute(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude);
                            drawGreyLine(marker.getPosition().latitude, marker.getPosition().longitude);
                            previousMarker = marker;
                        }
                    } else {
                        textureRoute = true;
                        updateMarkerIcon(marker, true);
                        selectedMarker = marker;
                        calculateRoute(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude);
                        drawGreyLine(marker.getPosition().latitude, marker.getPosition().longitude);
                    }
                } else {
                    // Outside point navigation mode a tap only moves the selected icon to the
                    // tapped marker; no route is planned.
                    if (selectedMarker != null && selectedMarker != marker) updateMarkerIcon(selectedMarker, false);
                    updateMarkerIcon(marker, true);
                    selectedMarker = marker;
                }
                // Returning true consumes the click, so the map's default marker handling does not
                // run.
                return true;
            }
        });
        // Removes the tapped-marker route and grey line, refreshes the bearings to the navigation
        // target and deselects the marker; the red target line and any route overlay stay.
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (routeLine != null)
                    routeLine.remove();

                if (grayLine != null)
                    grayLine.remove();

                if (selectedPoint != null) {
                    updateBearingText(Double.parseDouble(selectedPoint.getAmapLatitude()), Double.parseDouble(selectedPoint.getAmapLongitude()));
                }
                if (selectedMarker != null) {
                    Log.e("nav", "关闭选中模式");
                    updateMarkerIcon(selectedMarker, false);
                    selectedMarker = null;
                }
            }
        });
        naviEngine = AMapNavi.getInstance(mContext);
        if (naviListener == null) naviEngine.addAMapNaviListener(naviListener = new AMapNaviListener() {
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onInitNaviSuccess() {

            }

            @Override
            public void onStartNavi(int i) {

            }

            @Override
            public void onTrafficStatusUpdate() {

            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

            }

            @Override
            public void onGetNavigationText(int i, String s) {

            }

            @Override
            public void onGetNavigationText(String s) {

            }

            @Override
            public void onEndEmulatorNavi() {

            }

            @Override
            public void onArriveDestination() {

            }

            // Ignored if point navigation was switched off meanwhile. Only the first route id is
            // drawn, and its total length in metres is shown in km with one decimal: 2500 m shows
            // as 2.5Km.
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                if (!isPointNavigationEnabled()) {
                    return;
                }
                // Marks the route as planned so later fixes stop planning it again.
                pointSelected = true;
                int id = aMapCalcRouteResult.getRouteid()[0];
                AMapNaviPath path = AMapNavi.getInstance(mContext).getNaviPaths().get(id);
                // A route to a tapped marker is drawn as a textured line, otherwise as a route overlay
                if (textureRoute) {
                    List<NaviLatLng> points = path.getCoordList();
                    List<LatLng> latLngs = new ArrayList<>();
                    for (NaviLatLng naviLatLng : points) {
                        latLngs.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
                    }

                    if (routeLine != null)
                        routeLine.remove();

                    routeLine = map.addPolyline(new PolylineOptions()
                            .addAll(latLngs)
                            .width(35)
                            .setUseTexture(true)
                            .geodesic(false)
                            .setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_route)))
                            .color(Color.argb(200, 192, 192, 192)));
                    // Reset so the next result draws an overlay unless another marker tap sets it
                    // again.
                    textureRoute = false;
                } else {
                    if (routeOverlay != null)
                        routeOverlay.removeFromMap();
                    routeOverlay = new RouteOverLay(map, path, mContext);
                    // Start and end icons and traffic lights are hidden; zoomToSpan then fits the
                    // camera to the route.
                    routeOverlay.setEndPointBitmap(null);
                    routeOverlay.setStartPointBitmap(null);
                    routeOverlay.setLightsVisible(false);
                    routeOverlay.setZindex(0);
                    routeOverlay.addToMap();
                    routeOverlay.zoomToSpan();
                }
                int length = path.getAllLength();
                DecimalFormat df = new DecimalFormat("###0.#");
                distanceTv.setText(df.format(length / 1000f) + "Km;");
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                pointSelected = false;
            }

            @Override
            public void notifyParallelRoad(int i) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

            }

            @Override
            public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

            }

            @Override
            public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

            }

            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {
                if (naviInfo != null) {
                    naviInfo.getCurStepRetainDistance();
                    naviInfo.getNextRoadName();
                    naviInfo.getPathRetainDistance();
                    naviInfo.getPathRetainTime();
                    naviInfo.getIconType();
                }
            }

            @Override
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

            }

            @Override
            public void showCross(AMapNaviCross aMapNaviCross) {

            }

            @Override
            public void hideCross() {

            }

            @Override
            public void showModeCross(AMapModelCross aMapModelCross) {

            }

            @Override
            public void hideModeCross() {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

            }

            @Override
            public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

            }

            @Override
            public void hideLaneInfo() {

            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onReCalculateRouteForYaw() {

            }

            @Override
            public void onReCalculateRouteForTrafficJam() {

            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onGpsOpenStatus(boolean b) {

            }

            @Override
            public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

            }

            @Override
            public void onGpsSignalWeak(boolean b) {

            }

            @Override
            public void onPlayRing(int i) {

            }
        });
    }

    /**
     * Sets the first message text; setLocationInfo replaces it once a fix arrives.
     */
    private void showCurrentTime() {
        messageTv.setText(TimeUtils.currentTimeString());
    }

    /**
     * Posted to the decor view so it runs later on the main thread; the top margin of the message
     * text becomes the navigation bar height when there is one, otherwise the status bar height.
     * The activity check covers the fragment being detached before the post runs.
     */
    private void adjustMessageMargin() {
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null)
                    return;
                int margin = ImmersionBar.hasNavigationBar(getActivity()) ? ImmersionBar.getNavigationBarHeight(getActivity()) : ImmersionBar.getStatusBarHeight(getActivity());
                // The cast needs messageTv to sit directly inside a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) messageTv.getLayoutParams();
                layoutParams.setMargins(0, margin, 0, 0);
                messageTv.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Read from the cache on each call, so the changes made by clearMap and logout apply at once.
     */
    private boolean isPointNavigationEnabled() {
        return CacheUtils.getBoolean(mContext, "navigation_point_type");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts the intent through ArmsUtils instead of the fragment's own startActivity.
     */
    public void startIntentSafely(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Reloads the recording flag from mark_type and, when it is on, draws all of locusPoints as
     * one line and adds it to markLines so switching recording off removes it. Since the list is
     * static, it may still hold points from an earlier fragment instance.
     */
    private void restoreMarkLine() {
        markEnabled = CacheUtils.getBoolean(mContext, "mark_type");
        if (markEnabled) {
            ArrayList<LatLng> data = new ArrayList<LatLng>();
            for (int j = 0; j < locusPoints.size(); j++) {
                data.add(new LatLng(locusPoints.get(j).getLatitude(), locusPoints.get(j).getLongitude()));
            }
            Polyline polyline = map.addPolyline(new PolylineOptions().addAll(data).width(10).color(Color.argb(255, 0, 255, 128)));
            markLines.add(polyline);
        }
    }

    /**
     * Fits the camera to all given points plus the current fix when there is one; the bounds are
     * built and animated after one second, with 250 pixels of padding.
     */
    private void fitBoundsToPoints(List<PointEntity> pointList) {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < pointList.size(); i++) {
            PointEntity point = pointList.get(i);
            builder.include(new LatLng(Double.parseDouble(point.getAmapLatitude()), Double.parseDouble(point.getAmapLongitude())));
        }
        if (latitude != 0 && longitude != 0)
            builder.include(new LatLng(latitude, longitude));
        new Handler().postDelayed(new Runnable() {
            public void run() {
                final LatLngBounds bounds = builder.build();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250));
            }
        }, 1000);
    }

    /**
     * Replaces pointList with all stored points, adds a marker for each and fits the camera to
     * them; a null or empty result draws nothing and leaves the camera.
     */
    private void loadPointsOnMap() {
        pointList = PointDbManager.getInstance(mContext).queryAll();
        if (pointList != null && pointList.size() > 0) {
            for (int i = 0; i < pointList.size(); i++) {
                PointEntity point = pointList.get(i);
                DistanceCalculator.addPointMarker(mContext, map, point);
            }
            fitBoundsToPoints(pointList);
        }
    }

    /**
     * Draws markers, red lines and a camera fit for each road book. The roadBook field ends up as
     * the last entry, or null when none is stored.
     */
    private void loadRoadBooks() {
        List<RoadBookEntity> allRoadBooks = RoadBookDbManager.getInstance(mContext).queryAll();
        roadBook = null;
        for (int i = 0; i < allRoadBooks.size(); i++) {
            roadBook = allRoadBooks.get(i);
            List<PointEntity> points = roadBook.getPointList();
            for (int j = 0; j < points.size(); j++) {
                PointEntity pointEntity = points.get(j);
                DistanceCalculator.addPointMarker(mContext, map, pointEntity);
            }
            final List<List<PointEntity>> roadLines = roadBook.getLineList();
            final ArrayList<LatLng> linePoints = new ArrayList<LatLng>();
            // Each road line becomes its own red polyline; linePoints is cleared and refilled for
            // each line.
            for (int j = 0; j < roadLines.size(); j++) {
                linePoints.clear();
                final List<PointEntity> line = roadLines.get(j);
                for (int k = 0; k < line.size(); k++) {
                    linePoints.add(new LatLng(Double.parseDouble(line.get(k).getAmapLatitude()), Double.parseDouble(line.get(k).getAmapLongitude())));
                }
                map.addPolyline(
                        new PolylineOptions()
                                .addAll(linePoints)
                                .width(10)
                                .color(Color.RED)
                );
            }
            // Each road book schedules its own camera fit, one second after this call.
            fitBoundsToPoints(points);
        }
    }

    /**
     * Releases the map view, removes the listener from the shared navigation engine and
     * unregisters from the EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mapView)
            mapView.onDestroy();
        if (naviEngine != null)
            naviEngine.removeAMapNaviListener(naviListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards the pause to the MapView, which needs each lifecycle call.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != mapView)
            mapView.onPause();
    }

    /**
     * Forwards the resume to the MapView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != mapView)
            mapView.onResume();
    }

    /**
     * Lets the MapView save its own state into the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mapView)
            mapView.onSaveInstanceState(outState);
    }

    // After a touch on the map, the camera follows the location again after ten seconds
    private void scheduleCameraFollow() {
        // Any running pause is disposed first, so each touch restarts the full ten seconds; with
        // following off no new timer is started.
        if (cameraTimer != null && !cameraTimer.isDisposed())
            cameraTimer.dispose();
        if (!locationEnabled)
            return;
        // The tick is delivered on the main thread because it moves the map camera.
        cameraTimer = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // At least 4 satellites, as for following on each fix.
                        if (satelliteCount > satelliteThreshold) {
                            float currentZoomLevel = map.getCameraPosition().zoom;
                            if (latitude != 0 && longitude != 0)
                                map.moveCamera(
                                        CameraUpdateFactory.newCameraPosition(
                                                new CameraPosition(
                                                        new LatLng(latitude, longitude),
                                                        currentZoomLevel,
                                                        0,
                                                        0)));
                        }
                    }
                });
    }
}
