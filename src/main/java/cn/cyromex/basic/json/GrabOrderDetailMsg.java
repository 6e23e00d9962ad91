/*
 * Holds one response as an int result code, an error text and one nested record, all read and
 * written through plain accessors with no logic between storage and return. The outer object keeps
 * the code and error_info that BaseMsg declares, plus a MsgBean. MsgBean keeps a long, flat set of
 * String and Object values and a list of AimListBean entries, each with its own location and
 * contact strings. Within the file, values enter only through setters and leave only through
 * getters, so nothing is checked, converted or derived here. No call order is required: any getter
 * may run before its setter and then returns the field's default.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class GrabOrderDetailMsg implements BaseMsg {

    /**
     * As a primitive int, code reads 0 until setCode is called, so a reader cannot tell an unset
     * code from an explicit 0 by this field alone.
     */
    private int code;
    /**
     * Null until setError_info runs. The underscore is part of the name, so bean naming derives a
     * property called error_info from getError_info; renaming the field or its accessors changes
     * that property name.
     */
    private String error_info;
    /**
     * The only nested payload, and null until setMsg is called, so callers must check it before
     * reaching into MsgBean, for example when only code and error_info were filled.
     */
    private MsgBean msg;

    /**
     * Overrides the BaseMsg accessor, so a caller holding a BaseMsg reference reaches this field
     * through dynamic dispatch; the int comes back unchanged, with no mapping from codes to
     * meanings.
     */
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    /**
     * Returns the stored MsgBean itself, not a copy, so setters called on the result change the
     * data this object holds.
     */
    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Overwrites code with no range check: negative values and Integer.MIN_VALUE are stored as
     * given, and a later call replaces an earlier one.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as passed, null included, so setError_info(null) clears a message set
     * earlier.
     */
    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Replaces the whole nested record at once. Passing null drops it, and the previous MsgBean is
     * no longer reachable from this object.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it holds no hidden reference to a GrabOrderDetailMsg and can be
     * built on its own through the implicit no-arg constructor. It declares no equals, hashCode or
     * toString, so equals falls back to identity from Object, and two instances with identical
     * fields compare unequal.
     */
    public static class MsgBean {

        /**
         * Every field here starts null and stays null until its setter runs, including values
         * whose names read like numbers, flags or times; nothing converts them or gives them
         * defaults.
         */
        private String id;
        private String truck_id;
        /**
         * The min and max values are separate Strings with no ordering check: setting
         * cargo_volume_min to "10" and cargo_volume_max to "4" stores both as given. Any numeric
         * comparison needs parsing by the caller, and Integer.parseInt or Double.parseDouble
         * throws on null or non-numeric text.
         */
        private String cargo_volume_min;
        private String cargo_volume_max;
        /**
         * The weight bounds are arranged like the volume pair. Because they are compared as text,
         * "5" and "5.0" are different values under String.equals even though both parse to the
         * same number.
         */
        private String cargo_weight_min;
        private String cargo_weight_max;
        private String cargo_type;
        private String cargo_img;
        /**
         * Fields prefixed is_ are plain Strings, not booleans, so their getters are named getIs_
         * rather than isX. A value such as "1" or "true" is stored verbatim, and reading meaning
         * into it is left to the caller.
         */
        private String is_publish_wx;
        private String is_publish_tel;
        private String cargo_video;
        private String cargo_info;
        /**
         * freight and freight_unit are kept apart and never combined here; an amount and its unit
         * travel as two independent Strings.
         */
        private String freight;
        private String freight_unit;
        private String load_mode;
        private String return_bill_img;
        private String truck_img;
        private String truck_brand;
        private String truck_size;
        private String truck_type;
        private String truck_plate_num;
        private String is_carrier_eva;
        private String is_carrier_del;
        private String delivery_type;
        /**
         * The load date range is two Strings with no parsing or ordering check, so an end earlier
         * than the start, or text in any format, is stored unchanged.
         */
        private String load_date_start;
        private String load_date_end;
        private String is_start;
        private String creat_time;
        private String driver_id;
        private String pay_type;
        /**
         * Money-like values such as pay_freight and deal_money are Strings, so this class does no
         * rounding or floating-point conversion. Arithmetic means parsing first, for example with
         * BigDecimal, whose String constructor rejects null and malformed text.
         */
        private String pay_freight;
        private String is_payed_freight;
        private String is_anonymous;
        private String contract_sign_state;
        private String contract_num;
        /**
         * is_returned_deal_money here and is_return_deal_money further down are two distinct
         * fields with separate accessors; setting one leaves the other untouched.
         */
        private String is_returned_deal_money;
        private String start_time;
        private String is_shipper_stop_deal;
        private String is_carrier_stop_deal;
        private String reason_of_stop;
        private String stopdeal_time;
        private String is_shipper_eva;
        private String is_invoiced;
        private String old_oid;
        private String ord_num;
        private String renew_time;
        private String is_payed_deal_money;
        private String payed_time;
        private String is_return_deal_money;
        private String deal_money;
        private String deal_time;
        private String dispute_time;
        private String ended_time;
        private String mark;
        private String state;
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_link_man;
        private String case_link_tel;
        /**
         * case_lat and case_lng are Strings, so coordinates keep whatever text precision arrives.
         * Turning them into numbers, as in Double.parseDouble("30.5"), is left to callers, and
         * that call throws on null.
         */
        private String case_lat;
        private String case_lng;
        private String case_info;
        private String shipper_id;
        private String shipper_name;
        private String shipper_device_system;
        private String shipper_headimg;
        private String shipper_tel;
        private String shipper_getui_client_id;
        private String carrier_id;
        private String carrier_name;
        /**
         * This field and the other Object-typed ones accept any value: a String, a number, a map
         * or null, whatever is assigned. Readers must check the runtime type with instanceof
         * before casting, because a wrong cast throws ClassCastException.
         */
        private Object carrier_headimg;
        private String carrier_tel;
        private Object carrier_getui_client_id;
        private String driver_name;
        private String driver_tel;
        private String rental_mode;
        private String rental_truck_type;
        private String rental_truck_size;
        /**
         * The shipper grade counts are Strings, while the matching carrier counts below are
         * Object. The two groups therefore need different handling when read, even though their
         * names pair up.
         */
        private String shipper_eva_grade1_num;
        private String shipper_eva_grade2_num;
        private String shipper_eva_grade3_num;
        private Object carrier_eva_grade1_num;
        private Object carrier_eva_grade2_num;
        private Object carrier_eva_grade3_num;
        private Object shipper_eva_grade;
        private Object carrier_eva_grade;
        private Object shipper_eva_strs;
        private Object carrier_eva_strs;
        /**
         * Kept as a String, so raising the count means parse, add and set again. Nothing here does
         * that, and no accessor is synchronized, so concurrent updates on a shared instance are
         * not coordinated.
         */
        private String browsed_num;
        private Object contract_freight;
        private String is_shipper_del;
        private Object carrier_device_system;
        /**
         * Holds the list reference given to setAim_list. It is null, not empty, until set, so
         * iterating without a null check throws NullPointerException.
         */
        private List<AimListBean> aim_list;

        /**
         * Each getter in this class returns its field as stored, with no copy, default or
         * formatting, so an unset field yields null.
         */
        public String getId() {
            return id;
        }

        public String getTruck_id() {
            return truck_id;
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

        public String getCargo_img() {
            return cargo_img;
        }

        /**
         * Bean naming derives the property name is_publish_wx from this getter, keeping the is_
         * prefix, because the method starts with get rather than is.
         */
        public String getIs_publish_wx() {
            return is_publish_wx;
        }

        public String getIs_publish_tel() {
            return is_publish_tel;
        }

        public String getCargo_video() {
            return cargo_video;
        }

        public String getCargo_info() {
            return cargo_info;
        }

        public String getFreight() {
            return freight;
        }

        public String getFreight_unit() {
            return freight_unit;
        }

        public String getLoad_mode() {
            return load_mode;
        }

        public String getReturn_bill_img() {
            return return_bill_img;
        }

        public String getTruck_img() {
            return truck_img;
        }

        public String getTruck_brand() {
            return truck_brand;
        }

        public String getTruck_size() {
            return truck_size;
        }

        public String getTruck_type() {
            return truck_type;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public String getIs_carrier_eva() {
            return is_carrier_eva;
        }

        public String getIs_carrier_del() {
            return is_carrier_del;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public String getLoad_date_start() {
            return load_date_start;
        }

        public String getLoad_date_end() {
            return load_date_end;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_freight() {
            return pay_freight;
        }

        public String getIs_payed_freight() {
            return is_payed_freight;
        }

        public String getIs_anonymous() {
            return is_anonymous;
        }

        public String getContract_sign_state() {
            return contract_sign_state;
        }

        public String getContract_num() {
            return contract_num;
        }

        public String getIs_returned_deal_money() {
            return is_returned_deal_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getIs_shipper_stop_deal() {
            return is_shipper_stop_deal;
        }

        public String getIs_carrier_stop_deal() {
            return is_carrier_stop_deal;
        }

        public String getReason_of_stop() {
            return reason_of_stop;
        }

        public String getStopdeal_time() {
            return stopdeal_time;
        }

        public String getIs_shipper_eva() {
            return is_shipper_eva;
        }

        public String getIs_invoiced() {
            return is_invoiced;
        }

        public String getOld_oid() {
            return old_oid;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public String getRenew_time() {
            return renew_time;
        }

        public String getIs_payed_deal_money() {
            return is_payed_deal_money;
        }

        public String getPayed_time() {
            return payed_time;
        }

        public String getIs_return_deal_money() {
            return is_return_deal_money;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getDispute_time() {
            return dispute_time;
        }

        public String getEnded_time() {
            return ended_time;
        }

        public String getMark() {
            return mark;
        }

        public String getState() {
            return state;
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

        public String getCase_link_man() {
            return case_link_man;
        }

        public String getCase_link_tel() {
            return case_link_tel;
        }

        public String getCase_lat() {
            return case_lat;
        }

        public String getCase_lng() {
            return case_lng;
        }

        public String getCase_info() {
            return case_info;
        }

        public String getShipper_id() {
            return shipper_id;
        }

        public String getShipper_name() {
            return shipper_name;
        }

        public String getShipper_device_system() {
            return shipper_device_system;
        }

        public String getShipper_headimg() {
            return shipper_headimg;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        public String getShipper_getui_client_id() {
            return shipper_getui_client_id;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        /**
         * Returns Object, so unlike getShipper_headimg the result cannot be used as a String
         * without a type check and cast.
         */
        public Object getCarrier_headimg() {
            return carrier_headimg;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public Object getCarrier_getui_client_id() {
            return carrier_getui_client_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_tel() {
            return driver_tel;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public String getRental_truck_type() {
            return rental_truck_type;
        }

        public String getRental_truck_size() {
            return rental_truck_size;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes what
         * this MsgBean holds. A later setAim_list swaps the reference but leaves lists handed out
         * earlier as they are.
         */
        public List<AimListBean> getAim_list() {
            return aim_list;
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

        public Object getCarrier_eva_grade1_num() {
            return carrier_eva_grade1_num;
        }

        public Object getCarrier_eva_grade2_num() {
            return carrier_eva_grade2_num;
        }

        public Object getCarrier_eva_grade3_num() {
            return carrier_eva_grade3_num;
        }

        public Object getShipper_eva_grade() {
            return shipper_eva_grade;
        }

        public Object getCarrier_eva_grade() {
            return carrier_eva_grade;
        }

        public Object getShipper_eva_strs() {
            return shipper_eva_strs;
        }

        public Object getCarrier_eva_strs() {
            return carrier_eva_strs;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public Object getContract_freight() {
            return contract_freight;
        }

        public String getIs_shipper_del() {
            return is_shipper_del;
        }

        public Object getCarrier_device_system() {
            return carrier_device_system;
        }

        /**
         * Each setter stores its argument as given, null and empty text included, and overwrites
         * the previous value; none validates, trims or returns anything.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
        }

        /**
         * Setting the min neither touches nor checks the max, so the two halves of the pair can be
         * updated in either order.
         */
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

        public void setCargo_img(String cargo_img) {
            this.cargo_img = cargo_img;
        }

        /**
         * Accepts any String, so a value outside whatever set a reader expects is stored without
         * complaint.
         */
        public void setIs_publish_wx(String is_publish_wx) {
            this.is_publish_wx = is_publish_wx;
        }

        public void setIs_publish_tel(String is_publish_tel) {
            this.is_publish_tel = is_publish_tel;
        }

        public void setCargo_video(String cargo_video) {
            this.cargo_video = cargo_video;
        }

        public void setCargo_info(String cargo_info) {
            this.cargo_info = cargo_info;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setFreight_unit(String freight_unit) {
            this.freight_unit = freight_unit;
        }

        public void setLoad_mode(String load_mode) {
            this.load_mode = load_mode;
        }

        public void setReturn_bill_img(String return_bill_img) {
            this.return_bill_img = return_bill_img;
        }

        public void setTruck_img(String truck_img) {
            this.truck_img = truck_img;
        }

        public void setTruck_brand(String truck_brand) {
            this.truck_brand = truck_brand;
        }

        public void setTruck_size(String truck_size) {
            this.truck_size = truck_size;
        }

        public void setTruck_type(String truck_type) {
            this.truck_type = truck_type;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public void setIs_carrier_eva(String is_carrier_eva) {
            this.is_carrier_eva = is_carrier_eva;
        }

        public void setIs_carrier_del(String is_carrier_del) {
            this.is_carrier_del = is_carrier_del;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public void setLoad_date_start(String load_date_start) {
            this.load_date_start = load_date_start;
        }

        public void setLoad_date_end(String load_date_end) {
            this.load_date_end = load_date_end;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPay_freight(String pay_freight) {
            this.pay_freight = pay_freight;
        }

        public void setIs_payed_freight(String is_payed_freight) {
            this.is_payed_freight = is_payed_freight;
        }

        public void setIs_anonymous(String is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public void setContract_sign_state(String contract_sign_state) {
            this.contract_sign_state = contract_sign_state;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        public void setIs_returned_deal_money(String is_returned_deal_money) {
            this.is_returned_deal_money = is_returned_deal_money;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
            this.is_shipper_stop_deal = is_shipper_stop_deal;
        }

        public void setIs_carrier_stop_deal(String is_carrier_stop_deal) {
            this.is_carrier_stop_deal = is_carrier_stop_deal;
        }

        public void setReason_of_stop(String reason_of_stop) {
            this.reason_of_stop = reason_of_stop;
        }

        public void setStopdeal_time(String stopdeal_time) {
            this.stopdeal_time = stopdeal_time;
        }

        public void setIs_shipper_eva(String is_shipper_eva) {
            this.is_shipper_eva = is_shipper_eva;
        }

        public void setIs_invoiced(String is_invoiced) {
            this.is_invoiced = is_invoiced;
        }

        public void setOld_oid(String old_oid) {
            this.old_oid = old_oid;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public void setRenew_time(String renew_time) {
            this.renew_time = renew_time;
        }

        public void setIs_payed_deal_money(String is_payed_deal_money) {
            this.is_payed_deal_money = is_payed_deal_money;
        }

        public void setPayed_time(String payed_time) {
            this.payed_time = payed_time;
        }

        public void setIs_return_deal_money(String is_return_deal_money) {
            this.is_return_deal_money = is_return_deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public void setDispute_time(String dispute_time) {
            this.dispute_time = dispute_time;
        }

        public void setEnded_time(String ended_time) {
            this.ended_time = ended_time;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setState(String state) {
            this.state = state;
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

        public void setCase_link_man(String case_link_man) {
            this.case_link_man = case_link_man;
        }

        public void setCase_link_tel(String case_link_tel) {
            this.case_link_tel = case_link_tel;
        }

        /**
         * case_lat and case_lng are set by separate calls, so between those calls an instance
         * holds a new case_lat beside the old case_lng.
         */
        public void setCase_lat(String case_lat) {
            this.case_lat = case_lat;
        }

        public void setCase_lng(String case_lng) {
            this.case_lng = case_lng;
        }

        public void setCase_info(String case_info) {
            this.case_info = case_info;
        }

        public void setShipper_id(String shipper_id) {
            this.shipper_id = shipper_id;
        }

        public void setShipper_name(String shipper_name) {
            this.shipper_name = shipper_name;
        }

        public void setShipper_device_system(String shipper_device_system) {
            this.shipper_device_system = shipper_device_system;
        }

        public void setShipper_headimg(String shipper_headimg) {
            this.shipper_headimg = shipper_headimg;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
        }

        public void setShipper_getui_client_id(String shipper_getui_client_id) {
            this.shipper_getui_client_id = shipper_getui_client_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        /**
         * Takes Object, so any value type compiles here. A String, a number or null is accepted
         * and later read back unchanged through getCarrier_headimg.
         */
        public void setCarrier_headimg(Object carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        public void setCarrier_getui_client_id(Object carrier_getui_client_id) {
            this.carrier_getui_client_id = carrier_getui_client_id;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public void setDriver_tel(String driver_tel) {
            this.driver_tel = driver_tel;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public void setRental_truck_type(String rental_truck_type) {
            this.rental_truck_type = rental_truck_type;
        }

        public void setRental_truck_size(String rental_truck_size) {
            this.rental_truck_size = rental_truck_size;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes the caller makes to that
         * list show through getAim_list; passing null clears it.
         */
        public void setAim_list(List<AimListBean> aim_list) {
            this.aim_list = aim_list;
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

        public void setCarrier_eva_grade1_num(Object carrier_eva_grade1_num) {
            this.carrier_eva_grade1_num = carrier_eva_grade1_num;
        }

        public void setCarrier_eva_grade2_num(Object carrier_eva_grade2_num) {
            this.carrier_eva_grade2_num = carrier_eva_grade2_num;
        }

        public void setCarrier_eva_grade3_num(Object carrier_eva_grade3_num) {
            this.carrier_eva_grade3_num = carrier_eva_grade3_num;
        }

        public void setShipper_eva_grade(Object shipper_eva_grade) {
            this.shipper_eva_grade = shipper_eva_grade;
        }

        public void setCarrier_eva_grade(Object carrier_eva_grade) {
            this.carrier_eva_grade = carrier_eva_grade;
        }

        public void setShipper_eva_strs(Object shipper_eva_strs) {
            this.shipper_eva_strs = shipper_eva_strs;
        }

        public void setCarrier_eva_strs(Object carrier_eva_strs) {
            this.carrier_eva_strs = carrier_eva_strs;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
        }

        public void setContract_freight(Object contract_freight) {
            this.contract_freight = contract_freight;
        }

        public void setIs_shipper_del(String is_shipper_del) {
            this.is_shipper_del = is_shipper_del;
        }

        /**
         * Object-typed like carrier_headimg, whereas shipper_device_system is a String, so a value
         * set here need not be text.
         */
        public void setCarrier_device_system(Object carrier_device_system) {
            this.carrier_device_system = carrier_device_system;
        }

        /**
         * A static nested type used as the element of aim_list. Each entry is independent, with
         * its own id and ord_num, and nothing ties those to the enclosing MsgBean's id or ord_num
         * or keeps them consistent. Like MsgBean, it inherits equals and hashCode from Object, so
         * List.contains or remove on aim_list matches entries only by identity.
         */
        public static class AimListBean {

            /**
             * Null until set, like every field of this entry; all ten fields are Strings.
             */
            private String id;
            private String ord_num;
            private String aim_prov_name;
            private String aim_city_name;
            private String aim_county_name;
            private String aim_link_man;
            private String aim_link_tel;
            /**
             * Text, like case_lat on MsgBean, so each entry's aim_lat and aim_lng must be parsed
             * by the reader. An entry with only one of them set still stores that one.
             */
            private String aim_lat;
            private String aim_lng;
            private String aim_info;

            /**
             * Returns this entry's own id, which may repeat across entries, since neither the list
             * nor this class checks for uniqueness.
             */
            public String getId() {
                return id;
            }

            public String getOrd_num() {
                return ord_num;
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

            public String getAim_link_man() {
                return aim_link_man;
            }

            public String getAim_link_tel() {
                return aim_link_tel;
            }

            public String getAim_lat() {
                return aim_lat;
            }

            public String getAim_lng() {
                return aim_lng;
            }

            public String getAim_info() {
                return aim_info;
            }

            /**
             * Changing an entry's id after it was added to aim_list shows through the list,
             * because the list holds this same object.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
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

            public void setAim_link_man(String aim_link_man) {
                this.aim_link_man = aim_link_man;
            }

            public void setAim_link_tel(String aim_link_tel) {
                this.aim_link_tel = aim_link_tel;
            }

            public void setAim_lat(String aim_lat) {
                this.aim_lat = aim_lat;
            }

            public void setAim_lng(String aim_lng) {
                this.aim_lng = aim_lng;
            }

            /**
             * Overwrites without validation like the other setters, so an empty string and null
             * are stored as two different values.
             */
            public void setAim_info(String aim_info) {
                this.aim_info = aim_info;
            }
        }
    }
}
