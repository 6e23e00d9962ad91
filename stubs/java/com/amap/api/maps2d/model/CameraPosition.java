package com.amap.api.maps2d.model;

/** Stand-in for the AMap 2D map SDK's CameraPosition: the 3D stand-in's camera position. */
public class CameraPosition extends com.amap.api.maps.model.CameraPosition {
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        super(target, zoom, tilt, bearing);
    }
}
