// Stand-in for AMap's location SDK (a device and AMap's servers, not to be had here): the device's
// position comes from the setting quaveno.location = "latitude,longitude[,satellites[,altitude,
// bearing,speed[,address]]]", read when location starts and reported every second to the listener
// on the main thread. With no setting the device has no fix and reports nothing.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) return;
        AMapLocation location = fromSetting(System.getProperty("quaveno.location", ""));
        if (location != null && listener != null) listener.onLocationChanged(location);
        handler.postDelayed(this::report, INTERVAL_MS);
    }

    static AMapLocation fromSetting(String setting) {
        String[] parts = setting.split(",");
        if (parts.length < 2) return null;
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) location.setSatellites(Integer.parseInt(parts[2].trim()));
        if (parts.length > 5) {
            location.setAltitude(Double.parseDouble(parts[3].trim()));
            location.setBearing(Float.parseFloat(parts[4].trim()));
            location.setSpeed(Float.parseFloat(parts[5].trim()));
        }
        if (parts.length > 6) location.setAddress(parts[6].trim());
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
