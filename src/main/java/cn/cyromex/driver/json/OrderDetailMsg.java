/*
 * Binds one waybill's detail to plain fields: the top level holds the order's identifiers, codes,
 * flags, money, cargo, rental and time values plus one place in the case_* fields, and aim_list
 * holds places whose eight aim_* parts match the case_* set. Every scalar is a String and nothing
 * is converted or validated, so each reader parses what it needs. A new instance has every field
 * null, and the getters hand back the stored references, so a list read out and then edited
 * changes this object.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * One waybill as the order detail and the transport contract show it (msg of
 * transport_ord_info_api): the order, its shipper, driver and special-line carrier, and its
 * destinations in aim_list (the screens read the first). Times are Unix seconds as text.
 */
public class OrderDetailMsg {

    /**
     * id and ord_num are stored separately and never derived from each other; code that looks up
     * or displays the order must pick the field it needs.
     */
    private String id;
    private String ord_num;
    /**
     * state is a code held as text, so tests need equals rather than ==, which compares
     * references; an unset state is null, so write the literal first, as in "1".equals(state).
     */
    private String state;
    /**
     * The shipper_* fields describe one party and are each set on their own; any of them may be
     * null, so display code cannot assume the full set is present.
     */
    private String shipper_id;
    private String shipper_name;
    private String shipper_tel;
    private String shipper_headimg;
    private String shipper_company_name;
    private String shipper_company_addr;
    /**
     * The grade is text; to show or compare it as a number it must be parsed, and
     * Double.parseDouble throws NumberFormatException on empty or non-numeric text.
     */
    private String shipper_eva_grade;
    private String shipper_eva_strs;
    /**
     * The driver_* fields carry the same parts as the shipper_* set except the two company fields,
     * so code that formats a party from both sets has to allow for those two being absent on the
     * driver side.
     */
    private String driver_id;
    private String driver_name;
    private String driver_tel;
    private String driver_headimg;
    private String driver_eva_grade;
    private String driver_eva_strs;
    private String truck_plate_num;
    /**
     * has_carrier and the carrier_* fields are independent strings; nothing here empties or fills
     * the carrier fields from the flag, so whether they hold values depends only on what was set.
     */
    private String has_carrier;
    private String carrier_id;
    private String carrier_name;
    private String carrier_tel;
    private String carrier_headimg;
    /**
     * The accessors follow these field names letter for letter, as in getCarrier_cpmpany_name, so
     * search for that exact form when tracing where they are used.
     */
    private String carrier_cpmpany_name;
    private String carrier_cpmpany_num;
    /**
     * Each is_* field is its own text flag with no shared type or constant here; an unset one is
     * null, so putting the literal first in equals avoids a NullPointerException.
     */
    private String is_driver_confirm;
    private String is_carrier_confirm;
    private String is_driver_eva;
    private String is_incra_city;
    private String is_need_invoice;
    private String is_need_return;
    private String is_need_deliver_cargo;
    private String is_need_pack_up_cargo;
    private String is_show_koudian_money;
    private String is_return_deal_money;
    /**
     * The money values are text; parsing them with new BigDecimal keeps a value such as "0.10"
     * exact, while Double.parseDouble gives the nearest binary fraction, which can drift once
     * amounts are added up.
     */
    private String deal_money;
    private String give_driver;
    private String koudian_money;
    /**
     * The case_* fields hold one place inline with the same eight parts as an AimListBean,
     * province, city, county, info, two coordinates and a contact, rather than inside a list.
     */
    private String case_prov_name;
    private String case_city_name;
    private String case_county_name;
    private String case_info;
    /**
     * Coordinates here are text, unlike the doubles in LocationMsg, and the key is lng rather than
     * the lon used there and in NearShopMsg, so code moving between these types must rename and
     * parse.
     */
    private String case_lat;
    private String case_lng;
    private String case_link_man;
    private String case_link_tel;
    /**
     * cargo_weight and cargo_volume are text with no unit attached here; arithmetic needs a parse
     * first and must cope with empty or null text.
     */
    private String cargo_type;
    private String cargo_weight;
    private String cargo_volume;
    private String cargo_img;
    /**
     * load_date_start and load_date_end form a pair, but nothing here checks that both are present
     * or that the start comes before the end.
     */
    private String load_date_start;
    private String load_date_end;
    private String load_mode;
    private String rental_mode;
    /**
     * rental_truck_type and rental_truck_type2 are two independent values; nothing here ties the
     * second to the first or fills one from the other.
     */
    private String rental_truck_type;
    private String rental_truck_type2;
    private String rental_truck_other_para;
    private String mark;
    /**
     * The four times are Unix seconds as text; multiply the parsed value by 1000 for Java's
     * millisecond APIs, so 90 becomes 90000 ms, and a null time makes Long.parseLong throw
     * NumberFormatException.
     */
    private String creat_time;
    private String deal_time;
    private String start_time;
    private String arrived_time;
    /**
     * aim_list may be null or empty; get(0) on an empty list throws IndexOutOfBoundsException, so
     * reading the first destination needs a null check and a size check first.
     */
    private List<AimListBean> aim_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getShipper_company_addr() {
        return shipper_company_addr;
    }

