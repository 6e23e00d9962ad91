/*
 * Holds the detail of one order as a plain mutable bean. It covers the parties, two address blocks
 * prefixed case_ and aim_, cargo and truck requirements, money amounts, progress and cancellation
 * flags, timestamps and rating counts, plus a list of extra aim_ entries in the nested
 * AimListBean. Nearly every value is a String, so flags, amounts, counts and coordinates are
 * stored as text with no parsing or checking, and six fields are Double. Accessors store and
 * return values as given, except getGive_driver and getKoudian_money, which turn null into zero.
 * No call order is needed, and any field reads null until it is set.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-arg constructor creates an instance with
 * every field null. No equals, hashCode or toString is overridden, so two instances with the same
 * values still compare unequal with equals. Each field name matches its accessor suffix exactly,
 * so names derived from the fields and names derived from the getters agree: ord_num pairs with
 * getOrd_num and setOrd_num.
 */
public class GrabOrderDetailMsg {

    /**
     * Identifiers are kept as Strings, so leading zeros and very long numbers survive unchanged.
     * No format, uniqueness or non-empty rule is checked here.
     */
    private String id;
    private String ord_num;
    private String out_trade_id;
    /**
     * The customer contact fields are free text, and the class does not require them to be set
     * together.
     */
    private String customer_tel;
    private String customer_name;
    private String customer_addr;
    /**
     * sub_user_id and the shipper_ fields are independent Strings. Nothing here links shipper_id
     * to the shipper profile fields further down.
     */
    private String sub_user_id;
    private String shipper_id;
    private String shipper_name;
    private String shipper_tel;
    /**
     * Order state is a plain String rather than an enum, so any value is accepted. Code that
     * branches on it must compare text with equals, not ==, because the setter stores whatever
     * String object it is given.
     */
    private String state;
    private String is_could_deal;
    private String start_state;
    private String arrived_state;
    /**
     * Each confirmation, evaluation and deletion flag is a separate String, so the two sides of a
     * pair can hold any combination, including one null and one set.
     */
    private String is_driver_confirm;
    private String is_carrier_confirm;
    private String is_shipper_eva;
    private String is_driver_eva;
    private String is_shipper_del;
    private String is_driver_del;
    /**
     * reason_of_stop and the two stop flags are set independently. Nothing here forces a reason to
     * be present when either flag is set.
     */
    private String reason_of_stop;//取消的理由信息
    private String is_shipper_stop_deal;//货主是否取消订单
    private String is_driver_stop_deal;//司机是否取消订单
    /**
     * All timestamps are Strings with no format fixed here. The class does not enforce any order
     * between them, for example creat_time before deal_time before arrived_time, so sorting or
     * comparing them means parsing outside this class.
     */
    private String creat_time;
    private String renew_time;
    private String deal_time;
    private String start_time;
    private String arrived_time;
    private String payed_time;
    private String dispute_time;//运单产生拒绝订单的时间
    private String stopdeal_time;//货主司机任意一方取消订单的时间
    private String recording_time;//最后一次结算的更新时间
   private String unload_date;//卸货时间
    /**
     * The case_ block holds an address split into province, city, county and free-text info, plus
     * coordinates and a contact. Latitude and longitude are Strings, so they keep the exact text
     * received and must be parsed, for example with Double.parseDouble, before any distance math.
     */
    private String case_prov_name;
    private String case_city_name;
    private String case_county_name;
    private String case_info;
    private String case_lat;
    private String case_lng;
    private String case_link_man;
    private String case_link_tel;
    /**
     * The top-level aim_ block uses the same eight names and types as AimListBean. The class never
     * copies between this block and aim_list, so the two can disagree.
     */
    private String aim_prov_name;
    private String aim_city_name;
    private String aim_county_name;
    private String aim_info;
    private String aim_lat;
    private String aim_lng;
    private String aim_link_man;
    private String aim_link_tel;
    /**
     * distance and the cargo measures are text with no unit fixed here. A value such as "12.5"
     * stays a String until a caller converts it.
     */
    private String distance;
    private String cargo_type;
    private String cargo_weight;
    private String cargo_volume;
    /**
     * The load window is two independent Strings. No check keeps load_date_start at or before
     * load_date_end.
     */
    private String load_date_start;
    private String load_date_end;
    /**
     * The mode and truck-type fields are free-form Strings. The paired rental_truck_type and
     * rental_truck_type2 are stored separately, and neither is derived from the other.
     */
    private String load_mode;
    private String rental_mode;
    private String rental_truck_type;
    private String rental_truck_type2;
    private String rental_truck_other_para;
    /**
     * reference_freight, freight and old_freight are Strings while price_change and new_freight
     * are Double, so the same kind of amount comes in two types. Arithmetic across them needs
     * parsing first: freight "300" and new_freight 280.0 only compare after new
     * BigDecimal(freight) or Double.parseDouble(freight).
     */
    private String reference_freight;
    private String freight;
    private String old_freight;//运单修改前的运费
    /**
     * The amounts paid and the koudian pair are text. Nothing here checks that koudian stays
     * within koudian_max.
     */
    private String has_payed_freight;
    private String has_payed_money;
    private String koudian;
    private String koudian_max;
    /**
     * deal_money and its state are separate Strings, so the amount can be present while the state
     * is null, or the other way round.
     */
    private String deal_money;
    private String deal_money_state;
    private String coupon;
    /**
     * tax_rate and service_charge are text with no fixed convention, so the class cannot tell a
     * percentage like "6" from a fraction like "0.06".
     */
    private String tax_rate;
    private String service_charge;//服务费
    private String fact_freight;
    private String has_carrier;
    /**
     * Unlike most flags here, this one is a Double, so a received 2 reads back as 2.0. The getter
     * returns the boxed value, and unboxing a null result into a double throws
     * NullPointerException.
     */
    private Double offer_freight_state;// 0没竞价，1拒绝 ，2同意
    /**
     * Carrier and driver identity fields are independent. driver_id and payee_id are separate
     * values, and nothing forces them to match or differ.
     */
    private String carrier_id;
    private String carrier_name;
    private String carrier_tel;
    private String driver_id;
    private String payee_id;
    private String driver_name;
    private String driver_tel;
    /**
     * Truck details are Strings, and truck_rated_load keeps whatever text and unit it was given.
     */
    private String truck_plate_num;
    private String truck_type;
    private String truck_type2;
    private String truck_rated_load;
    /**
     * cargo_img and cargo_video are single Strings. Whether one holds one reference or several
     * joined together is not decided here.
     */
    private String cargo_img;
    private String cargo_video;
    private String mark;
    /**
     * These counters are text rather than int, so adding to one, for example turning "4" into "5",
     * means parsing and re-formatting outside this class.
     */
    private String teled_num;
    private String browsed_num;
    private String offer_freight_num;//竞价数量
    /**
     * The shipper profile and rating counts are copied onto the order record as text. The three
     * grade counts are not summed or checked against each other.
     */
    private String shipper_headimg;//货主头像
    private String shipper_eva_grade1_num;//货主满意统计
    private String shipper_eva_grade2_num;//货主一般统计
    private String shipper_eva_grade3_num;//货主不满意统计
    private String shipper_getui_client_id;//货主的个推cid
    private String shipper_device_system;//货主的推送系统
    /**
     * Carrier company data is stored flat, with one String per address level and no nested address
     * object.
     */
    private String carrier_headimg;//承运商头像
    private String carrier_cpmpany_num;//承运商有多少货车
    private String carrier_cpmpany_name;//承运商的公司名称
    private String carrier_cpmpany_addr_prov_name;//承运商的公司地址省名称
    private String carrier_cpmpany_addr_city_name;//承运商的公司地址市名称
    private String carrier_cpmpany_addr_county_name;//承运商的公司地址县名称
    private String carrier_cpmpany_addr_info;//承运商的公司地址详细地址

