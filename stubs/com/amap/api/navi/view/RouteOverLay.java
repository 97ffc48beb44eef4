// Stand-in for AMap's navigation SDK (native libraries and AMap's route servers, not to be had here):
// draws a planned route on the map as a line and frames it.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private Polyline line;
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private boolean lightsVisible = true;
    private int zIndex;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setStartPointBitmap(Bitmap bitmap) {
        startBitmap = bitmap;
    }

    public void setEndPointBitmap(Bitmap bitmap) {
        endBitmap = bitmap;
    }

    public void setLightsVisible(boolean visible) {
        lightsVisible = visible;
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Draws only a fixed 20-wide blue line through the path's points; the start and end bitmaps,
     * lights flag and z-index are stored but never used, unlike AMap's overlay, which draws start
     * and end markers and traffic lights.
     */
    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(20).color(0xff2e86de);
        for (NaviLatLng point : path.getCoordList()) options.add(new LatLng(point.getLatitude(), point.getLongitude()));
        line = map.addPolyline(options);
    }

    public void removeFromMap() {
        if (line != null) line.remove();
        line = null;
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (NaviLatLng point : path.getCoordList()) builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
