/*
 * Holds one record made of plain String properties plus two lists of contact beans, each exposed
 * through a getter and setter pair that only stores or returns its field. The properties fall into
 * groups: a start block and an arrived block with matching name, info, lat and lng fields, a
 * schedule and price block, and a carrier block. Nothing is validated or converted, so every field
 * stays null until its setter runs, and numeric-looking values such as coordinates, distance and
 * prices stay text that callers must parse. No accessor depends on another, so setters may be
 * called in any order.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * Every field is private and reached only through its accessor, and each accessor name keeps the
 * field's snake_case spelling after the get or set prefix, so anything that derives property names
 * from fields or accessors sees the same key; renaming only one side breaks that match.
 */
public class LineDetailMsg
{

    /**
     * The identifier is text, so comparisons must use equals rather than ==, and an absent value
     * is null rather than zero.
     */
    private String id;
    private String time;
    /**
     * state, is_return and the carrier flags are Strings, not booleans or enums, so any test on
     * them is a text comparison, and this class imposes no set of allowed values.
     */
    private String state;
    /**
     * Both time and refresh_time are raw text with no format enforced here; comparing two records
     * by them needs parsing unless the text happens to sort lexically.
     */
    private String refresh_time;
    private String user_num;
    private String company_num;
    private String is_return;
    /**
     * The start group runs from here to start_lng, and the arrived group beginning at arrived_tpon
     * mirrors it field for field; keeping the two sides and MyLineListMsg.ListBean shaped alike
     * means a field added here needs its twin in each.
     */
    private String start_tpon;
    private String start_tpon_name;
    private String start_prov_name;
    private String start_city_name;
    private String start_county_name;
    private String start_info;
    /**
     * Coordinates are text, so Double.parseDouble on them throws NumberFormatException for
     * malformed text and NullPointerException when the field was never set; callers should guard
     * both cases.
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
     * A single String rather than a list; splitting it into separate cities is left to the caller,
     * and no separator is defined in this class.
     */
    private String transfer_cities;
    /**
     * Both hours are text with no range check, so a value outside a clock range is stored without
     * complaint.
     */
    private String start_hour;
    private String arrived_hour;
    /**
     * Distance and the two prices are text, so arithmetic needs parsing first: "12.5" passed to
     * Double.parseDouble gives 12.5, while an empty string throws NumberFormatException.
     */
    private String distance;
    private String price_of_ton;
    private String price_of_cube;
    /**
     * mark_strs and mark are separate fields; setting one never updates the other.
     */
    private String mark_strs;
    private String mark;
    /**
     * The carrier fields from here to carrier_door_header_img are independent of each other;
     * setting carrier_id neither clears nor refills the rest, so nothing keeps them consistent.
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
     * Both contact lists use TponLinkManBean and start as null, not empty, so iterating either one
     * without a null check throws NullPointerException.
     */
    private List<TponLinkManBean> start_tpon_link_man;
    private List<TponLinkManBean> arrived_tpon_link_man;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getTime ()
    {
        return time;
    }

    public void setTime (String time)
    {
        this.time = time;
    }

    public String getState ()
    {
        return state;
    }

    public void setState (String state)
    {
        this.state = state;
    }

    public String getRefresh_time ()
    {
        return refresh_time;
    }

    public void setRefresh_time (String refresh_time)
    {
        this.refresh_time = refresh_time;
    }

    public String getUser_num ()
    {
        return user_num;
    }

    public void setUser_num (String user_num)
    {
        this.user_num = user_num;
    }

    public String getCompany_num ()
    {
        return company_num;
    }

    public void setCompany_num (String company_num)
    {
        this.company_num = company_num;
    }

    public String getIs_return ()
    {
        return is_return;
    }

    public void setIs_return (String is_return)
    {
        this.is_return = is_return;
    }

    public String getStart_tpon ()
    {
        return start_tpon;
    }

    public void setStart_tpon (String start_tpon)
    {
        this.start_tpon = start_tpon;
    }

    public String getStart_tpon_name ()
    {
        return start_tpon_name;
    }

    public void setStart_tpon_name (String start_tpon_name)
    {
        this.start_tpon_name = start_tpon_name;
    }

