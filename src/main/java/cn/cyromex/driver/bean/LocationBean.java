package cn.cyromex.driver.bean;

/**
 * One location fix: where the driver is and the city it lies in.
 */
public class LocationBean {
    private double latitude;
    private double longitude;
    private String city;

    public LocationBean(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
