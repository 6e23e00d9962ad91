/*
 * Wraps an int max and a list of records, each ListBean holding the same text properties as
 * LineDetailMsg plus back_start_hour and back_arrived_hour but without its two contact lists.
 * Every accessor only stores or returns its field, so nothing ties max to the list's size or
 * checks the records. Callers read getList and walk its ListBean elements; until setList runs the
 * list is null, and max reads 0 until setMax runs.
 */
package cn.cyromex.driver.json;

import java.util.List;

public class MyLineListMsg {

    /**
     * A primitive int, so an absent value reads as 0, never null, and a caller cannot tell an
     * unset max from a real zero.
     */
    private int max;

    /**
     * Null until set rather than empty; check for null before iterating.
     */
    private List<ListBean> list;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference and does not recompute max, so a list of 3 items alongside a
     * max still at 0 is a valid state here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it is built without an outer instance. Its fields repeat LineDetailMsg's
     * scalar fields name for name, so code converting between the two types can copy each property
     * through same-named accessors; back_start_hour and back_arrived_hour have no counterpart
     * there.
     */
    public static class ListBean {
        /**
         * Every field in this bean is text and stays null until its setter runs.
         */
        private String id;
        private String time;
        /**
         * state is text, so any check on it is a string comparison with no fixed set of allowed
         * values.
         */
        private String state;
        /**
         * time and refresh_time are raw text with no format enforced, so ordering records by them
         * needs parsing first.
         */
        private String refresh_time;
        private String user_num;
        private String company_num;
        /**
         * is_return stays text; calling equals on a constant rather than on the getter result
         * avoids a NullPointerException when the field was never set.
         */
        private String is_return;
        private String start_tpon;
        private String start_tpon_name;
        private String start_prov_name;
        private String start_city_name;
        private String start_county_name;
        private String start_info;
        /**
         * Coordinates are text; Double.parseDouble on them throws NullPointerException when unset
         * and NumberFormatException when malformed.
         */
        private String start_lat;
        private String start_lng;
        private String arrived_tpon;
        private String arrived_tpon_name;
        private String arrived_prov_name;
        private String arrived_city_name;
        private String arrived_county_name;
        private String arrived_info;
        private String arrived_lat;
        private String arrived_lng;
        /**
         * One String rather than a list; any splitting into cities is left to the caller.
         */
        private String transfer_cities;
        private String start_hour;
        private String arrived_hour;
        /**
         * Distance and both prices are text: "300" parses to 300.0 with Double.parseDouble, while
         * null or an empty string makes the parse throw.
         */
        private String distance;
        private String price_of_ton;
        private String price_of_cube;
        private String mark_strs;
        private String mark;
        /**
         * The carrier fields through carrier_door_header_img are set independently, so nothing
         * keeps them consistent with one another.
         */
        private String carrier_id;
        private String carrier_tel;
        private String carrier_name;
        private String carrier_is_real;
        private String carrier_headimg;
        private String carrier_check_state;
        private String carrier_company_name;
        private String carrier_door_header_img;
        /**
         * back_start_hour and back_arrived_hour exist only in this class, not in LineDetailMsg;
         * like start_hour and arrived_hour they are text with no range check and are set
         * independently of those two.
         */
        private String back_start_hour;
        private String back_arrived_hour;

        /**
         * These two accessors appear before the others, but accessor order has no effect in Java.
         */
        public String getBack_start_hour() {
            return back_start_hour;
        }

        public void setBack_start_hour(String back_start_hour) {
            this.back_start_hour = back_start_hour;
        }

        public String getBack_arrived_hour() {
            return back_arrived_hour;
        }

        public void setBack_arrived_hour(String back_arrived_hour) {
            this.back_arrived_hour = back_arrived_hour;
        }

