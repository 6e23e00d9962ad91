/*
 * Holds one order-list response as a tree of plain beans: the top object carries an int code, a
 * String error_info and a MsgBean; the MsgBean carries a String max and a List of ListBean; each
 * ListBean carries one order's flat set of fields. No method computes, validates or converts
 * anything. Each getter returns the stored reference as is, and each setter overwrites it, so a
 * value read back is exactly what was last written. The code and error_info accessors override
 * BaseMsg, so code that holds only that interface can read the status without touching msg. A
 * fresh instance reads 0 from getCode() and null from every reference getter.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one and instances start empty;
 * whoever builds one must fill it through the setters.
 */
public class OrderMsg implements BaseMsg {

    /**
     * Defaults to 0 until setCode runs, and a primitive has no null state, so a received 0 cannot
     * be told apart from an unset value.
     */
    private int code;
    /**
     * Null until setMsg runs, so getMsg().getList() throws NullPointerException on an object whose
     * msg was never set; check getMsg() before going deeper.
     */
    private MsgBean msg;
    /**
     * Stored independently of code; nothing here ties the two together, so a nonzero code with a
     * null error_info, or the reverse, is kept without complaint.
     */
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns the concrete OrderMsg.MsgBean type, so a caller holding an OrderMsg reaches the
     * order fields without a cast.
     */
    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Under JavaBeans naming, this getter and setError_info form a property called error_info,
     * matching the field; renaming one side alone splits the pair.
     */
    @Override
    public String getError_info() {
        return error_info;
    }

    /**
     * No range check: any int, negative included, is kept as given.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given MsgBean reference itself, not a copy, so later changes made through that
     * reference show up here; passing null clears it.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setError_info(String error_info) {
        // Null and empty strings are stored unchanged.
        this.error_info = error_info;
    }

    /**
     * Static nested, so it is created as new OrderMsg.MsgBean() with no outer instance; the simple
     * name MsgBean is also used by the nested classes of the sibling message types, so an import
     * must name the right outer class.
     */
    public static class MsgBean {

        /**
         * Held as text; any numeric use or comparison of max needs parsing by the caller, since
         * none happens here.
         */
        private String max;
        /**
         * Null until set; a null list and an empty list are distinct states, and callers must
         * handle both before iterating.
         */
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        /**
         * Returns the live list, so adding or removing through the result changes this bean's
         * contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Keeps the caller's list object; mutating that list afterward also changes what getList
         * returns.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row: every field except contract_freight is a String, including those named
         * for times, amounts, coordinates and flags, so all parsing and comparison is left to
         * callers. The implicit constructor leaves every field null.
         */
        public static class ListBean {

