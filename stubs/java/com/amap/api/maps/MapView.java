package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap 3D map SDK's MapView (its renderer is native, device-only): a plain
 * FrameLayout, usable in XML layouts, that draws no map. Its AMap keeps what the code puts on it
 * (camera, markers, polylines, my-location layer, listeners). The lifecycle calls are followed:
 * onSaveInstanceState keeps the camera and onCreate restores it; onDestroy clears the map and
 * drops its pending callbacks.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.amap.api.maps.MapView.camera";
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The map this view shows; the 2D stand-in makes its own kind. */
    protected AMap createMap() {
        return new AMap(this);
    }

    public AMap getMap() {
        if (map == null) map = createMap();
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (c != null) {
            getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4])));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) return;
        CameraPosition p = getMap().getCameraPosition();
        outState.putDoubleArray(CAMERA_KEY, new double[]{p.target.latitude, p.target.longitude, p.zoom, p.tilt, p.bearing});
    }

    public void onDestroy() {
        getMap().destroy();
    }
}
