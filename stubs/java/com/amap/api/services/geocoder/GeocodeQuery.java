package com.amap.api.services.geocoder;

/** Stand-in for AMap search SDK's GeocodeQuery (not served here): an address and a city to search in. */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