            /**
             * id and ord_num are stored independently, and duplicate values across ListBean
             * entries in one list are not detected.
             */
            private String id;
            private String ord_num;
            /**
             * The shipper_ fields run parallel to the carrier_ fields further down: id, headimg,
             * name, tel, eva_grade1_num to eva_grade3_num, and is_shipper_eva against
             * is_carrier_eva. Adding a field to one side without the other breaks that symmetry
             * for code that treats both sides alike.
             */
            private String shipper_id;
            private String shipper_headimg;
            private String shipper_name;
            private String shipper_tel;
            /**
             * The three grade values are Strings, so summing them needs parsing first; for example
             * "3" + "2" concatenates to "32" rather than giving 5.
             */
            private String shipper_eva_grade1_num;
            private String shipper_eva_grade2_num;
            private String shipper_eva_grade3_num;
            /**
             * Fields prefixed is_ are Strings, not booleans, so tests must compare text; putting
             * the literal first, as in literal.equals(getIs_shipper_eva()), returns false for a
             * null field instead of throwing.
             */
            private String is_shipper_eva;
            /**
             * freight and freight_unit are two separate Strings, never combined or checked for
             * being numeric here.
             */
            private String freight;
            private String freight_unit;
            /**
             * Rental and delivery values are free text; no enum limits what they may hold.
             */
            private String rental_truck_size;
            private String rental_truck_type;
            private String rental_mode;
            private String delivery_type;
            private String is_anonymous;
            /**
             * Time and date fields, here and further down, stay as raw Strings in whatever format
             * they were set; nothing enforces an order such as load_date_start before
             * load_date_end.
             */
            private String start_time;
            private String load_date_start;
            private String load_date_end;
            /**
             * Each cargo range is a min/max pair of Strings with no check that min <= max;
             * comparing them as text misorders numbers, for example "9".compareTo("10") is
             * positive because '9' follows '1'.
             */
            private String cargo_volume_min;
            private String cargo_volume_max;
            private String cargo_weight_min;
            private String cargo_weight_max;
            private String cargo_type;
            private String load_mode;
            private String mark;
            private String is_publish_tel;
            private String is_publish_wx;
            private String aim_info;
            /**
             * The case_ and aim_ fields come as matching prov, city and county triples, each level
             * a separate String that may be null on its own.
             */
            private String case_prov_name;
            private String case_city_name;
            private String case_county_name;
            private String aim_prov_name;
            private String aim_city_name;
            private String aim_county_name;
            /**
             * Coordinates are Strings; Double.parseDouble converts them before any arithmetic, and
             * it throws NumberFormatException for empty or non-numeric text and
             * NullPointerException for null.
             */
            private String case_lng;
            private String case_lat;
            private String aim_lng;
            private String aim_lat;
            /**
             * state is free text; this bean enforces no set of allowed values and no transitions
             * between them.
             */
            private String state;
            /**
             * Renaming creat_time together with its accessors changes the JavaBeans property name
             * away from creat_time.
             */
            private String creat_time;
            private String payed_time;
            private String deal_time;
            /**
             * deal_money, deal_money_state and is_return_deal_money are three independent Strings;
             * nothing here keeps them consistent with each other.
             */
            private String deal_money_state;
            private String deal_money;
            private String is_return_deal_money;
            private String dispute_time;
            private String ended_time;
            private String stopdeal_time;
            private String pay_type;
            /**
             * Contact details are stored as case_link_* and aim_link_* pairs with no format
             * checks.
             */
            private String case_info;
            private String case_link_tel;
            private String case_link_man;
            private String aim_link_tel;
            private String aim_link_man;
            /**
             * Carrier fields are never cross-checked against the shipper fields; equal ids on both
             * sides are stored as given.
             */
            private String carrier_id;
            private String carrier_headimg;
            private String carrier_name;
            private String carrier_tel;
            private String carrier_eva_grade1_num;
            private String carrier_eva_grade2_num;
            private String carrier_eva_grade3_num;
            private String is_carrier_eva;
            /**
             * contract_freight is the only Object field, so its runtime type depends on whoever
             * called the setter; check with instanceof before casting, because a cast to the wrong
             * type throws ClassCastException.
             */
            private Object contract_freight;
            private String truck_plate_num;
            private String is_carrier_stop_deal;
            /**
             * These five fields come last, and their accessors sit together at the end of the
             * class, each getter directly before its setter, unlike the split getter and setter
             * blocks above.
             */
            private String is_start;
            private String is_payed_freight;
            private String is_suns;
            private String contract_sign_state;
            private String is_shipper_stop_deal;

