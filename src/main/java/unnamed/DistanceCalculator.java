/*
 * Computes great-circle distances with the haversine formula and builds map marker views for saved
 * points. calculateDistance parses two "longitude,latitude" strings and passes them to distance.
 * addPointMarker gets its view from createMarkerView and lets the AMap SDK turn that view into the
 * marker icon. Both createMarkerView and drawMarker wrap their icon in markerLayout. toBitmap
 * renders any view to a bitmap by measuring and laying it out itself, so it also works on views
 * built outside any window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.quaveno.net.mvp.model.entity.PointEntity;

/**
 * Distances between points, and the markers that show saved points on a map.
 */
public final class DistanceCalculator {
    /**
     * Mean Earth radius in km; every distance scales linearly with it.
     */
    private static final double EARTH_RADIUS_KM = 6371.0088;

    /** Great-circle distance in km. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // h is the haversine of the central angle, and asin(sqrt(h)) gives half that angle.
        // Example: two points on the equator 1 degree apart give dLng 0.017453, so h =
        // sin²(0.0087266) = 7.615e-5. The square root is 0.0087266, so the result is 2 × 6371.0088
        // × 0.0087266 ≈ 111.2 km.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }

    /** Distance in km between two points given as "longitude,latitude". */
    public static double calculateDistance(String from, String to) {
        // Index 0 is longitude and index 1 is latitude, so the call below swaps them into
        // distance's latitude-first order. A string without a comma throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] a = from.split(",");
        String[] b = to.split(",");
        return distance(Double.parseDouble(a[1]), Double.parseDouble(a[0]), Double.parseDouble(b[1]), Double.parseDouble(b[0]));
    }

    /** Adds the point's marker at its AMap position; the marker carries the point. */
    public static Marker addPointMarker(Context context, AMap map, PointEntity point) {
        // The position comes from the point's AMap latitude and longitude strings; if either does
        // not parse, NumberFormatException is thrown.
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(point.getAmapLatitude()), Double.parseDouble(point.getAmapLongitude())))
                .title(point.getPointName())
                .icon(BitmapDescriptorFactory.fromView(createMarkerView(context, point, point.isSelected())));
        Marker marker = map.addMarker(options);
        // Attaching the point lets a click handler get it back from the marker with getObject.
        marker.setObject(point);
        return marker;
    }

    /** The point's marker: a dot over its name; a selected point is red, a hidden one grey. */
    public static View createMarkerView(Context context, PointEntity point, boolean selected) {
        // Selection wins over status: a selected point is red whatever its status. Otherwise
        // status 1 gives grey and any other status gives blue.
        int color = selected ? Color.rgb(0xE5, 0x39, 0x35) : point.getStatus() == 1 ? Color.GRAY : Color.rgb(0x1E, 0x88, 0xE5);
        View dot = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        dot.setBackground(shape);
        return markerLayout(context, dot, point.getPointName(), color);
    }

    /** A marker showing the given icon, ringed in red when selected. */
    public static View drawMarker(Context context, Drawable icon, boolean selected) {
        ImageView image = new ImageView(context);
        image.setImageDrawable(icon);
        // The red background shows through the 2 dp padding as a ring around the icon.
        if (selected) image.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        int pad = DensityUtil.dpToPx(context, 2);
        image.setPadding(pad, pad, pad, pad);
        // Passing a null name makes markerLayout leave out the text label.
        return markerLayout(context, image, null, Color.BLACK);
    }

    public static Bitmap toBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Math.max keeps both sides at least 1 pixel, because Bitmap.createBitmap throws on a zero
        // width or height, as an empty view would measure.
        view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static View markerLayout(Context context, View icon, String name, int color) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = DensityUtil.dpToPx(context, 24);
        // The icon is always laid out as a 24 dp square, whatever its own size.
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        if (name != null) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setTextColor(color);
            label.setTextSize(11);
            layout.addView(label);
        }
        return layout;
    }
}
