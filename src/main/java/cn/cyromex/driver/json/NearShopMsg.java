/*
 * Holds one page of shops as ListBean rows in the order received; nothing here sorts, filters or
 * converts them, so every coordinate and number is parsed by the reader.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * One page of repair shops near a point, nearest first. Coordinates and phone numbers are text;
 * tel may hold several numbers separated by ';'.
 */
public class NearShopMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String type;
        private String address;
        /**
         * tel is raw text; to dial one number a caller splits it on ';', so two numbers joined by
         * one ';' give two parts and a lone number gives one part.
         */
        private String tel;
        /**
         * lat and lon must become doubles before use as coordinates; empty or non-numeric text
         * makes Double.parseDouble throw NumberFormatException.
         */
        private String lat;
        private String lon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
