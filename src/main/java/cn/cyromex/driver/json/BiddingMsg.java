/*
 * Holds a list of records, each a flat set of 55 text fields, plus one text value named max.
 * BiddingMsg owns the list reference and the nested ListBean holds one record; both are mutable,
 * and their getter and setter pairs store and return exactly what they are given.
 * BiddingMsg.toString hands the list to string concatenation, which for standard lists calls
 * ListBean.toString on each element and yields one readable string for the whole set. Nothing here
 * requires the list to be non-null or any field to be set.
 */
package cn.cyromex.driver.json;

import java.util.List;

public class BiddingMsg {

    /**
     * Kept as text rather than a number, so any numeric use needs parsing by the caller; toString
     * leaves it out, so printed output never shows it.
     */
    private String max;
    /**
     * Null until setList runs; the setter keeps the very list object it receives, so later changes
     * made through that object show up here too.
     */
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this message; the result is null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Passing null is accepted and puts the message back in its unset state, which toString then
     * prints as list=null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Only the list reaches the output. Example: for a one-element ArrayList whose record has
        // id "7" and nothing else set, the result begins "BiddingMsg{list=[ListBean{id='7',
        // group_id='null'" and ends "offer_time='null'}]}"; for a null list it is
        // "BiddingMsg{list=null}".
        return "BiddingMsg{" +
                "list=" + list +
                '}';
    }

    /**
     * Every field is a String, including those whose names suggest coordinates, amounts, weights
     * and times, so the record keeps values exactly as received and leaves parsing, and any
     * handling of null or empty text, to the caller. Being static, it can be created on its own
     * without a BiddingMsg.
     */
    public static class ListBean {
        /**
         * Each field starts as null and stays null until its setter runs; there is no constructor
         * that fills defaults.
         */
        private String id;
        private String group_id;
        private String ord_num;
        private String shipper_id;
        private String shipper_name;
        private String shipper_tel;
        /**
         * Kept as raw text; the class defines no set of allowed values, so setState accepts any
         * string, including an empty one.
         */
        private String state;
        /**
         * This and the other time fields below are plain strings with no enforced format;
         * comparing two of them with compareTo gives lexical order, which matches time order only
         * when both use the same fixed-width layout.
         */
        private String creat_time;
        private String renew_time;
        private String tender_end_time;
        private String deal_time;
        /**
         * The eight case_ fields and the eight aim_ fields that follow use the same suffixes in
         * the same order, so code handling one group can mirror the other field by field.
         */
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * Held as text; Double.parseDouble on it throws NumberFormatException for empty or
         * non-numeric text and NullPointerException when the field is null.
         */
        private String case_lat;
        private String case_lng;
        private String case_link_man;
        private String case_link_tel;
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;
        private String cargo_type;
        private String cargo_info;
        /**
         * Weight and volume are strings too, and the class records no unit for either, so a caller
         * must parse them and bring its own unit.
         */
        private String cargo_weight;
        private String cargo_volume;
        private String load_date_start;
        private String load_date_end;
        private String unload_date;
        private String load_mode;
        private String rental_mode;
        private String rental_truck_size;
        private String rental_truck_type;
        /**
         * deal_money, freight and final_freight are three independent strings; nothing in this
         * class keeps them consistent with each other or with offer.
         */
        private String deal_money;
        private String freight;
        private String final_freight;
        private String carrier_type;
        private String carrier_id;
        private String carrier_name;
        private String carrier_tel;
        private String mark;
        private String shipper_user_num;
        private String shipper_headimg;
        private String shipper_company_name;
        private String carrier_user_num;
        private String carrier_headimg;
        private String carrier_company_name;
        private String truck_plate_num;
        /**
         * offer and offer_time are set separately, so one can be present while the other is still
         * null.
         */
        private String offer;
        private String offer_time;

        public String getId() {
            return id;
        }

        /**
         * Stores the argument as given with no trimming or check, so null or empty text replaces
         * any earlier value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getShipper_id() {
            return shipper_id;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public String getShipper_name() {
            return shipper_name;
        }

        public void setShipper_name(String shipper_name) {
            this.shipper_name = shipper_name;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreat_time() {
            return creat_time;
        }

        /**
         * Accepts any text; a value in an unexpected layout is only noticed later, when a caller
         * tries to parse it.
         */
        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getRenew_time() {
            return renew_time;
        }

        public void setRenew_time(String renew_time) {
            this.renew_time = renew_time;
        }

        public String getTender_end_time() {
            return tender_end_time;
        }

        public void setTender_end_time(String tender_end_time) {
            this.tender_end_time = tender_end_time;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public String getCase_prov_name() {
            return case_prov_name;
        }

        public void setCase_prov_name(String case_prov_name) {
            this.case_prov_name = case_prov_name;
        }

        public String getCase_city_name() {
            return case_city_name;
        }

        public void setCase_city_name(String case_city_name) {
            this.case_city_name = case_city_name;
        }

        public String getCase_county_name() {
            return case_county_name;
        }

        public void setCase_county_name(String case_county_name) {
            this.case_county_name = case_county_name;
        }

        public String getCase_info() {
            return case_info;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
        }

        /**
         * Returns the stored text unchanged; a caller needing a number must parse it and handle
         * the null case.
         */
        public String getCase_lat() {
            return case_lat;
        }

        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
        }

        public String getCase_lng() {
            return case_lng;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public String getCase_link_man() {
            return case_link_man;
        }

        public void setCase_link_man(String case_link_man) {
            this.case_link_man = case_link_man;
        }

        public String getCase_link_tel() {
            return case_link_tel;
        }

        public void setCase_link_tel(String case_link_tel) {
            this.case_link_tel = case_link_tel;
        }

        public String getAim_prov_name() {
            return aim_prov_name;
        }

        public void setAim_prov_name(String aim_prov_name) {
            this.aim_prov_name = aim_prov_name;
        }

        public String getAim_city_name() {
            return aim_city_name;
        }

        public void setAim_city_name(String aim_city_name) {
            this.aim_city_name = aim_city_name;
        }

        public String getAim_county_name() {
            return aim_county_name;
        }

        public void setAim_county_name(String aim_county_name) {
            this.aim_county_name = aim_county_name;
        }

        public String getAim_info() {
            return aim_info;
        }

        public void setAim_info(String aim_info) {
            this.aim_info = aim_info;
        }

        public String getAim_lat() {
            return aim_lat;
        }

        /**
         * As with the case_ coordinates, any string is accepted here, so validation has to happen
         * where the value is read.
         */
        public void setAim_lat(String aim_lat) {
            this.aim_lat = aim_lat;
        }

        public String getAim_lng() {
            return aim_lng;
        }

        public void setAim_lng(String aim_lng) {
            this.aim_lng = aim_lng;
        }

        public String getAim_link_man() {
            return aim_link_man;
        }

        public void setAim_link_man(String aim_link_man) {
            this.aim_link_man = aim_link_man;
        }

        public String getAim_link_tel() {
            return aim_link_tel;
        }

        public void setAim_link_tel(String aim_link_tel) {
            this.aim_link_tel = aim_link_tel;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public String getCargo_info() {
            return cargo_info;
        }

        public void setCargo_info(String cargo_info) {
            this.cargo_info = cargo_info;
        }

        public String getCargo_weight() {
            return cargo_weight;
        }

        /**
         * No check that the text is numeric or non-negative; such rules, if wanted, belong to the
         * caller.
         */
        public void setCargo_weight(String cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public String getCargo_volume() {
            return cargo_volume;
        }

        public void setCargo_volume(String cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public String getLoad_date_start() {
            return load_date_start;
        }

        public void setLoad_date_start(String load_date_start) {
            this.load_date_start = load_date_start;
        }

        public String getLoad_date_end() {
            return load_date_end;
        }

        public void setLoad_date_end(String load_date_end) {
            this.load_date_end = load_date_end;
        }

        public String getUnload_date() {
            return unload_date;
        }

        public void setUnload_date(String unload_date) {
            this.unload_date = unload_date;
        }

        public String getLoad_mode() {
            return load_mode;
        }

        public void setLoad_mode(String load_mode) {
            this.load_mode = load_mode;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

        public String getDeal_money() {
            return deal_money;
        }

        /**
         * Stores the amount as text, so values like "12.50" and "12.5" stay distinct strings even
         * though they parse to the same number.
         */
        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        /**
         * Returns null when the field was never set; callers formatting it for display must handle
         * that case.
         */
        public String getFinal_freight() {
            return final_freight;
        }

        public void setFinal_freight(String final_freight) {
            this.final_freight = final_freight;
        }

        public String getCarrier_type() {
            return carrier_type;
        }

        public void setCarrier_type(String carrier_type) {
            this.carrier_type = carrier_type;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getShipper_user_num() {
            return shipper_user_num;
        }

        public void setShipper_user_num(String shipper_user_num) {
            this.shipper_user_num = shipper_user_num;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public String getShipper_company_name() {
            return shipper_company_name;
        }

        public void setShipper_company_name(String shipper_company_name) {
            this.shipper_company_name = shipper_company_name;
        }

        public String getCarrier_user_num() {
            return carrier_user_num;
        }

        public void setCarrier_user_num(String carrier_user_num) {
            this.carrier_user_num = carrier_user_num;
        }

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getCarrier_company_name() {
            return carrier_company_name;
        }

        public void setCarrier_company_name(String carrier_company_name) {
            this.carrier_company_name = carrier_company_name;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public String getOffer() {
            return offer;
        }

        /**
         * Set independently of setOffer_time; calling one does not touch the other.
         */
        public void setOffer(String offer) {
            this.offer = offer;
        }

        public String getOffer_time() {
            return offer_time;
        }

        public void setOffer_time(String offer_time) {
            this.offer_time = offer_time;
        }

        /**
         * Prints all 55 fields in declaration order, each wrapped in single quotes. String
         * concatenation turns a null field into the text null, so a null value and the literal
         * string "null" print the same. Example: with only id set to "7", the output is
         * ListBean{id='7', group_id='null', ... , offer_time='null'}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", group_id='" + group_id + '\'' +
                    ", ord_num='" + ord_num + '\'' +
                    ", shipper_id='" + shipper_id + '\'' +
                    ", shipper_name='" + shipper_name + '\'' +
                    ", shipper_tel='" + shipper_tel + '\'' +
                    ", state='" + state + '\'' +
                    ", creat_time='" + creat_time + '\'' +
                    ", renew_time='" + renew_time + '\'' +
                    ", tender_end_time='" + tender_end_time + '\'' +
                    ", deal_time='" + deal_time + '\'' +
                    ", case_prov_name='" + case_prov_name + '\'' +
                    ", case_city_name='" + case_city_name + '\'' +
                    ", case_county_name='" + case_county_name + '\'' +
                    ", case_info='" + case_info + '\'' +
                    ", case_lat='" + case_lat + '\'' +
                    ", case_lng='" + case_lng + '\'' +
                    ", case_link_man='" + case_link_man + '\'' +
                    ", case_link_tel='" + case_link_tel + '\'' +
                    ", aim_prov_name='" + aim_prov_name + '\'' +
                    ", aim_city_name='" + aim_city_name + '\'' +
                    ", aim_county_name='" + aim_county_name + '\'' +
                    ", aim_info='" + aim_info + '\'' +
                    ", aim_lat='" + aim_lat + '\'' +
                    ", aim_lng='" + aim_lng + '\'' +
                    ", aim_link_man='" + aim_link_man + '\'' +
                    ", aim_link_tel='" + aim_link_tel + '\'' +
                    ", cargo_type='" + cargo_type + '\'' +
                    ", cargo_info='" + cargo_info + '\'' +
                    ", cargo_weight='" + cargo_weight + '\'' +
                    ", cargo_volume='" + cargo_volume + '\'' +
                    ", load_date_start='" + load_date_start + '\'' +
                    ", load_date_end='" + load_date_end + '\'' +
                    ", unload_date='" + unload_date + '\'' +
                    ", load_mode='" + load_mode + '\'' +
                    ", rental_mode='" + rental_mode + '\'' +
                    ", rental_truck_size='" + rental_truck_size + '\'' +
                    ", rental_truck_type='" + rental_truck_type + '\'' +
                    ", deal_money='" + deal_money + '\'' +
                    ", freight='" + freight + '\'' +
                    ", final_freight='" + final_freight + '\'' +
                    ", carrier_type='" + carrier_type + '\'' +
                    ", carrier_id='" + carrier_id + '\'' +
                    ", carrier_name='" + carrier_name + '\'' +
                    ", carrier_tel='" + carrier_tel + '\'' +
                    ", mark='" + mark + '\'' +
                    ", shipper_user_num='" + shipper_user_num + '\'' +
                    ", shipper_headimg='" + shipper_headimg + '\'' +
                    ", shipper_company_name='" + shipper_company_name + '\'' +
                    ", carrier_user_num='" + carrier_user_num + '\'' +
                    ", carrier_headimg='" + carrier_headimg + '\'' +
                    ", carrier_company_name='" + carrier_company_name + '\'' +
                    ", truck_plate_num='" + truck_plate_num + '\'' +
                    ", offer='" + offer + '\'' +
                    ", offer_time='" + offer_time + '\'' +
                    '}';
        }
    }
}
