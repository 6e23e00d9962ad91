package com.amap.api.maps;

/** Stand-in for the AMap 3D map SDK's UiSettings (device-only): the map's on-screen controls, which nothing draws here. */
public class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
