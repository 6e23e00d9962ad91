package com.amap.api.services.geocoder;

import java.util.List;

/** Stand-in for AMap search SDK's GeocodeResult (not served here): the matches of a GeocodeQuery, best first. */
public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
