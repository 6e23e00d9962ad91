package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK's Marker (device-only SDK): a marker the map keeps, with its position and title. */
public class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Pins the marker to a point of the map view (pixels) on a device's drawn map; nothing is drawn here. */
    public void setPositionByPixels(int x, int y) {
    }
}