    /**
     * The field is a boxed Double but its getter returns a primitive double. Two setters exist,
     * one taking double and one taking Double.
     */
    private Double give_driver;//预计司机所得
    /**
     * Built like give_driver: a boxed field, a primitive getter that maps null to zero, and two
     * overloaded setters.
     */
    private Double koudian_money;//预计可抵扣的余额
    /**
     * The show flag is stored apart from koudian_money. getKoudian_money returns its number
     * whatever this flag says, so a caller deciding whether to show that number must read both.
     */
    private String is_show_koudian_money;//是否能抵扣

    /**
     * The driver profile mirrors the shipper's, with rating counts and device data kept as text.
     */
    private String driver_headimg;//司机头像
    private String driver_eva_grade1_num;//司机满意的统计
    private String driver_eva_grade2_num;//司机一般的统计
    private String driver_eva_grade3_num;//司机不满意的统计
    private String driver_getui_client_id;//司机的个推cid
    private String driver_device_system;//安卓或iOS
    /**
     * The grade and the evaluation text are separate Strings for each side, and a grade may be set
     * without text or the other way round.
     */
    private String shipper_eva_grade;//货主评价等级
    private String shipper_eva_strs;//货主评价内容

    private String driver_eva_grade;//司机评价等级
    private String driver_eva_strs;//司机评价内容

