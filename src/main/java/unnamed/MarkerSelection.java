package unnamed;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers picked on the road-line map, in the order they were picked.
 */
public class MarkerSelection {
    private final List<Marker> markers = new ArrayList<>();

    public List<Marker> getMarkers() {
        return markers;
    }

    public int size() {
        return markers.size();
    }

    public void add(Marker marker) {
        markers.add(marker);
    }

    public void remove(int index) {
        markers.remove(index);
    }

    public void clear() {
        markers.clear();
    }
}
