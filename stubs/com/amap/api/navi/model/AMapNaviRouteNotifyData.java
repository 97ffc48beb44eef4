// Stand-in for AMap's navigation SDK (native libraries and AMap's route servers, not to be had here):
// a value the route planner would report; the app reads none of it.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