    /**
     * The shipper company name and address are two free-text Strings. The address is not split
     * into levels the way the carrier company address is.
     */
    private String shipper_company_addr;//货主公司地址
    private String shipper_company_name;//货主公司名字

    /**
     * These yes/no requirements are Strings rather than booleans, so each has at least three
     * states, counting null. Code that tests one must treat null as its own case.
     */
    private String is_need_freeze;//是否需要冻结
    private String is_need_invoice;//是否需要发票
    private String is_invoiced;//是否已经开票
    private String is_need_return;//是否需要回单
    private String is_need_deliver_cargo;//是否需要送货上门
    private String is_need_pack_up_cargo;//是否需要包装货物

    /**
     * Payment-related flags follow the same String convention. Nothing here keeps is_payed_freight
     * consistent with has_payed_freight or payed_time.
     */
    private String is_return_deal_money;//是否返还交易金额
    private String is_incra_city;//是否是增值城市
    private String is_online_pay;//是否是线上支付
    private String is_internal;//是否是内部运单
    private String is_aim_pay;//是否线下运费
    private String is_payed_freight;//货主是否付了运费
    /**
     * price_change and new_freight are Double and stay null until set. Their getters return the
     * boxed value, so unboxing an unset one throws NullPointerException.
     */
    private Double price_change;//改价的价格
    private Double new_freight;//修改过后的运费


    /**
     * Like the other plain accessors, this returns the stored reference unchanged and may return
     * null.
     */
    public String getId() {
        return id;
    }

