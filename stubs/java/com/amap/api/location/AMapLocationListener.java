package com.amap.api.location;

/** Stand-in for the AMap location SDK's AMapLocationListener (device-only): receives each fix. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
