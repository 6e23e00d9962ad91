package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.StandInLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap 3D map SDK's AMap (device-only renderer): a map that draws nothing but
 * keeps what the code puts on it.
 * - Camera: moveCamera and animateCamera set the camera at once (zoom kept within 3..20); the
 *   camera listener then hears onCameraChange and onCameraChangeFinish on the main looper, once
 *   for a burst of moves, with the last position. The camera starts over Beijing at zoom 10.
 * - Markers are kept (getMapScreenMarkers) until the view is destroyed; a Polyline keeps its points.
 * - My-location layer: enabling it takes one fix from the location stand-in (StandInLocation,
 *   the stub.location.* properties) on the main looper; with LOCATION_TYPE_LOCATE the camera
 *   moves there, then the listener gets the fix. A failed fix (e.g. no location permission)
 *   reaches no one, as on a device.
 */
public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private OnCameraChangeListener cameraListener;
    private boolean destroyed;

    private final Runnable cameraChanged = () -> {
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    };

    private final Runnable locate = this::locateOnce;

    private void locateOnce() {
        if (!myLocationEnabled) return;
        AMapLocation fix = StandInLocation.fix(view.getContext());
        if (fix.getErrorCode() != 0) return;
        if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
        }
        if (myLocationListener != null) myLocationListener.onMyLocationChange(fix);
    }

    protected AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (destroyed) return;
        CameraPosition p = update.apply(camera);
        camera = new CameraPosition(p.target, Math.max(3f, Math.min(20f, p.zoom)), p.tilt, p.bearing);
        handler.removeCallbacks(cameraChanged);
        handler.post(cameraChanged);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        if (!destroyed) markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled && !destroyed;
        handler.removeCallbacks(locate);
        if (myLocationEnabled) handler.post(locate);
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    void destroy() {
        destroyed = true;
        myLocationEnabled = false;
        handler.removeCallbacks(cameraChanged);
        handler.removeCallbacks(locate);
        markers.clear();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
