package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK's AmapNaviType (device-only): the kind of route. */
public enum AmapNaviType {
    DRIVER
}
