// Stand-in for AMap's location SDK (a device and AMap's servers, not to be had here): receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
