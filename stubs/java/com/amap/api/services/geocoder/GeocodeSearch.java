package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search SDK's GeocodeSearch (AMap's servers can't be reached here): geocoding
 * and reverse geocoding against the stand-in's place table (see StubPlaces). An address is
 * geocoded to the rows that match it best; a point is reverse geocoded to the province, city and
 * district of the nearest row. Answers reach the listener set at answer time, on the main looper,
 * with code 1000 (success).
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        StubPlaces.deliver(() -> {
            StubPlaces.Place p = StubPlaces.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(p)), 1000);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        StubPlaces.deliver(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            for (StubPlaces.Place p : StubPlaces.geocode(query.getLocationName(), query.getCity())) found.add(new GeocodeAddress(p));
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(found), 1000);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