    /**
     * Like the other plain setters, this overwrites the field with no validation, and null is
     * accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getOut_trade_id() {
        return out_trade_id;
    }

    public void setOut_trade_id(String out_trade_id) {
        this.out_trade_id = out_trade_id;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_addr() {
        return customer_addr;
    }

    public void setCustomer_addr(String customer_addr) {
        this.customer_addr = customer_addr;
    }

    public String getSub_user_id() {
        return sub_user_id;
    }

    public void setSub_user_id(String sub_user_id) {
        this.sub_user_id = sub_user_id;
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

    public String getIs_could_deal() {
        return is_could_deal;
    }

    public void setIs_could_deal(String is_could_deal) {
        this.is_could_deal = is_could_deal;
    }

    public String getStart_state() {
        return start_state;
    }

    public void setStart_state(String start_state) {
        this.start_state = start_state;
    }

    public String getArrived_state() {
        return arrived_state;
    }

    public void setArrived_state(String arrived_state) {
        this.arrived_state = arrived_state;
    }

    public String getIs_driver_confirm() {
        return is_driver_confirm;
    }

    public void setIs_driver_confirm(String is_driver_confirm) {
        this.is_driver_confirm = is_driver_confirm;
    }

    public String getIs_carrier_confirm() {
        return is_carrier_confirm;
    }

    public void setIs_carrier_confirm(String is_carrier_confirm) {
        this.is_carrier_confirm = is_carrier_confirm;
    }

    public String getIs_shipper_eva() {
        return is_shipper_eva;
    }

    public void setIs_shipper_eva(String is_shipper_eva) {
        this.is_shipper_eva = is_shipper_eva;
    }

    public String getIs_driver_eva() {
        return is_driver_eva;
    }

    public void setIs_driver_eva(String is_driver_eva) {
        this.is_driver_eva = is_driver_eva;
    }

    public String getIs_shipper_del() {
        return is_shipper_del;
    }

    public void setIs_shipper_del(String is_shipper_del) {
        this.is_shipper_del = is_shipper_del;
    }

    public String getIs_driver_del() {
        return is_driver_del;
    }

    public void setIs_driver_del(String is_driver_del) {
        this.is_driver_del = is_driver_del;
    }

    public String getReason_of_stop() {
        return reason_of_stop;
    }

    public void setReason_of_stop(String reason_of_stop) {
        this.reason_of_stop = reason_of_stop;
    }

    public String getIs_shipper_stop_deal() {
        return is_shipper_stop_deal;
    }

    public void setIs_shipper_stop_deal(String is_shipper_stop_deal) {
        this.is_shipper_stop_deal = is_shipper_stop_deal;
    }

    public String getIs_driver_stop_deal() {
        return is_driver_stop_deal;
    }

    public void setIs_driver_stop_deal(String is_driver_stop_deal) {
        this.is_driver_stop_deal = is_driver_stop_deal;
    }

    /**
     * The accessors for the flags declared near the end of the field list are grouped here. Their
     * position in the class has no effect on behaviour.
     */
    public String getIs_payed_freight() {
        return is_payed_freight;
    }

    public void setIs_payed_freight(String is_payed_freight) {
        this.is_payed_freight = is_payed_freight;
    }

    public String getIs_need_freeze() {
        return is_need_freeze;
    }

    public void setIs_need_freeze(String is_need_freeze) {
        this.is_need_freeze = is_need_freeze;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
    }

    public String getIs_invoiced() {
        return is_invoiced;
    }

    public void setIs_invoiced(String is_invoiced) {
        this.is_invoiced = is_invoiced;
    }

    public String getIs_need_return() {
        return is_need_return;
    }

    public void setIs_need_return(String is_need_return) {
        this.is_need_return = is_need_return;
    }

    public String getIs_need_deliver_cargo() {
        return is_need_deliver_cargo;
    }

    public void setIs_need_deliver_cargo(String is_need_deliver_cargo) {
        this.is_need_deliver_cargo = is_need_deliver_cargo;
    }

    public String getIs_need_pack_up_cargo() {
        return is_need_pack_up_cargo;
    }

    public void setIs_need_pack_up_cargo(String is_need_pack_up_cargo) {
        this.is_need_pack_up_cargo = is_need_pack_up_cargo;
    }

    public String getIs_return_deal_money() {
        return is_return_deal_money;
    }

    public void setIs_return_deal_money(String is_return_deal_money) {
        this.is_return_deal_money = is_return_deal_money;
    }

    public String getIs_incra_city() {
        return is_incra_city;
    }

    public void setIs_incra_city(String is_incra_city) {
        this.is_incra_city = is_incra_city;
    }

    public String getIs_online_pay() {
        return is_online_pay;
    }

