// Stand-in for AMap's navigation SDK (native libraries and AMap's route servers, not to be had here):
// the ids of the routes a planning produced.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] routeIds;

    public AMapCalcRouteResult(int[] routeIds) {
        this.routeIds = routeIds;
    }

    public int[] getRouteid() {
        return routeIds;
    }
}
