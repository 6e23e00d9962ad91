package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK's MarkerOptions (device-only SDK): a marker's position and title. */
public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    LatLng getPosition() {
        return position;
    }

    String getTitle() {
        return title;
    }
}
