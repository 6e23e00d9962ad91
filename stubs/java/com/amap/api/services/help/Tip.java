package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPlaces;

/** Stand-in for AMap search SDK's Tip (not served here): one suggestion, a place-table row with its area. */
public class Tip {
    private final StubPlaces.Place place;

    Tip(StubPlaces.Place place) {
        this.place = place;
    }

    public String getName() {
        return place.name;
    }

    /** Province, city and district, e.g. "浙江省杭州市西湖区". */
    public String getDistrict() {
        return place.area();
    }

    public LatLonPoint getPoint() {
        return place.point();
    }
}