    public String getStart_prov_name ()
    {
        return start_prov_name;
    }

    public void setStart_prov_name (String start_prov_name)
    {
        this.start_prov_name = start_prov_name;
    }

    public String getStart_city_name ()
    {
        return start_city_name;
    }

    public void setStart_city_name (String start_city_name)
    {
        this.start_city_name = start_city_name;
    }

    public String getStart_county_name ()
    {
        return start_county_name;
    }

    public void setStart_county_name (String start_county_name)
    {
        this.start_county_name = start_county_name;
    }

    public String getStart_info ()
    {
        return start_info;
    }

    public void setStart_info (String start_info)
    {
        this.start_info = start_info;
    }

    public String getStart_lat ()
    {
        return start_lat;
    }

    public void setStart_lat (String start_lat)
    {
        this.start_lat = start_lat;
    }

    public String getStart_lng ()
    {
        return start_lng;
    }

    public void setStart_lng (String start_lng)
    {
        this.start_lng = start_lng;
    }

    public String getArrived_tpon ()
    {
        return arrived_tpon;
    }

    public void setArrived_tpon (String arrived_tpon)
    {
        this.arrived_tpon = arrived_tpon;
    }

    public String getArrived_tpon_name ()
    {
        return arrived_tpon_name;
    }

    public void setArrived_tpon_name (String arrived_tpon_name)
    {
        this.arrived_tpon_name = arrived_tpon_name;
    }

    public String getArrived_prov_name ()
    {
        return arrived_prov_name;
    }

    public void setArrived_prov_name (String arrived_prov_name)
    {
        this.arrived_prov_name = arrived_prov_name;
    }

    public String getArrived_city_name ()
    {
        return arrived_city_name;
    }

    public void setArrived_city_name (String arrived_city_name)
    {
        this.arrived_city_name = arrived_city_name;
    }

    public String getArrived_county_name ()
    {
        return arrived_county_name;
    }

    public void setArrived_county_name (String arrived_county_name)
    {
        this.arrived_county_name = arrived_county_name;
    }

    public String getArrived_info ()
    {
        return arrived_info;
    }

    public void setArrived_info (String arrived_info)
    {
        this.arrived_info = arrived_info;
    }

    public String getArrived_lat ()
    {
        return arrived_lat;
    }

    public void setArrived_lat (String arrived_lat)
    {
        this.arrived_lat = arrived_lat;
    }

    public String getArrived_lng ()
    {
        return arrived_lng;
    }

    public void setArrived_lng (String arrived_lng)
    {
        this.arrived_lng = arrived_lng;
    }

    public String getTransfer_cities ()
    {
        return transfer_cities;
    }

    public void setTransfer_cities (String transfer_cities)
    {
        this.transfer_cities = transfer_cities;
    }

    public String getStart_hour ()
    {
        return start_hour;
    }

    public void setStart_hour (String start_hour)
    {
        this.start_hour = start_hour;
    }

    public String getArrived_hour ()
    {
        return arrived_hour;
    }

    public void setArrived_hour (String arrived_hour)
    {
        this.arrived_hour = arrived_hour;
    }

