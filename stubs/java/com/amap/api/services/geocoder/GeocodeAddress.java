package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPlaces;

/** Stand-in for AMap search SDK's GeocodeAddress (not served here): one geocoding match from the place table. */
public class GeocodeAddress {
    private final StubPlaces.Place place;

    GeocodeAddress(StubPlaces.Place place) {
        this.place = place;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point();
    }
}