    public void setShipper_company_addr(String shipper_company_addr) {
        this.shipper_company_addr = shipper_company_addr;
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

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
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

    public String getDriver_headimg() {
        return driver_headimg;
    }

    public void setDriver_headimg(String driver_headimg) {
        this.driver_headimg = driver_headimg;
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

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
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

    public String getCarrier_headimg() {
        return carrier_headimg;
    }

    public void setCarrier_headimg(String carrier_headimg) {
        this.carrier_headimg = carrier_headimg;
    }

    public String getCarrier_cpmpany_name() {
        return carrier_cpmpany_name;
    }

    public void setCarrier_cpmpany_name(String carrier_cpmpany_name) {
        this.carrier_cpmpany_name = carrier_cpmpany_name;
    }

    public String getCarrier_cpmpany_num() {
        return carrier_cpmpany_num;
    }

    public void setCarrier_cpmpany_num(String carrier_cpmpany_num) {
        this.carrier_cpmpany_num = carrier_cpmpany_num;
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

    public String getIs_driver_eva() {
        return is_driver_eva;
    }

    public void setIs_driver_eva(String is_driver_eva) {
        this.is_driver_eva = is_driver_eva;
    }

    public String getIs_incra_city() {
        return is_incra_city;
    }

    public void setIs_incra_city(String is_incra_city) {
        this.is_incra_city = is_incra_city;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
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

    public String getIs_show_koudian_money() {
        return is_show_koudian_money;
    }

    public void setIs_show_koudian_money(String is_show_koudian_money) {
        this.is_show_koudian_money = is_show_koudian_money;
    }

    public String getIs_return_deal_money() {
        return is_return_deal_money;
    }

    public void setIs_return_deal_money(String is_return_deal_money) {
        this.is_return_deal_money = is_return_deal_money;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getGive_driver() {
        return give_driver;
    }

    public void setGive_driver(String give_driver) {
        this.give_driver = give_driver;
    }

    public String getKoudian_money() {
        return koudian_money;
    }

    public void setKoudian_money(String koudian_money) {
        this.koudian_money = koudian_money;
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

    public String getCargo_img() {
        return cargo_img;
    }

    public void setCargo_img(String cargo_img) {
        this.cargo_img = cargo_img;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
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

    /**
     * Returns the stored list, not a copy; a caller that sorts or edits it changes this order's
     * destinations too.
     */
    public List<AimListBean> getAim_list() {
        return aim_list;
    }

    public void setAim_list(List<AimListBean> aim_list) {
        this.aim_list = aim_list;
    }

    /**
     * One destination; its eight fields line up one for one with the top-level case_* fields, with
     * aim_ in place of case_, so the same formatting code can take either set once given the
     * matching getters.
     */
    public static class AimListBean {

        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        /**
         * aim_lat and aim_lng are text like case_lat and case_lng; a blank value fails
         * Double.parseDouble, so check each one before using it as a coordinate.
         */
        private String aim_lat;
        private String aim_lng;
        /**
         * Each destination carries its own contact name and phone, so an order with several
         * destinations can show a different person for each place.
         */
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
    }
}
