package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;

import org.simple.eventbus.EventBus;

/**
 * The device's position: once started, every fix is kept in {@link #location} and posted on the
 * event bus under LOCATION_CHANGED.
 */
public class LocationHolder {
    private static LocationHolder instance;
    /** The last fix, or null before the first. */
    public static AMapLocation location;
    private final AMapLocationClient client;

    private LocationHolder(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(fix -> {
            location = fix;
            EventBus.getDefault().post(fix, "LOCATION_CHANGED");
        });
    }

    public static synchronized LocationHolder getInstance(Context context) {
        if (instance == null) instance = new LocationHolder(context.getApplicationContext());
        return instance;
    }

    public void start() {
        client.startLocation();
    }

    public void stop() {
        client.stopLocation();
    }

    /** Whether the device's GPS is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The initial bearing from one point to another, in degrees clockwise from north (0-360). */
    public static double calculateBearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
