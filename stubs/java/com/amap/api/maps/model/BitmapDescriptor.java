package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK's BitmapDescriptor (device-only SDK): an image for a marker or line, by resource id. */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
