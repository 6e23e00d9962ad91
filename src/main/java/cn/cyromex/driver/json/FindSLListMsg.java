/*
 * Holds one page of special-line search results as a list of ListBean, each a flat set of String
 * fields with plain getters and setters. A caller takes getList() and reads each line's route,
 * schedule, prices, labels and carrier details straight from the getters. No field is converted,
 * so numbers, hours and states all arrive as text and have to be parsed where they are used. Any
 * key the answer lacks leaves its field null; an answer with no lines may leave the list itself
 * null.
 */
package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.findSlList: one page of the special lines matching the search. */
public class FindSLListMsg {

    /**
     * One page only; a caller that pages has to merge or replace these lists itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One line found: route, hours, prices, labels and its carrier. */
    public static class ListBean {

        /**
         * The line's own id, kept as text for any later request that names this line.
         */
        private String id;
        /**
         * The route is split into start and arrived city and county names. Only names are carried,
         * with no region codes, so matching against CityMsg has to go by name.
         */
        private String start_city_name;
        private String start_county_name;
        private String arrived_city_name;
        private String arrived_county_name;
        /**
         * A single string, not a list; any splitting into separate cities is left to the caller.
         */
        private String transfer_cities;
        /**
         * Start and arrived hours are text, so they compare lexically unless parsed.
         */
        private String start_hour;
        private String arrived_hour;
        /**
         * The distance and the two prices below are text; a null or non-numeric value has to be
         * handled before any arithmetic.
         */
        private String distance;
        /**
         * Per-ton and per-cube prices are separate fields, and either may be absent for a given
         * line.
         */
        private String price_of_ton;
        private String price_of_cube;
        /**
         * All labels for the line arrive in this one string.
         */
        private String mark_strs;
        /**
         * The carrier fields describe whoever runs the line and are repeated on every ListBean
         * rather than shared.
         */
        private String carrier_tel;
        private String carrier_name;
        /**
         * Holds an image reference as text, not image data.
         */
        private String carrier_headimg;
        /**
         * This and carrier_check_state are text, so a test against a value must compare strings or
         * parse first.
         */
        private String carrier_is_real;
        private String carrier_check_state;
        /**
         * May be null when the carrier has no company on record.
         */
        private String carrier_company_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getCarrier_is_real() {
            return carrier_is_real;
        }

        public void setCarrier_is_real(String carrier_is_real) {
            this.carrier_is_real = carrier_is_real;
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
    }
}
