package com.amap.api.services.geocoder;

/** Stand-in for AMap search SDK's RegeocodeResult (not served here): the address found for a RegeocodeQuery. */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
