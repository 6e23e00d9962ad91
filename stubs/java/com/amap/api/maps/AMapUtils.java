package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StubPlaces;

/** Stand-in for the AMap 3D map SDK's AMapUtils (device-only SDK): the straight-line distance between two points. */
public class AMapUtils {
    /** Great-circle distance between the two points, in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        return (float) StubPlaces.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
