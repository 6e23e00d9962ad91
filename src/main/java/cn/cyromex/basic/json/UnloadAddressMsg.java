/*
 * Plain bean for one address record, with eleven String fields and a get/set pair for each; unlike
 * the other message classes it does not implement BaseMsg, so it carries no code or error_info.
 */
package cn.cyromex.basic.json;

/**
 * 卸货地点信息
 */
public class UnloadAddressMsg {
    /**
     * The aim_*_id fields and the unprefixed prov, city and county fields are stored separately;
     * nothing keeps an id field consistent with its matching unprefixed field.
     */
    private String aim_city_id;
    private String aim_county_id;
    private String aim_info;
    private String aim_name;
    private String aim_prov_id;
    private String aim_tel;
    private String city;
    private String county;
    /**
     * lat and lng are Strings; Double.parseDouble turns them into numbers and throws
     * NumberFormatException on empty or non-numeric text.
     */
    private String lat;
    private String lng;
    private String prov;

    public String getAim_city_id() {
        return aim_city_id;
    }

    public String getAim_county_id() {
        return aim_county_id;
    }

    public String getAim_info() {
        return aim_info;
    }

    public String getAim_name() {
        return aim_name;
    }

    public String getAim_prov_id() {
        return aim_prov_id;
    }

    public String getAim_tel() {
        return aim_tel;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProv() {
        return prov;
    }

    public void setAim_city_id(String aim_city_id) {
        this.aim_city_id = aim_city_id;
    }

    public void setAim_county_id(String aim_county_id) {
        this.aim_county_id = aim_county_id;
    }

    public void setAim_info(String aim_info) {
        this.aim_info = aim_info;
    }

    public void setAim_name(String aim_name) {
        this.aim_name = aim_name;
    }

    public void setAim_prov_id(String aim_prov_id) {
        this.aim_prov_id = aim_prov_id;
    }

    public void setAim_tel(String aim_tel) {
        this.aim_tel = aim_tel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Like every setter here, it overwrites without checks, and null clears the field.
     */
    public void setProv(String prov) {
        this.prov = prov;
    }
}
