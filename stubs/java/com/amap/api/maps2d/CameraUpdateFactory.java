package com.amap.api.maps2d;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps2d.model.CameraPosition;

/** Stand-in for the AMap 2D map SDK's CameraUpdateFactory: the 3D stand-in's camera changes. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return com.amap.api.maps.CameraUpdateFactory.newCameraPosition(position);
    }
}
