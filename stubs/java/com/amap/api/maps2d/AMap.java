package com.amap.api.maps2d;

/**
 * Stand-in for the AMap 2D map SDK's AMap (not served in a working form): the 3D stand-in's map
 * (draws nothing, keeps camera, markers and polylines, calls its listeners) for a 2D MapView.
 */
public class AMap extends com.amap.api.maps.AMap {
    AMap(MapView view) {
        super(view);
    }
}
