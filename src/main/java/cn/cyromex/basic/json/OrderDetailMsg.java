/*
 * Holds one order-detail response as plain data: an envelope with an int code, an error text and
 * one payload bean, where the payload carries the order's fields plus a list of aim_* entry beans.
 * Nothing here parses, validates or computes; each accessor reads or replaces one field, so every
 * value is whatever a caller or mapper last stored, or the Java default (null, or 0 for code) if
 * nothing was. Data nests one way: the envelope points to one MsgBean, which points to a List of
 * AimListBean. No method depends on another having run first.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * Implements BaseMsg by exposing code and error_info through overridden accessors; msg is reached
 * through getMsg and setMsg. No constructor is declared, so the implicit public no-argument one
 * leaves msg and error_info null and code 0. No equals, hashCode or toString is defined, so
 * Object's identity-based versions apply.
 */
public class OrderDetailMsg implements BaseMsg{
    /**
     * A single payload object, not a list; null until setMsg runs, so a caller reading nested
     * fields through getMsg must check it first or risk a NullPointerException.
     */
    private MsgBean msg;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; reading the field cannot tell
     * "never set" apart from an explicit 0.
     */
    private int code;

    /**
     * Returns the stored reference itself, so changes made to the returned MsgBean are seen by
     * every other holder of this envelope.
     */
    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Returns error_info exactly as stored, which may be null; the class never derives it from
     * code, and the two fields are set independently.
     */
    @Override
    public String getError_info() {
        return error_info;
    }

    /**
     * Accepts any String, null included, and overwrites the previous value without a check.
     */
    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Declared after the methods that use it, which Java allows for instance fields; its position
     * has no effect on behaviour.
     */
    private String error_info;

    /**
     * Stores the caller's MsgBean reference, not a copy; passing null clears the payload, and
     * later edits the caller makes to that bean show up here.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted, negatives included; what particular codes mean is decided by whoever
     * reads them, not here.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, so it holds no hidden reference to an OrderDetailMsg and can be created on
     * its own with new OrderDetailMsg.MsgBean(). Every field is private, starts null and is
     * reached only through its getter and setter pair; the setters perform no checks, so
     * inconsistent combinations are stored exactly as given.
     */
    public static class MsgBean {
        /**
         * Money amounts such as this one are kept as text; a caller needing arithmetic must parse
         * it, and a null or non-numeric value fails at that parse, not here. For example new
         * BigDecimal("12.50") yields 12.50, while new BigDecimal("abc") throws
         * NumberFormatException.
         */
        private String deal_money;
        private String carrier_headimg;
        private String ord_num;
        /**
         * Flag-like is_* fields are Strings, not booleans, so they can hold null or any text;
         * compare them with equals, since == tests reference identity and can be false for equal
         * text.
         */
        private String is_publish_tel;
        private String case_link_man;
        private String is_publish_wx;
        private String mark;
        private String is_anonymous;
        private String old_oid;
        private String is_invoiced;
        private String payed_time;
        /**
         * Kept separately from ord_num; the bean stores both as text and does not relate one to
         * the other.
         */
        private String id;
        /**
         * This field and cargo_volume_max form a range, but nothing enforces min <= max: setting
         * min to "5" and max to "3" stores both unchanged, so any range check belongs to the
         * caller.
         */
        private String cargo_volume_min;
        private String cargo_volume_max;
        private String is_start;
        private String contract_sign_state;
        private String rental_truck_type;
        private String state;
        private String case_link_tel;
        /**
         * Coordinates are split across case_lng and case_lat and set by separate calls; a reader
         * building a point needs both non-null, since either can be set without the other.
         */
        private String case_lng;
        private String rental_mode;
        private String case_lat;
        private String case_info;
        /**
         * Times such as this one are plain Strings with no format imposed, so ordering two of them
         * by text comparison is only correct if every producer wrote the same fixed-width,
         * sortable format.
         */
        private String start_time;
        private String delivery_type;
        private String truck_plate_num;
        private String cargo_type;
        private String is_carrier_eva;
        private String freight;
        private String truck_id;
        private String truck_type;
        private String truck_size;
        private String load_date_start;
        private String load_date_end;
        private String driver_tel;
        private String shipper_getui_client_id;
        private String pay_freight;
        private String contract_num;
        /**
         * Typed Object rather than String, so its runtime class depends on whatever populated it;
         * check with instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object contract_freight;
        private String truck_brand;
        private String cargo_img;
        private String cargo_info;
        private String deal_time;
        private String driver_id;
        private String cargo_video;
        private String is_shipper_eva;
        private String is_carrier_stop_deal;
        private String return_bill_img;
        private String rental_truck_size;
        private String pay_type;
        private String shipper_tel;
        private String carrier_id;
        private String is_payed_deal_money;
        private String ended_time;
        /**
         * Paired with cargo_weight_min, declared further down; as with the volume pair, no
         * ordering between the two values is checked.
         */
        private String cargo_weight_max;
        private String is_return_deal_money;
        private String is_payed_freight;
        private String is_shipper_stop_deal;
        private String is_carrier_del;
        private String is_shipper_del;
        private String dispute_time;
        private String driver_name;
        /**
         * last_location_lat and last_location_lng are a coordinate pair separate from case_lat and
         * case_lng; the bean never copies one pair into the other.
         */
        private String last_location_lat;
        private String last_location_lng;
        private String load_mode;
        private String is_returned_deal_money;
        /**
         * The three grade*_num counts are declared out of numeric order, 2 then 1 then 3; field
         * order has no effect on accessor behaviour.
         */
        private String shipper_eva_grade2_num;
        private String shipper_eva_grade1_num;
        private String shipper_eva_grade3_num;
        private String shipper_name;
        private String creat_time;
        private String stopdeal_time;
        private String truck_img;
        private String carrier_name;
        /**
         * A count stored as text; incrementing it means parsing, adding and storing a String
         * again, e.g. Integer.parseInt("7") + 1 gives 8, which must be turned back into "8" before
         * setBrowsed_num.
         */
        private String browsed_num;
        /**
         * Object-typed like the other *_eva_grade and *_eva_strs fields, while the per-grade
         * counts beside it are Strings; the two kinds are stored independently, so nothing here
         * recomputes one from the other.
         */
        private Object carrier_eva_grade;
        private String carrier_eva_grade1_num;
        private String carrier_eva_grade2_num;
        private String carrier_eva_grade3_num;
        private String shipper_id;
        private String reason_of_stop;
        private String shipper_headimg;
        private String carrier_tel;
        private Object shipper_eva_grade;
        private Object carrier_eva_strs;
        private Object shipper_eva_strs;
        private String carrier_device_system;
        private String carrier_getui_client_id;
        private String shipper_device_system;
        private String renew_time;
        private String cargo_weight_min;
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String freight_unit;
        /**
         * The only collection field; null until setAim_list runs, and iterating it while null
         * throws NullPointerException, so callers should check first.
         */
        private List<AimListBean> aim_list;

