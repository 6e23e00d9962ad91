package com.amap.api.services.route;

/** Stand-in for AMap search SDK's DistanceItem (not served here): an origin's distance to the destination, in metres. */
public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
