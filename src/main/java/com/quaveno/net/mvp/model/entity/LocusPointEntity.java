/*
 * Holds a single track fix as a plain latitude/longitude pair of doubles. It has only getters and
 * setters, so LocusPointListConverter's Gson can write it to JSON and read it back field by field.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * One fix of a recorded track.
 */
public class LocusPointEntity implements Serializable {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
