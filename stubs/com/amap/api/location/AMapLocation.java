// Stand-in for AMap's SDK (its map, location and navigation ship only Android native libraries and
// talk to AMap's servers, so they can't run here): a fix from the device, with its satellites and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int satellites;
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