    public void setIs_online_pay(String is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    public String getIs_internal() {
        return is_internal;
    }

    public void setIs_internal(String is_internal) {
        this.is_internal = is_internal;
    }

    public String getIs_aim_pay() {
        return is_aim_pay;
    }

    public void setIs_aim_pay(String is_aim_pay) {
        this.is_aim_pay = is_aim_pay;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getRenew_time() {
        return renew_time;
    }

    public void setRenew_time(String renew_time) {
        this.renew_time = renew_time;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getArrived_time() {
        return arrived_time;
    }

    public void setArrived_time(String arrived_time) {
        this.arrived_time = arrived_time;
    }

    public String getPayed_time() {
        return payed_time;
    }

    public void setPayed_time(String payed_time) {
        this.payed_time = payed_time;
    }

    public String getDispute_time() {
        return dispute_time;
    }

    public void setDispute_time(String dispute_time) {
        this.dispute_time = dispute_time;
    }

    public String getStopdeal_time() {
        return stopdeal_time;
    }

    public void setStopdeal_time(String stopdeal_time) {
        this.stopdeal_time = stopdeal_time;
    }

    public String getRecording_time() {
        return recording_time;
    }

    public void setRecording_time(String recording_time) {
        this.recording_time = recording_time;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCargo_type() {
        return cargo_type;
    }

    public void setCargo_type(String cargo_type) {
        this.cargo_type = cargo_type;
    }

    public String getCargo_weight() {
        return cargo_weight;
    }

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

    /**
     * getUnload_date sits next to the load-window accessors although its field is declared among
     * the timestamps. Declaration order does not matter in Java.
     */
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

    public String getRental_truck_type() {
        return rental_truck_type;
    }

    public void setRental_truck_type(String rental_truck_type) {
        this.rental_truck_type = rental_truck_type;
    }

    public String getRental_truck_type2() {
        return rental_truck_type2;
    }

    public void setRental_truck_type2(String rental_truck_type2) {
        this.rental_truck_type2 = rental_truck_type2;
    }

    public String getRental_truck_other_para() {
        return rental_truck_other_para;
    }

    public void setRental_truck_other_para(String rental_truck_other_para) {
        this.rental_truck_other_para = rental_truck_other_para;
    }

    public String getReference_freight() {
        return reference_freight;
    }

    public void setReference_freight(String reference_freight) {
        this.reference_freight = reference_freight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOld_freight() {
        return old_freight;
    }

    public void setOld_freight(String old_freight) {
        this.old_freight = old_freight;
    }

    public String getHas_payed_freight() {
        return has_payed_freight;
    }

    public void setHas_payed_freight(String has_payed_freight) {
        this.has_payed_freight = has_payed_freight;
    }

    public String getHas_payed_money() {
        return has_payed_money;
    }

    public void setHas_payed_money(String has_payed_money) {
        this.has_payed_money = has_payed_money;
    }

    public String getKoudian() {
        return koudian;
    }

    public void setKoudian(String koudian) {
        this.koudian = koudian;
    }

    public String getKoudian_max() {
        return koudian_max;
    }

    public void setKoudian_max(String koudian_max) {
        this.koudian_max = koudian_max;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDeal_money_state() {
        return deal_money_state;
    }

    public void setDeal_money_state(String deal_money_state) {
        this.deal_money_state = deal_money_state;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getFact_freight() {
        return fact_freight;
    }

    public void setFact_freight(String fact_freight) {
        this.fact_freight = fact_freight;
    }

    public String getHas_carrier() {
        return has_carrier;
    }

    public void setHas_carrier(String has_carrier) {
        this.has_carrier = has_carrier;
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

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getPayee_id() {
        return payee_id;
    }

    public void setPayee_id(String payee_id) {
        this.payee_id = payee_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_tel() {
        return driver_tel;
    }

    public void setDriver_tel(String driver_tel) {
        this.driver_tel = driver_tel;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public String getTruck_type2() {
        return truck_type2;
    }

    public void setTruck_type2(String truck_type2) {
        this.truck_type2 = truck_type2;
    }

    public String getTruck_rated_load() {
        return truck_rated_load;
    }

    public void setTruck_rated_load(String truck_rated_load) {
        this.truck_rated_load = truck_rated_load;
    }

    public String getCargo_img() {
        return cargo_img;
    }

    public void setCargo_img(String cargo_img) {
        this.cargo_img = cargo_img;
    }

    public String getCargo_video() {
        return cargo_video;
    }

    public void setCargo_video(String cargo_video) {
        this.cargo_video = cargo_video;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTeled_num() {
        return teled_num;
    }

    public void setTeled_num(String teled_num) {
        this.teled_num = teled_num;
    }

    public String getBrowsed_num() {
        return browsed_num;
    }

    public void setBrowsed_num(String browsed_num) {
        this.browsed_num = browsed_num;
    }

    public String getOffer_freight_num() {
        return offer_freight_num;
    }

    public void setOffer_freight_num(String offer_freight_num) {
        this.offer_freight_num = offer_freight_num;
    }

    public String getShipper_headimg() {
        return shipper_headimg;
    }

    public void setShipper_headimg(String shipper_headimg) {
        this.shipper_headimg = shipper_headimg;
    }

    public String getShipper_eva_grade1_num() {
        return shipper_eva_grade1_num;
    }

    public void setShipper_eva_grade1_num(String shipper_eva_grade1_num) {
        this.shipper_eva_grade1_num = shipper_eva_grade1_num;
    }

    public String getShipper_eva_grade2_num() {
        return shipper_eva_grade2_num;
    }

    public void setShipper_eva_grade2_num(String shipper_eva_grade2_num) {
        this.shipper_eva_grade2_num = shipper_eva_grade2_num;
    }

    public String getShipper_eva_grade3_num() {
        return shipper_eva_grade3_num;
    }

    public void setShipper_eva_grade3_num(String shipper_eva_grade3_num) {
        this.shipper_eva_grade3_num = shipper_eva_grade3_num;
    }

    public String getShipper_getui_client_id() {
        return shipper_getui_client_id;
    }

    public void setShipper_getui_client_id(String shipper_getui_client_id) {
        this.shipper_getui_client_id = shipper_getui_client_id;
    }

    public String getShipper_device_system() {
        return shipper_device_system;
    }

    public void setShipper_device_system(String shipper_device_system) {
        this.shipper_device_system = shipper_device_system;
    }

    public String getCarrier_headimg() {
        return carrier_headimg;
    }

    public void setCarrier_headimg(String carrier_headimg) {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_cpmpany_num() {
        return carrier_cpmpany_num;
    }

    public void setCarrier_cpmpany_num(String carrier_cpmpany_num) {
        this.carrier_cpmpany_num = carrier_cpmpany_num;
    }

    public String getCarrier_cpmpany_name() {
        return carrier_cpmpany_name;
    }

    public void setCarrier_cpmpany_name(String carrier_cpmpany_name) {
        this.carrier_cpmpany_name = carrier_cpmpany_name;
    }

    public String getCarrier_cpmpany_addr_prov_name() {
        return carrier_cpmpany_addr_prov_name;
    }

    public void setCarrier_cpmpany_addr_prov_name(String carrier_cpmpany_addr_prov_name) {
        this.carrier_cpmpany_addr_prov_name = carrier_cpmpany_addr_prov_name;
    }

    public String getCarrier_cpmpany_addr_city_name() {
        return carrier_cpmpany_addr_city_name;
    }

    public void setCarrier_cpmpany_addr_city_name(String carrier_cpmpany_addr_city_name) {
        this.carrier_cpmpany_addr_city_name = carrier_cpmpany_addr_city_name;
    }

    public String getCarrier_cpmpany_addr_county_name() {
        return carrier_cpmpany_addr_county_name;
    }

    public void setCarrier_cpmpany_addr_county_name(String carrier_cpmpany_addr_county_name) {
        this.carrier_cpmpany_addr_county_name = carrier_cpmpany_addr_county_name;
    }

    public String getCarrier_cpmpany_addr_info() {
        return carrier_cpmpany_addr_info;
    }

    public void setCarrier_cpmpany_addr_info(String carrier_cpmpany_addr_info) {
        this.carrier_cpmpany_addr_info = carrier_cpmpany_addr_info;
    }

    public String getDriver_headimg() {
        return driver_headimg;
    }

    public void setDriver_headimg(String driver_headimg) {
        this.driver_headimg = driver_headimg;
    }

    public String getDriver_eva_grade1_num() {
        return driver_eva_grade1_num;
    }

    public void setDriver_eva_grade1_num(String driver_eva_grade1_num) {
        this.driver_eva_grade1_num = driver_eva_grade1_num;
    }

    public String getDriver_eva_grade2_num() {
        return driver_eva_grade2_num;
    }

    public void setDriver_eva_grade2_num(String driver_eva_grade2_num) {
        this.driver_eva_grade2_num = driver_eva_grade2_num;
    }

    public String getDriver_eva_grade3_num() {
        return driver_eva_grade3_num;
    }

    public void setDriver_eva_grade3_num(String driver_eva_grade3_num) {
        this.driver_eva_grade3_num = driver_eva_grade3_num;
    }

    public String getDriver_getui_client_id() {
        return driver_getui_client_id;
    }

    public void setDriver_getui_client_id(String driver_getui_client_id) {
        this.driver_getui_client_id = driver_getui_client_id;
    }

    public String getDriver_device_system() {
        return driver_device_system;
    }

    public void setDriver_device_system(String driver_device_system) {
        this.driver_device_system = driver_device_system;
    }

    public String getShipper_eva_grade() {
        return shipper_eva_grade;
    }

    public void setShipper_eva_grade(String shipper_eva_grade) {
        this.shipper_eva_grade = shipper_eva_grade;
    }

    public String getShipper_eva_strs() {
        return shipper_eva_strs;
    }

    public void setShipper_eva_strs(String shipper_eva_strs) {
        this.shipper_eva_strs = shipper_eva_strs;
    }

    public String getDriver_eva_grade() {
        return driver_eva_grade;
    }

    public void setDriver_eva_grade(String driver_eva_grade) {
        this.driver_eva_grade = driver_eva_grade;
    }

    public String getDriver_eva_strs() {
        return driver_eva_strs;
    }

    public void setDriver_eva_strs(String driver_eva_strs) {
        this.driver_eva_strs = driver_eva_strs;
    }

    public String getShipper_company_addr() {
        return shipper_company_addr;
    }

    public void setShipper_company_addr(String shipper_company_addr) {
        this.shipper_company_addr = shipper_company_addr;
    }

    public String getShipper_company_name() {
        return shipper_company_name;
    }

    public void setShipper_company_name(String shipper_company_name) {
        this.shipper_company_name = shipper_company_name;
    }

    /**
     * Returns a primitive double although the field is a Double, so the value is unboxed on the
     * way out. If give_driver was never set, or was set to null through the Double overload, this
     * call returns zero.
     */
    public double getGive_driver() {
        // The int 0 and the Double field meet in a conditional, so numeric promotion makes the
        // result a double and 0 becomes 0.0. The null test runs first, so a null field never
        // reaches the unboxing step. A plain return of give_driver would throw
        // NullPointerException on null. For example, null returns 0.0 and 123.5 returns 123.5.
        return give_driver == null ? 0 : give_driver;
    }

    /**
     * Autoboxing stores a non-null Double, so after this call getGive_driver returns the value
     * passed. A call with an int literal such as setGive_driver(5) resolves here by widening int
     * to double, since the Double overload would need int boxed to Integer, which does not match.
     */
    public void setGive_driver(double give_driver) {
        this.give_driver = give_driver;
    }

    /**
     * Returns a primitive double although the field is a Double. An unset or null koudian_money
     * returns zero, as getGive_driver does.
     */
    public double getKoudian_money() {
        // The same null-first conditional as getGive_driver: an unset field yields 0.0 instead of
        // a NullPointerException.
        return koudian_money == null ? 0 : koudian_money;
    }

    /**
     * The primitive parameter is boxed on store, so the field is non-null after this call.
     * Primitive arguments and int literals resolve to this overload.
     */
    public void setKoudian_money(double koudian_money) {
        this.koudian_money = koudian_money;
    }

    /**
     * The flag is returned as stored, so an unset flag reads null.
     */
    public String getIs_show_koudian_money() {
        return is_show_koudian_money;
    }

    public void setIs_show_koudian_money(String is_show_koudian_money) {
        this.is_show_koudian_money = is_show_koudian_money;
    }

    /**
     * This is the only path that can leave give_driver null, and getGive_driver then returns zero
     * until a number is set again. Removing either overload changes which method existing calls resolve
     * to, not what is stored.
     */
    public void setGive_driver(Double give_driver) {
        this.give_driver = give_driver;
    }

    /**
     * Stores the reference as passed, including null. A literal setKoudian_money(null) resolves
     * here because null cannot convert to a primitive double, and getKoudian_money then returns
     * 0.0.
     */
    public void setKoudian_money(Double koudian_money) {
        this.koudian_money = koudian_money;
    }

    /**
     * Returns the boxed value as stored, with no null-to-zero mapping, unlike getGive_driver.
     */
    public Double getPrice_change() {
        return price_change;
    }

    public void setPrice_change(Double price_change) {
        this.price_change = price_change;
    }

    /**
     * Like getPrice_change, this returns null when unset. Callers must null-check before unboxing.
     */
    public Double getNew_freight() {
        return new_freight;
    }

    public void setNew_freight(Double new_freight) {
        this.new_freight = new_freight;
    }

    /**
     * Returns the Double as stored, so a caller testing for 0 should compare the unboxed value
     * after a null check, for example state != null && state == 0.
     */
    public Double getOffer_freight_state() {
        return offer_freight_state;
    }

    public void setOffer_freight_state(Double offer_freight_state) {
        this.offer_freight_state = offer_freight_state;
    }

    /**
     * This count is a Double while its sibling shipper_ended_ord_num is a String, so the two must
     * be converted to a common type before being compared or subtracted.
     */
    public Double getShipper_added_ord_num() {
        return shipper_added_ord_num;
    }

    public void setShipper_added_ord_num(Double shipper_added_ord_num) {
        this.shipper_added_ord_num = shipper_added_ord_num;
    }

    public String getShipper_ended_ord_num() {
        return shipper_ended_ord_num;
    }

    public void setShipper_ended_ord_num(String shipper_ended_ord_num) {
        this.shipper_ended_ord_num = shipper_ended_ord_num;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields across the
     * whole class body, so the order has no effect.
     */
    private Double shipper_added_ord_num;// 货主发布了多少单
    private String shipper_ended_ord_num;// 货主完成了多少单

    /**
     * The list is null until setAim_list is called. Null and empty are different states here.
     */
    private List<AimListBean> aim_list;

    /**
     * Returns the same list object the bean holds, so changes a caller makes to it change this
     * bean's list too.
     */
    public List<AimListBean> getAim_list() {
        return aim_list;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getAim_list.
     */
    public void setAim_list(List<AimListBean> aim_list) {
        this.aim_list = aim_list;
    }

    /**
     * The nested class is static, so instances can be created without an enclosing
     * GrabOrderDetailMsg through the implicit no-arg constructor. Its eight fields copy the names
     * and types of the top-level aim_ block, which lets one element hold the same shape of data.
     */
    public static class AimListBean {

        /**
         * Like the outer class, every field here is a String that stays null until set.
         */
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lat;
        private String aim_lng;
        private String aim_link_man;
        private String aim_link_tel;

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

        /**
         * Coordinates come back as the stored text and must be parsed before any numeric use.
         */
        public String getAim_lat() {
            return aim_lat;
        }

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

        /**
         * Like the other setters in this nested class, this overwrites the field as given, and
         * null is accepted.
         */
        public void setAim_link_tel(String aim_link_tel) {
            this.aim_link_tel = aim_link_tel;
        }
    }
}
