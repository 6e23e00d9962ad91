package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK's PoiItem (not served here): one place of the stand-in's place
 * table (see StubPlaces) as a POI search returns it; the snippet is its street address.
 */
public class PoiItem {
    private final StubPlaces.Place place;

    PoiItem(StubPlaces.Place place) {
        this.place = place;
    }

    public String getTitle() {
        return place.name;
    }

    /** The place's type words, e.g. "汽车服务;加油站". */
    public String getTypeDes() {
        return place.type;
    }

    public String getSnippet() {
        return place.address;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point();
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    @Override
    public String toString() {
        return place.name;
    }
}
