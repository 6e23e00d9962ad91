package com.amap.api.maps.model;

/**
 * Stand-in for the AMap 3D map SDK's MyLocationStyle (device-only SDK): how the my-location layer
 * behaves. LOCATION_TYPE_LOCATE (this stand-in's default) locates once and moves the camera there;
 * the dot's look (shown, stroke and fill colours) is kept and drawn by no one.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