            /**
             * Getters in this block return the stored value, null when unset; the matching setters
             * follow further down in the same field order.
             */
            public String getId() {
                return id;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public String getShipper_id() {
                return shipper_id;
            }

            public String getShipper_headimg() {
                return shipper_headimg;
            }

            public String getShipper_name() {
                return shipper_name;
            }

            public String getShipper_tel() {
                return shipper_tel;
            }

            public String getShipper_eva_grade1_num() {
                return shipper_eva_grade1_num;
            }

            public String getShipper_eva_grade2_num() {
                return shipper_eva_grade2_num;
            }

            public String getShipper_eva_grade3_num() {
                return shipper_eva_grade3_num;
            }

            public String getIs_shipper_eva() {
                return is_shipper_eva;
            }

            public String getFreight() {
                return freight;
            }

            public String getFreight_unit() {
                return freight_unit;
            }

            public String getRental_truck_size() {
                return rental_truck_size;
            }

            public String getRental_truck_type() {
                return rental_truck_type;
            }

            public String getRental_mode() {
                return rental_mode;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getLoad_date_start() {
                return load_date_start;
            }

            public String getLoad_date_end() {
                return load_date_end;
            }

            public String getCargo_volume_min() {
                return cargo_volume_min;
            }

            public String getCargo_volume_max() {
                return cargo_volume_max;
            }

            public String getCargo_weight_min() {
                return cargo_weight_min;
            }

            public String getCargo_weight_max() {
                return cargo_weight_max;
            }

            public String getCargo_type() {
                return cargo_type;
            }

            public String getLoad_mode() {
                return load_mode;
            }

            public String getMark() {
                return mark;
            }

            public String getIs_publish_tel() {
                return is_publish_tel;
            }

            public String getIs_publish_wx() {
                return is_publish_wx;
            }

            public String getAim_info() {
                return aim_info;
            }

            public String getCase_prov_name() {
                return case_prov_name;
            }

            public String getCase_city_name() {
                return case_city_name;
            }

            public String getCase_county_name() {
                return case_county_name;
            }

            public String getAim_prov_name() {
                return aim_prov_name;
            }

            public String getAim_city_name() {
                return aim_city_name;
            }

            public String getAim_county_name() {
                return aim_county_name;
            }

            public String getCase_lng() {
                return case_lng;
            }

            public String getCase_lat() {
                return case_lat;
            }

            public String getAim_lng() {
                return aim_lng;
            }

            public String getAim_lat() {
                return aim_lat;
            }

            public String getState() {
                return state;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getPayed_time() {
                return payed_time;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getDeal_money_state() {
                return deal_money_state;
            }

            public String getDeal_money() {
                return deal_money;
            }

            public String getIs_return_deal_money() {
                return is_return_deal_money;
            }

            public String getDispute_time() {
                return dispute_time;
            }

            public String getEnded_time() {
                return ended_time;
            }

            public String getStopdeal_time() {
                return stopdeal_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getCase_info() {
                return case_info;
            }

            public String getCase_link_tel() {
                return case_link_tel;
            }

            public String getCase_link_man() {
                return case_link_man;
            }

            public String getAim_link_tel() {
                return aim_link_tel;
            }

            public String getAim_link_man() {
                return aim_link_man;
            }

            public String getCarrier_id() {
                return carrier_id;
            }

            public String getCarrier_headimg() {
                return carrier_headimg;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public String getCarrier_tel() {
                return carrier_tel;
            }

            public String getCarrier_eva_grade1_num() {
                return carrier_eva_grade1_num;
            }

            public String getCarrier_eva_grade2_num() {
                return carrier_eva_grade2_num;
            }

            public String getCarrier_eva_grade3_num() {
                return carrier_eva_grade3_num;
            }

            public String getIs_carrier_eva() {
                return is_carrier_eva;
            }

            /**
             * Returns Object, so the caller gets no compile-time type and must test before
             * casting.
             */
            public Object getContract_freight() {
                return contract_freight;
            }

            public String getTruck_plate_num() {
                return truck_plate_num;
            }

            public String getIs_carrier_stop_deal() {
                return is_carrier_stop_deal;
            }

            /**
             * Setters overwrite without validation; null clears the field, and no setter touches
             * any other field, so related fields can fall out of step.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
            }

            public void setShipper_id(String shipper_id) {
                this.shipper_id = shipper_id;
            }

            public void setShipper_headimg(String shipper_headimg) {
                this.shipper_headimg = shipper_headimg;
            }

            public void setShipper_name(String shipper_name) {
                this.shipper_name = shipper_name;
            }

            public void setShipper_tel(String shipper_tel) {
                this.shipper_tel = shipper_tel;
            }

            public void setShipper_eva_grade1_num(String shipper_eva_grade1_num) {
                this.shipper_eva_grade1_num = shipper_eva_grade1_num;
            }

            public void setShipper_eva_grade2_num(String shipper_eva_grade2_num) {
                this.shipper_eva_grade2_num = shipper_eva_grade2_num;
            }

            public void setShipper_eva_grade3_num(String shipper_eva_grade3_num) {
                this.shipper_eva_grade3_num = shipper_eva_grade3_num;
            }

            public void setIs_shipper_eva(String is_shipper_eva) {
                this.is_shipper_eva = is_shipper_eva;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setFreight_unit(String freight_unit) {
                this.freight_unit = freight_unit;
            }

            public void setRental_truck_size(String rental_truck_size) {
                this.rental_truck_size = rental_truck_size;
            }

            public void setRental_truck_type(String rental_truck_type) {
                this.rental_truck_type = rental_truck_type;
            }

            public void setRental_mode(String rental_mode) {
                this.rental_mode = rental_mode;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public void setIs_anonymous(String is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setLoad_date_start(String load_date_start) {
                this.load_date_start = load_date_start;
            }

            public void setLoad_date_end(String load_date_end) {
                this.load_date_end = load_date_end;
            }

            public void setCargo_volume_min(String cargo_volume_min) {
                this.cargo_volume_min = cargo_volume_min;
            }

            public void setCargo_volume_max(String cargo_volume_max) {
                this.cargo_volume_max = cargo_volume_max;
            }

            public void setCargo_weight_min(String cargo_weight_min) {
                this.cargo_weight_min = cargo_weight_min;
            }

            public void setCargo_weight_max(String cargo_weight_max) {
                this.cargo_weight_max = cargo_weight_max;
            }

            public void setCargo_type(String cargo_type) {
                this.cargo_type = cargo_type;
            }

            public void setLoad_mode(String load_mode) {
                this.load_mode = load_mode;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setIs_publish_tel(String is_publish_tel) {
                this.is_publish_tel = is_publish_tel;
            }

            public void setIs_publish_wx(String is_publish_wx) {
                this.is_publish_wx = is_publish_wx;
            }

            public void setAim_info(String aim_info) {
                this.aim_info = aim_info;
            }

            public void setCase_prov_name(String case_prov_name) {
                this.case_prov_name = case_prov_name;
            }

            public void setCase_city_name(String case_city_name) {
                this.case_city_name = case_city_name;
            }

            public void setCase_county_name(String case_county_name) {
                this.case_county_name = case_county_name;
            }

            public void setAim_prov_name(String aim_prov_name) {
                this.aim_prov_name = aim_prov_name;
            }

            public void setAim_city_name(String aim_city_name) {
                this.aim_city_name = aim_city_name;
            }

            public void setAim_county_name(String aim_county_name) {
                this.aim_county_name = aim_county_name;
            }

            public void setCase_lng(String case_lng) {
                this.case_lng = case_lng;
            }

            public void setCase_lat(String case_lat) {
                this.case_lat = case_lat;
            }

            public void setAim_lng(String aim_lng) {
                this.aim_lng = aim_lng;
            }

            public void setAim_lat(String aim_lat) {
                this.aim_lat = aim_lat;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public void setPayed_time(String payed_time) {
                this.payed_time = payed_time;
            }

            public void setDeal_time(String deal_time) {
                this.deal_time = deal_time;
            }

            public void setDeal_money_state(String deal_money_state) {
                this.deal_money_state = deal_money_state;
            }

            public void setDeal_money(String deal_money) {
                this.deal_money = deal_money;
            }

            public void setIs_return_deal_money(String is_return_deal_money) {
                this.is_return_deal_money = is_return_deal_money;
            }

            public void setDispute_time(String dispute_time) {
                this.dispute_time = dispute_time;
            }

            public void setEnded_time(String ended_time) {
                this.ended_time = ended_time;
            }

            public void setStopdeal_time(String stopdeal_time) {
                this.stopdeal_time = stopdeal_time;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public void setCase_info(String case_info) {
                this.case_info = case_info;
            }

            public void setCase_link_tel(String case_link_tel) {
                this.case_link_tel = case_link_tel;
            }

            public void setCase_link_man(String case_link_man) {
                this.case_link_man = case_link_man;
            }

            public void setAim_link_tel(String aim_link_tel) {
                this.aim_link_tel = aim_link_tel;
            }

            public void setAim_link_man(String aim_link_man) {
                this.aim_link_man = aim_link_man;
            }

            public void setCarrier_id(String carrier_id) {
                this.carrier_id = carrier_id;
            }

            public void setCarrier_headimg(String carrier_headimg) {
                this.carrier_headimg = carrier_headimg;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public void setCarrier_tel(String carrier_tel) {
                this.carrier_tel = carrier_tel;
            }

            public void setCarrier_eva_grade1_num(String carrier_eva_grade1_num) {
                this.carrier_eva_grade1_num = carrier_eva_grade1_num;
            }

            public void setCarrier_eva_grade2_num(String carrier_eva_grade2_num) {
                this.carrier_eva_grade2_num = carrier_eva_grade2_num;
            }

            public void setCarrier_eva_grade3_num(String carrier_eva_grade3_num) {
                this.carrier_eva_grade3_num = carrier_eva_grade3_num;
            }

            public void setIs_carrier_eva(String is_carrier_eva) {
                this.is_carrier_eva = is_carrier_eva;
            }

            /**
             * Accepts any object, whether a Number, a String or a Map, and getContract_freight
             * returns that same object unchanged.
             */
            public void setContract_freight(Object contract_freight) {
                this.contract_freight = contract_freight;
            }

            public void setTruck_plate_num(String truck_plate_num) {
                this.truck_plate_num = truck_plate_num;
            }

            public void setIs_carrier_stop_deal(String is_carrier_stop_deal) {
                this.is_carrier_stop_deal = is_carrier_stop_deal;
            }

            public String getContract_sign_state() {
                return contract_sign_state;
            }

            public void setContract_sign_state(String contract_sign_state) {
                this.contract_sign_state = contract_sign_state;
            }

            public String getIs_suns() {
                return is_suns;
            }

            public void setIs_suns(String is_suns) {
                this.is_suns = is_suns;
            }

            public String getIs_payed_freight() {
                return is_payed_freight;
            }

            public void setIs_payed_freight(String is_payed_freight) {
                this.is_payed_freight = is_payed_freight;
            }

            public String getIs_start() {
                return is_start;
            }

            public void setIs_start(String is_start) {
                this.is_start = is_start;
            }

            public String getIs_shipper_stop_deal() {
                return is_shipper_stop_deal;
            }

            public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
                this.is_shipper_stop_deal = is_shipper_stop_deal;
            }
        }
    }
}