        /**
         * Accessor names keep the field's underscores, so tools that follow the JavaBeans naming
         * rule derive the property name deal_money from getDeal_money; renaming a getter changes
         * that derived name.
         */
        public String getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getIs_publish_tel() {
            return is_publish_tel;
        }

        public void setIs_publish_tel(String is_publish_tel) {
            this.is_publish_tel = is_publish_tel;
        }

        public String getCase_link_man() {
            return case_link_man;
        }

        public void setCase_link_man(String case_link_man) {
            this.case_link_man = case_link_man;
        }

        public String getIs_publish_wx() {
            return is_publish_wx;
        }

        public void setIs_publish_wx(String is_publish_wx) {
            this.is_publish_wx = is_publish_wx;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(String is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public String getOld_oid() {
            return old_oid;
        }

        public void setOld_oid(String old_oid) {
            this.old_oid = old_oid;
        }

        public String getIs_invoiced() {
            return is_invoiced;
        }

        public void setIs_invoiced(String is_invoiced) {
            this.is_invoiced = is_invoiced;
        }

        public String getPayed_time() {
            return payed_time;
        }

        public void setPayed_time(String payed_time) {
            this.payed_time = payed_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw text; a null or non-numeric value is passed through unchanged rather
         * than defaulted to a number.
         */
        public String getCargo_volume_min() {
            return cargo_volume_min;
        }

        public void setCargo_volume_min(String cargo_volume_min) {
            this.cargo_volume_min = cargo_volume_min;
        }

        public String getCargo_volume_max() {
            return cargo_volume_max;
        }

        public void setCargo_volume_max(String cargo_volume_max) {
            this.cargo_volume_max = cargo_volume_max;
        }

        public String getIs_start() {
            return is_start;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public String getContract_sign_state() {
            return contract_sign_state;
        }

        public void setContract_sign_state(String contract_sign_state) {
            this.contract_sign_state = contract_sign_state;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCase_link_tel() {
            return case_link_tel;
        }

        public void setCase_link_tel(String case_link_tel) {
            this.case_link_tel = case_link_tel;
        }

        public String getCase_lng() {
            return case_lng;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public String getCase_lat() {
            return case_lat;
        }

        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
        }

        public String getCase_info() {
            return case_info;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public String getIs_carrier_eva() {
            return is_carrier_eva;
        }

        public void setIs_carrier_eva(String is_carrier_eva) {
            this.is_carrier_eva = is_carrier_eva;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getTruck_id() {
            return truck_id;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
        }

        public String getTruck_type() {
            return truck_type;
        }

        public void setTruck_type(String truck_type) {
            this.truck_type = truck_type;
        }

        public String getTruck_size() {
            return truck_size;
        }

        public void setTruck_size(String truck_size) {
            this.truck_size = truck_size;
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

        public String getDriver_tel() {
            return driver_tel;
        }

        public void setDriver_tel(String driver_tel) {
            this.driver_tel = driver_tel;
        }

        public String getShipper_getui_client_id() {
            return shipper_getui_client_id;
        }

        public void setShipper_getui_client_id(String shipper_getui_client_id) {
            this.shipper_getui_client_id = shipper_getui_client_id;
        }

        public String getPay_freight() {
            return pay_freight;
        }

        public void setPay_freight(String pay_freight) {
            this.pay_freight = pay_freight;
        }

        public String getContract_num() {
            return contract_num;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        /**
         * The declared Object return type gives callers no compile-time guarantee of what they
         * receive.
         */
        public Object getContract_freight() {
            return contract_freight;
        }

        /**
         * Accepts any object, so the compiler cannot stop a caller from storing a type that other
         * readers do not expect.
         */
        public void setContract_freight(Object contract_freight) {
            this.contract_freight = contract_freight;
        }

        public String getTruck_brand() {
            return truck_brand;
        }

        public void setTruck_brand(String truck_brand) {
            this.truck_brand = truck_brand;
        }

        public String getCargo_img() {
            return cargo_img;
        }

        public void setCargo_img(String cargo_img) {
            this.cargo_img = cargo_img;
        }

        public String getCargo_info() {
            return cargo_info;
        }

        public void setCargo_info(String cargo_info) {
            this.cargo_info = cargo_info;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getCargo_video() {
            return cargo_video;
        }

        public void setCargo_video(String cargo_video) {
            this.cargo_video = cargo_video;
        }

        public String getIs_shipper_eva() {
            return is_shipper_eva;
        }

        public void setIs_shipper_eva(String is_shipper_eva) {
            this.is_shipper_eva = is_shipper_eva;
        }

        public String getIs_carrier_stop_deal() {
            return is_carrier_stop_deal;
        }

        public void setIs_carrier_stop_deal(String is_carrier_stop_deal) {
            this.is_carrier_stop_deal = is_carrier_stop_deal;
        }

        public String getReturn_bill_img() {
            return return_bill_img;
        }

        public void setReturn_bill_img(String return_bill_img) {
            this.return_bill_img = return_bill_img;
        }

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getIs_payed_deal_money() {
            return is_payed_deal_money;
        }

        public void setIs_payed_deal_money(String is_payed_deal_money) {
            this.is_payed_deal_money = is_payed_deal_money;
        }

        public String getEnded_time() {
            return ended_time;
        }

        public void setEnded_time(String ended_time) {
            this.ended_time = ended_time;
        }

        public String getCargo_weight_max() {
            return cargo_weight_max;
        }

        /**
         * Does not compare against cargo_weight_min; for example, max "2" set after min "10" is
         * kept as is.
         */
        public void setCargo_weight_max(String cargo_weight_max) {
            this.cargo_weight_max = cargo_weight_max;
        }

        public String getIs_return_deal_money() {
            return is_return_deal_money;
        }

        public void setIs_return_deal_money(String is_return_deal_money) {
            this.is_return_deal_money = is_return_deal_money;
        }

        public String getIs_payed_freight() {
            return is_payed_freight;
        }

        public void setIs_payed_freight(String is_payed_freight) {
            this.is_payed_freight = is_payed_freight;
        }

        public String getIs_shipper_stop_deal() {
            return is_shipper_stop_deal;
        }

        public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
            this.is_shipper_stop_deal = is_shipper_stop_deal;
        }

        public String getIs_carrier_del() {
            return is_carrier_del;
        }

        public void setIs_carrier_del(String is_carrier_del) {
            this.is_carrier_del = is_carrier_del;
        }

        public String getIs_shipper_del() {
            return is_shipper_del;
        }

        public void setIs_shipper_del(String is_shipper_del) {
            this.is_shipper_del = is_shipper_del;
        }

        public String getDispute_time() {
            return dispute_time;
        }

        public void setDispute_time(String dispute_time) {
            this.dispute_time = dispute_time;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getLast_location_lat() {
            return last_location_lat;
        }

        /**
         * Updates only the latitude; a caller moving the point must also call
         * setLast_location_lng, or readers may see a new latitude paired with the old longitude.
         */
        public void setLast_location_lat(String last_location_lat) {
            this.last_location_lat = last_location_lat;
        }

        public String getLast_location_lng() {
            return last_location_lng;
        }

        public void setLast_location_lng(String last_location_lng) {
            this.last_location_lng = last_location_lng;
        }

        public String getLoad_mode() {
            return load_mode;
        }

        public void setLoad_mode(String load_mode) {
            this.load_mode = load_mode;
        }

        public String getIs_returned_deal_money() {
            return is_returned_deal_money;
        }

        public void setIs_returned_deal_money(String is_returned_deal_money) {
            this.is_returned_deal_money = is_returned_deal_money;
        }

        public String getShipper_eva_grade2_num() {
            return shipper_eva_grade2_num;
        }

        public void setShipper_eva_grade2_num(String shipper_eva_grade2_num) {
            this.shipper_eva_grade2_num = shipper_eva_grade2_num;
        }

        public String getShipper_eva_grade1_num() {
            return shipper_eva_grade1_num;
        }

        public void setShipper_eva_grade1_num(String shipper_eva_grade1_num) {
            this.shipper_eva_grade1_num = shipper_eva_grade1_num;
        }

        public String getShipper_eva_grade3_num() {
            return shipper_eva_grade3_num;
        }

        public void setShipper_eva_grade3_num(String shipper_eva_grade3_num) {
            this.shipper_eva_grade3_num = shipper_eva_grade3_num;
        }

        public String getShipper_name() {
            return shipper_name;
        }

        public void setShipper_name(String shipper_name) {
            this.shipper_name = shipper_name;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getStopdeal_time() {
            return stopdeal_time;
        }

        public void setStopdeal_time(String stopdeal_time) {
            this.stopdeal_time = stopdeal_time;
        }

        public String getTruck_img() {
            return truck_img;
        }

        public void setTruck_img(String truck_img) {
            this.truck_img = truck_img;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
        }

        public Object getCarrier_eva_grade() {
            return carrier_eva_grade;
        }

        public void setCarrier_eva_grade(Object carrier_eva_grade) {
            this.carrier_eva_grade = carrier_eva_grade;
        }

        public String getCarrier_eva_grade1_num() {
            return carrier_eva_grade1_num;
        }

        public void setCarrier_eva_grade1_num(String carrier_eva_grade1_num) {
            this.carrier_eva_grade1_num = carrier_eva_grade1_num;
        }

        public String getCarrier_eva_grade2_num() {
            return carrier_eva_grade2_num;
        }

        public void setCarrier_eva_grade2_num(String carrier_eva_grade2_num) {
            this.carrier_eva_grade2_num = carrier_eva_grade2_num;
        }

        public String getCarrier_eva_grade3_num() {
            return carrier_eva_grade3_num;
        }

        public void setCarrier_eva_grade3_num(String carrier_eva_grade3_num) {
            this.carrier_eva_grade3_num = carrier_eva_grade3_num;
        }

        public String getShipper_id() {
            return shipper_id;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public String getReason_of_stop() {
            return reason_of_stop;
        }

        public void setReason_of_stop(String reason_of_stop) {
            this.reason_of_stop = reason_of_stop;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        public Object getShipper_eva_grade() {
            return shipper_eva_grade;
        }

        public void setShipper_eva_grade(Object shipper_eva_grade) {
            this.shipper_eva_grade = shipper_eva_grade;
        }

        /**
         * Returns whatever object was stored; the field's Object type leaves its shape to whoever
         * stored it, so callers must inspect it before use.
         */
        public Object getCarrier_eva_strs() {
            return carrier_eva_strs;
        }

        public void setCarrier_eva_strs(Object carrier_eva_strs) {
            this.carrier_eva_strs = carrier_eva_strs;
        }

        public Object getShipper_eva_strs() {
            return shipper_eva_strs;
        }

        public void setShipper_eva_strs(Object shipper_eva_strs) {
            this.shipper_eva_strs = shipper_eva_strs;
        }

        public String getCarrier_device_system() {
            return carrier_device_system;
        }

        public void setCarrier_device_system(String carrier_device_system) {
            this.carrier_device_system = carrier_device_system;
        }

        public String getCarrier_getui_client_id() {
            return carrier_getui_client_id;
        }

        public void setCarrier_getui_client_id(String carrier_getui_client_id) {
            this.carrier_getui_client_id = carrier_getui_client_id;
        }

        public String getShipper_device_system() {
            return shipper_device_system;
        }

        public void setShipper_device_system(String shipper_device_system) {
            this.shipper_device_system = shipper_device_system;
        }

        public String getRenew_time() {
            return renew_time;
        }

        public void setRenew_time(String renew_time) {
            this.renew_time = renew_time;
        }

        public String getCargo_weight_min() {
            return cargo_weight_min;
        }

        public void setCargo_weight_min(String cargo_weight_min) {
            this.cargo_weight_min = cargo_weight_min;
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

        public String getFreight_unit() {
            return freight_unit;
        }

        public void setFreight_unit(String freight_unit) {
            this.freight_unit = freight_unit;
        }

        /**
         * Hands back the stored list itself, not a copy: adding or removing through the result
         * changes this bean, and a list shared with another bean changes both.
         */
        public List<AimListBean> getAim_list() {
            return aim_list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here. An empty list and null are stored as given and behave differently when read:
         * empty iterates zero times, while null throws.
         */
        public void setAim_list(List<AimListBean> aim_list) {
            this.aim_list = aim_list;
        }

        /**
         * Static nested inside MsgBean; one instance per entry of aim_list, holding the aim_*
         * place names, coordinates, contact fields and info. It has the same shape as MsgBean:
         * private String fields, null by default, with unchecked getters and setters and the
         * implicit no-argument constructor.
         */
        public static class AimListBean {
            private String aim_city_name;
            private String aim_lng;
            private String aim_prov_name;
            /**
             * The entry's own id, separate from MsgBean's id; both are plain text and nothing here
             * links them.
             */
            private String id;
            private String aim_link_tel;
            private String aim_lat;
            /**
             * Also present on MsgBean; nothing checks that an entry's ord_num equals the ord_num
             * of the bean whose list holds it, so one list can mix entries carrying different
             * values.
             */
            private String ord_num;
            private String aim_link_man;
            private String aim_county_name;
            private String aim_info;

            public String getAim_city_name() {
                return aim_city_name;
            }

            public void setAim_city_name(String aim_city_name) {
                this.aim_city_name = aim_city_name;
            }

            /**
             * As with the case coordinates, aim_lng and aim_lat are set separately, so one can be
             * null while the other is not.
             */
            public String getAim_lng() {
                return aim_lng;
            }

            public void setAim_lng(String aim_lng) {
                this.aim_lng = aim_lng;
            }

            public String getAim_prov_name() {
                return aim_prov_name;
            }

            public void setAim_prov_name(String aim_prov_name) {
                this.aim_prov_name = aim_prov_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAim_link_tel() {
                return aim_link_tel;
            }

            public void setAim_link_tel(String aim_link_tel) {
                this.aim_link_tel = aim_link_tel;
            }

            public String getAim_lat() {
                return aim_lat;
            }

            public void setAim_lat(String aim_lat) {
                this.aim_lat = aim_lat;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
            }

            public String getAim_link_man() {
                return aim_link_man;
            }

            public void setAim_link_man(String aim_link_man) {
                this.aim_link_man = aim_link_man;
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

            /**
             * Like the other setters it overwrites without validation; and since AimListBean
             * defines no equals or hashCode, two entries with identical field values still compare
             * unequal and are both kept by a HashSet.
             */
            public void setAim_info(String aim_info) {
                this.aim_info = aim_info;
            }
        }
    }
}
