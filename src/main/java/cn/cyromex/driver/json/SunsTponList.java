/*
 * Wraps a page of public branches. Each row stores an id, a name, a province, city and county
 * address with a detail line, and a position. Both classes only store and return values, and the
 * list and every field start null.
 */
package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.getPubTponListApi: the platform's public branches of a region, a page at a time. */
public class SunsTponList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One branch run by the platform. */
    public static class ListBean {

        /**
         * A branch here is named by id. Rows of TponListMsg are named by tpon_num instead, so code
         * handling both kinds must pick the right key.
         */
        private String id;
        private String tpon_name;
        private String addr_prov_name;
        private String addr_city_name;
        private String addr_county_name;
        private String addr_info;
        /**
         * Latitude and longitude are text, so a map marker needs both parsed to numbers first, for
         * example "30.5" to 30.5. A null or empty value makes that parse throw, so such rows
         * should be skipped.
         */
        private String addr_lat;
        private String addr_lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTpon_name() {
            return tpon_name;
        }

        public void setTpon_name(String tpon_name) {
            this.tpon_name = tpon_name;
        }

        public String getAddr_prov_name() {
            return addr_prov_name;
        }

        public void setAddr_prov_name(String addr_prov_name) {
            this.addr_prov_name = addr_prov_name;
        }

        public String getAddr_city_name() {
            return addr_city_name;
        }

        public void setAddr_city_name(String addr_city_name) {
            this.addr_city_name = addr_city_name;
        }

        public String getAddr_county_name() {
            return addr_county_name;
        }

        public void setAddr_county_name(String addr_county_name) {
            this.addr_county_name = addr_county_name;
        }

        public String getAddr_info() {
            return addr_info;
        }

        public void setAddr_info(String addr_info) {
            this.addr_info = addr_info;
        }

        public String getAddr_lat() {
            return addr_lat;
        }

        public void setAddr_lat(String addr_lat) {
            this.addr_lat = addr_lat;
        }

        public String getAddr_lng() {
            return addr_lng;
        }

        public void setAddr_lng(String addr_lng) {
            this.addr_lng = addr_lng;
        }
    }
}
