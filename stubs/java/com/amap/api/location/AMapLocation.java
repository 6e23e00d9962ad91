package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation (device-only): a fix, an android Location with
 * the area AMap adds to it (province, city, district, adcode, address) and an error code (0 = ok).
 * Fixes come from StandInLocation.
 */
public class AMapLocation extends Location {
    private String province = "", city = "", district = "", adCode = "", cityCode = "", address = "";
    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";

    AMapLocation(String provider) {
        super(provider);
    }

    void setArea(String province, String city, String district, String adCode, String cityCode, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.address = address;
    }

    void setError(int errorCode, String errorInfo, String locationDetail) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationDetail = locationDetail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }
}
