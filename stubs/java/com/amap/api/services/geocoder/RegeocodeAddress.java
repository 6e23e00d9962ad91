package com.amap.api.services.geocoder;

import com.amap.api.services.core.StubPlaces;

/**
 * Stand-in for AMap search SDK's RegeocodeAddress (not served here): the province, city and
 * district of the place-table row nearest to the queried point.
 */
public class RegeocodeAddress {
    private final StubPlaces.Place place;

    RegeocodeAddress(StubPlaces.Place place) {
        this.place = place;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }
}