        /**
         * The remaining accessors each store or return one field with no checks, so null passes
         * through both ways unchanged.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(String refresh_time) {
            this.refresh_time = refresh_time;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getCompany_num() {
            return company_num;
        }

        public void setCompany_num(String company_num) {
            this.company_num = company_num;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getStart_tpon() {
            return start_tpon;
        }

        public void setStart_tpon(String start_tpon) {
            this.start_tpon = start_tpon;
        }

        public String getStart_tpon_name() {
            return start_tpon_name;
        }

        public void setStart_tpon_name(String start_tpon_name) {
            this.start_tpon_name = start_tpon_name;
        }

        public String getStart_prov_name() {
            return start_prov_name;
        }

        public void setStart_prov_name(String start_prov_name) {
            this.start_prov_name = start_prov_name;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public void setStart_city_name(String start_city_name) {
            this.start_city_name = start_city_name;
        }

        public String getStart_county_name() {
            return start_county_name;
        }

        public void setStart_county_name(String start_county_name) {
            this.start_county_name = start_county_name;
        }

        public String getStart_info() {
            return start_info;
        }

        public void setStart_info(String start_info) {
            this.start_info = start_info;
        }

        public String getStart_lat() {
            return start_lat;
        }

        public void setStart_lat(String start_lat) {
            this.start_lat = start_lat;
        }

        public String getStart_lng() {
            return start_lng;
        }

        public void setStart_lng(String start_lng) {
            this.start_lng = start_lng;
        }

        public String getArrived_tpon() {
            return arrived_tpon;
        }

        public void setArrived_tpon(String arrived_tpon) {
            this.arrived_tpon = arrived_tpon;
        }

        public String getArrived_tpon_name() {
            return arrived_tpon_name;
        }

        public void setArrived_tpon_name(String arrived_tpon_name) {
            this.arrived_tpon_name = arrived_tpon_name;
        }

        public String getArrived_prov_name() {
            return arrived_prov_name;
        }

        public void setArrived_prov_name(String arrived_prov_name) {
            this.arrived_prov_name = arrived_prov_name;
        }

        public String getArrived_city_name() {
            return arrived_city_name;
        }

        public void setArrived_city_name(String arrived_city_name) {
            this.arrived_city_name = arrived_city_name;
        }

        public String getArrived_county_name() {
            return arrived_county_name;
        }

        public void setArrived_county_name(String arrived_county_name) {
            this.arrived_county_name = arrived_county_name;
        }

        public String getArrived_info() {
            return arrived_info;
        }

        public void setArrived_info(String arrived_info) {
            this.arrived_info = arrived_info;
        }

        public String getArrived_lat() {
            return arrived_lat;
        }

        public void setArrived_lat(String arrived_lat) {
            this.arrived_lat = arrived_lat;
        }

        public String getArrived_lng() {
            return arrived_lng;
        }

        public void setArrived_lng(String arrived_lng) {
            this.arrived_lng = arrived_lng;
        }

        public String getTransfer_cities() {
            return transfer_cities;
        }

        public void setTransfer_cities(String transfer_cities) {
            this.transfer_cities = transfer_cities;
        }

        public String getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(String start_hour) {
            this.start_hour = start_hour;
        }

        public String getArrived_hour() {
            return arrived_hour;
        }

        public void setArrived_hour(String arrived_hour) {
            this.arrived_hour = arrived_hour;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice_of_ton() {
            return price_of_ton;
        }

        public void setPrice_of_ton(String price_of_ton) {
            this.price_of_ton = price_of_ton;
        }

        public String getPrice_of_cube() {
            return price_of_cube;
        }

        public void setPrice_of_cube(String price_of_cube) {
            this.price_of_cube = price_of_cube;
        }

        public String getMark_strs() {
            return mark_strs;
        }

        public void setMark_strs(String mark_strs) {
            this.mark_strs = mark_strs;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_is_real() {
            return carrier_is_real;
        }

        public void setCarrier_is_real(String carrier_is_real) {
            this.carrier_is_real = carrier_is_real;
        }

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getCarrier_check_state() {
            return carrier_check_state;
        }

        public void setCarrier_check_state(String carrier_check_state) {
            this.carrier_check_state = carrier_check_state;
        }

        public String getCarrier_company_name() {
            return carrier_company_name;
        }

        public void setCarrier_company_name(String carrier_company_name) {
            this.carrier_company_name = carrier_company_name;
        }

        public String getCarrier_door_header_img() {
            return carrier_door_header_img;
        }

        public void setCarrier_door_header_img(String carrier_door_header_img) {
            this.carrier_door_header_img = carrier_door_header_img;
        }
    }
}
