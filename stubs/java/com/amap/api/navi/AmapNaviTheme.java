package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK's AmapNaviTheme (device-only): the route page's look. */
public enum AmapNaviTheme {
    WHITE
}
