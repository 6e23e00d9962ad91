/*
 * Holds one page of order rows for list screens; each ListBean is a flat row that carries its
 * places inline in case_* and aim_* fields rather than in a list like OrderDetailMsg's aim_list,
 * so a row can name only one destination. All values are strings, nothing is parsed or checked,
 * and every field starts null until its setter runs.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * One page of an order list (the 整车 / 零担 hall, the driver's waybills): the rows under "list".
 */
public class OrderMsg {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, so anyone holding it sees later edits made through that
     * reference; replacing the page takes setList or a new OrderMsg.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row. Every field is text as the server sends it: the flags "1" yes / "2" no, the
     * states as codes.
     */
    public static class ListBean {

        /**
         * Three identifiers sit side by side, id, ord_num and ord_num_upload; none is derived from
         * another here, so each use must name the one it needs.
         */
        private String id;
        private String ord_num;
        private String ord_num_upload;
        /**
         * state and the other codes compare only as strings: "1".equals(x) matches the text, while
         * x == "1" compares references and can be false for equal text.
         */
        private String state;
        /**
         * Under the class's "1"/"2" scheme a flag that is null or holds any third value is neither
         * yes nor no, so a check written as !"1".equals(flag) treats null as no, while
         * "2".equals(flag) treats null as not no.
         */
        private String is_driver_confirm;
        private String start_state;
        private String arrived_state;
        private String is_payed_freight;
        private String is_driver_eva;
        /**
         * receipt_type is a code and is_upl_receipt a flag; nothing here links the two, so each is
         * read on its own.
         */
        private String receipt_type;
        private String is_upl_receipt;
        /**
         * is_shipper_stop_deal and is_driver_stop_deal are separate flags for the two parties, so
         * both can be "1" at once and a single status shown from them must choose which to read
         * first.
         */
        private String is_shipper_stop_deal;
        private String is_driver_stop_deal;
        private String has_carrier;
        private String is_need_invoice;
        private String is_incra_city;
        /**
         * is_could_deal comes with the row, apart from the state in GetOrderStateMsg; the two
         * arrive in different replies and nothing here keeps them in step.
         */
        private String is_could_deal;
        private String rental_mode;
        private String rental_truck_type;
        /**
         * renew_time and browsed_num are text; sorting rows by either needs a numeric parse, since
         * string order puts "10" before "9".
         */
        private String renew_time;
        private String browsed_num;
        /**
         * give_driver and koudian_money are text amounts; parsing with new BigDecimal keeps
         * decimal text exact, and empty or null text fails the parse.
         */
        private String give_driver;
        private String koudian_money;
        private String is_show_koudian_money;
        private String cargo_type;
        private String cargo_weight;
        /**
         * Each place in a row has province, city, county, info and two coordinates but no contact
         * fields, unlike OrderDetailMsg.AimListBean, so contacts for a row come only from the
         * detail reply.
         */
        private String case_prov_name;
        private String case_city_name;
        private String case_county_name;
        private String case_info;
        /**
         * The coordinates are text keyed lat and lng; turning them into numbers takes
         * Double.parseDouble, which throws on blank text.
         */
        private String case_lat;
        private String case_lng;
        private String aim_prov_name;
        private String aim_city_name;
        private String aim_county_name;
        private String aim_info;
        private String aim_lat;
        private String aim_lng;
        /**
         * A row carries only four shipper fields, with no shipper id and no grade; OrderDetailMsg
         * holds those.
         */
        private String shipper_name;
        private String shipper_tel;
        private String shipper_headimg;
        private String shipper_company_name;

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

        public String getOrd_num_upload() {
            return ord_num_upload;
        }

        public void setOrd_num_upload(String ord_num_upload) {
            this.ord_num_upload = ord_num_upload;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIs_driver_confirm() {
            return is_driver_confirm;
        }

        public void setIs_driver_confirm(String is_driver_confirm) {
            this.is_driver_confirm = is_driver_confirm;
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

        public String getIs_payed_freight() {
            return is_payed_freight;
        }

        public void setIs_payed_freight(String is_payed_freight) {
            this.is_payed_freight = is_payed_freight;
        }

        public String getIs_driver_eva() {
            return is_driver_eva;
        }

        public void setIs_driver_eva(String is_driver_eva) {
            this.is_driver_eva = is_driver_eva;
        }

        public String getReceipt_type() {
            return receipt_type;
        }

        public void setReceipt_type(String receipt_type) {
            this.receipt_type = receipt_type;
        }

        public String getIs_upl_receipt() {
            return is_upl_receipt;
        }

        public void setIs_upl_receipt(String is_upl_receipt) {
            this.is_upl_receipt = is_upl_receipt;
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

        public String getHas_carrier() {
            return has_carrier;
        }

        public void setHas_carrier(String has_carrier) {
            this.has_carrier = has_carrier;
        }

        public String getIs_need_invoice() {
            return is_need_invoice;
        }

        public void setIs_need_invoice(String is_need_invoice) {
            this.is_need_invoice = is_need_invoice;
        }

        public String getIs_incra_city() {
            return is_incra_city;
        }

        public void setIs_incra_city(String is_incra_city) {
            this.is_incra_city = is_incra_city;
        }

        public String getIs_could_deal() {
            return is_could_deal;
        }

        public void setIs_could_deal(String is_could_deal) {
            this.is_could_deal = is_could_deal;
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

        public String getRenew_time() {
            return renew_time;
        }

        public void setRenew_time(String renew_time) {
            this.renew_time = renew_time;
        }

        public String getBrowsed_num() {
            return browsed_num;
        }

        public void setBrowsed_num(String browsed_num) {
            this.browsed_num = browsed_num;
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

        public String getIs_show_koudian_money() {
            return is_show_koudian_money;
        }

        public void setIs_show_koudian_money(String is_show_koudian_money) {
            this.is_show_koudian_money = is_show_koudian_money;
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
    }
}
