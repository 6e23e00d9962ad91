package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK's INaviInfoCallback (device-only): the route page's events; the code passes none and no page runs here. */
public interface INaviInfoCallback {
}
