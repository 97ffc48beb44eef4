/*
 * Plain data record for one waypoint: an int id, a name, a code, a description and two int
 * distances, each a public field with a getter and a setter. WayPointEntityDao builds it through
 * the six-argument constructor when reading rows, and reads it back through the getters when
 * binding values.
 */
package com.quaveno.net.mvp.model.entity;

public class WayPointEntity {

    public int waypointId;
    public String waypointName;
    public String waypointCode;
    public int triggerDistance;
    public int confirmDistance;
    public String waypointDesc;

    /**
     * The parameter order matches the order in which WayPointEntityDao.readEntity passes cursor
     * columns. Reordering the parameters would silently swap values in loaded objects, for example
     * name and code.
     */
    public WayPointEntity(int waypointId, String waypointName,
            String waypointCode, int triggerDistance, int confirmDistance,
            String waypointDesc) {
        this.waypointId = waypointId;
        this.waypointName = waypointName;
        this.waypointCode = waypointCode;
        this.triggerDistance = triggerDistance;
        this.confirmDistance = confirmDistance;
        this.waypointDesc = waypointDesc;
    }

    /**
     * Leaves the ints at 0 and the strings null, giving a blank instance that setters can fill,
     * such as those called by the DAO's in-place readEntity.
     */
    public WayPointEntity() {
    }

    public int getConfirmDistance() {
        return confirmDistance;
    }

    public int getTriggerDistance() {
        return triggerDistance;
    }

    public String getWaypointCode() {
        return waypointCode;
    }

    public String getWaypointDesc() {
        return waypointDesc;
    }

    public int getWaypointId() {
        return waypointId;
    }

    public String getWaypointName() {
        return waypointName;
    }

    public void setConfirmDistance(int confirmDistance) {
        this.confirmDistance = confirmDistance;
    }

    public void setTriggerDistance(int triggerDistance) {
        this.triggerDistance = triggerDistance;
    }

    public void setWaypointCode(String waypointCode) {
        this.waypointCode = waypointCode;
    }

    public void setWaypointDesc(String waypointDesc) {
        this.waypointDesc = waypointDesc;
    }

    public void setWaypointId(int waypointId) {
        this.waypointId = waypointId;
    }

    public void setWaypointName(String waypointName) {
        this.waypointName = waypointName;
    }
}
