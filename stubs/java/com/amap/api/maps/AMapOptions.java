package com.amap.api.maps;

/** Stand-in for the AMap 3D map SDK's AMapOptions (device-only): the logo position constant the code uses. */
public class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;
}
