package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for AMap search SDK's RegeocodeQuery (not served here): a point, a radius in metres and its coordinate type. */
public class RegeocodeQuery {
    private final LatLonPoint point;

    /** The radius and coordinate type do not change the answer: the area is the nearest row's. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
