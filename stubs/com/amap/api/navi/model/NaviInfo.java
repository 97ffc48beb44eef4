// Stand-in for AMap's navigation SDK (native libraries and AMap's route servers, not to be had here):
// turn-by-turn guidance; the stand-in plans routes only, so it never sends one.
package com.amap.api.navi.model;

public class NaviInfo {
    private int curStepRetainDistance;
    private int iconType;
    private String nextRoadName = "";
    private int pathRetainDistance;
    private int pathRetainTime;

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getIconType() {
        return iconType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
