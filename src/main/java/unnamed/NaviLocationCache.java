package unnamed;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

/**
 * 实时GPS缓存
 */
public final class NaviLocationCache {
  
  public static int locationType;
  
  public static volatile AMapNaviLocation lastLocation;
  
  public static volatile double lastValue;
  
  public static double getLastValue() {
    return lastValue;
  }
  
  public static NaviLatLng getCurrentLatLng(Context context) {
    // No cached fix, or either coordinate below 1 degree, counts as unusable and triggers a fresh
    // one-off query.
    if (lastLocation == null || lastLocation.getCoord().getLatitude() < 1d
      || lastLocation.getCoord().getLongitude() < 1d) {
      return queryLocation(context);
    } else {
      return new NaviLatLng(lastLocation.getCoord().getLatitude(), lastLocation.getCoord()
        .getLongitude());
    }
  }
  
  public static void setLastValue(double value) {
    lastValue = value;
  }
  
  public static void setLocationType(int type) {
    locationType = type;
  }
  
  public static void setLastLocation(AMapNaviLocation location) {
    lastLocation = location;
  }
  
  public static int getLocationType() {
    return locationType;
  }
  
  /**
   * Reads one location and stops the helper. Returns null for no fix, non-positive coordinates, or
   * any thrown error.
   */
  public static NaviLatLng queryLocation(Context context) {
    try {
      MapLocationHelper locationHelper = new MapLocationHelper(context);
      Inner_3dMap_location location = locationHelper.getLocation();
      locationHelper.stopLocation();
      if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
        return new NaviLatLng(location.getLatitude(), location.getLongitude());
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }
}
