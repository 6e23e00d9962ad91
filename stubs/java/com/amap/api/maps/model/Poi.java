package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK's Poi (device-only SDK): a named point, the start, way or end of a navigation route. */
public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