    public String getDistance ()
    {
        return distance;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public String getPrice_of_ton ()
    {
        return price_of_ton;
    }

    public void setPrice_of_ton (String price_of_ton)
    {
        this.price_of_ton = price_of_ton;
    }

    public String getPrice_of_cube ()
    {
        return price_of_cube;
    }

    public void setPrice_of_cube (String price_of_cube)
    {
        this.price_of_cube = price_of_cube;
    }

    public String getMark_strs ()
    {
        return mark_strs;
    }

    public void setMark_strs (String mark_strs)
    {
        this.mark_strs = mark_strs;
    }

    public String getMark ()
    {
        return mark;
    }

    public void setMark (String mark)
    {
        this.mark = mark;
    }

    public String getCarrier_id ()
    {
        return carrier_id;
    }

    public void setCarrier_id (String carrier_id)
    {
        this.carrier_id = carrier_id;
    }

    public String getCarrier_tel ()
    {
        return carrier_tel;
    }

    public void setCarrier_tel (String carrier_tel)
    {
        this.carrier_tel = carrier_tel;
    }

    public String getCarrier_name ()
    {
        return carrier_name;
    }

    public void setCarrier_name (String carrier_name)
    {
        this.carrier_name = carrier_name;
    }

    public String getCarrier_is_real ()
    {
        return carrier_is_real;
    }

    public void setCarrier_is_real (String carrier_is_real)
    {
        this.carrier_is_real = carrier_is_real;
    }

    public String getCarrier_headimg ()
    {
        return carrier_headimg;
    }

    public void setCarrier_headimg (String carrier_headimg)
    {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_check_state ()
    {
        return carrier_check_state;
    }

    public void setCarrier_check_state (String carrier_check_state)
    {
        this.carrier_check_state = carrier_check_state;
    }

    public String getCarrier_company_name ()
    {
        return carrier_company_name;
    }

    public void setCarrier_company_name (String carrier_company_name)
    {
        this.carrier_company_name = carrier_company_name;
    }

    public String getCarrier_door_header_img ()
    {
        return carrier_door_header_img;
    }

    public void setCarrier_door_header_img (String carrier_door_header_img)
    {
        this.carrier_door_header_img = carrier_door_header_img;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents.
     */
    public List<TponLinkManBean> getStart_tpon_link_man() {
        return start_tpon_link_man;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here; passing null returns the field to its unset state.
     */
    public void setStart_tpon_link_man(List<TponLinkManBean> start_tpon_link_man) {
        this.start_tpon_link_man = start_tpon_link_man;
    }

    public List<TponLinkManBean> getArrived_tpon_link_man() {
        return arrived_tpon_link_man;
    }

    public void setArrived_tpon_link_man(List<TponLinkManBean> arrived_tpon_link_man) {
        this.arrived_tpon_link_man = arrived_tpon_link_man;
    }

    /**
     * Static nested, so it can be created without an outer LineDetailMsg instance. Its fields and
     * accessors match TponLinkManBean one for one, but the two are distinct types, so an object of
     * one cannot be stored in a list typed for the other.
     */
    public static class ArrivedTponLinkManBean {

        private String id;
        private String tpon_num;
        private String company_num;
        private String user_num;
        private String link_man_name;
        private String link_man_tel;

        public String  getId() {
            return id;
        }

        public void setId(String  id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The field sits after the accessors that use it; Java resolves members regardless of
         * declaration order, so its position has no effect.
         */
        private String time;

        public String getTpon_num() {
            return tpon_num;
        }

        public void setTpon_num(String tpon_num) {
            this.tpon_num = tpon_num;
        }

        public String getCompany_num() {
            return company_num;
        }

        public void setCompany_num(String company_num) {
            this.company_num = company_num;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getLink_man_name() {
            return link_man_name;
        }

        public void setLink_man_name(String link_man_name) {
            this.link_man_name = link_man_name;
        }

        public String getLink_man_tel() {
            return link_man_tel;
        }

        public void setLink_man_tel(String link_man_tel) {
            this.link_man_tel = link_man_tel;
        }
    }
    /**
     * Element type of both contact lists in the outer class; being static nested it needs no
     * enclosing instance, and every field is text that starts as null.
     */
    public static class TponLinkManBean {

        private String id;
        private String tpon_num;
        private String company_num;
        private String user_num;
        private String link_man_name;
        private String link_man_tel;

        public String  getId() {
            return id;
        }

        public void setId(String  id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * As in the sibling class, declaring this field after its accessors is legal Java and
         * changes nothing.
         */
        private String time;

        public String getTpon_num() {
            return tpon_num;
        }

        public void setTpon_num(String tpon_num) {
            this.tpon_num = tpon_num;
        }

        public String getCompany_num() {
            return company_num;
        }

        public void setCompany_num(String company_num) {
            this.company_num = company_num;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getLink_man_name() {
            return link_man_name;
        }

        public void setLink_man_name(String link_man_name) {
            this.link_man_name = link_man_name;
        }

        public String getLink_man_tel() {
            return link_man_tel;
        }

        public void setLink_man_tel(String link_man_tel) {
            this.link_man_tel = link_man_tel;
        }
    }

}
