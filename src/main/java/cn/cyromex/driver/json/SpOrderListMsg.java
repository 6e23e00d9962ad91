/*
 * Wraps one page of carrier waybills in a list. Each row stores a waybill's identifiers, the
 * shipper's phone, the cargo, the money figures, and a city and county at each end. Both classes
 * only store and return values; every row value, money and weight included, is text as received,
 * so formatting, parsing and any arithmetic fall to the caller.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * One page of the special-line carrier's waybills (Api.getCarrierTransportOrdList): the rows under
 * "list".
 */
public class SpOrderListMsg {

    /**
     * Null until set, so a caller should treat null and an empty list alike as a page with no
     * rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One waybill of the carrier, text as the server sends it; driver_id is empty until a driver
     * is set.
     */
    public static class ListBean {

        /**
         * Two identifiers, id and ord_num, are kept side by side, and this class does not derive
         * one from the other.
         */
        private String id;
        private String ord_num;
        private String driver_id;
        private String shipper_tel;
        private String give_driver;
        /**
         * Money values stay text, so "100.5" and "20" must be parsed to decimals before adding;
         * joining the strings instead yields "100.520".
         */
        private String koudian_money;
        /**
         * This flag is kept as text, and this class does not interpret it, so what its values mean
         * is decided where it is read.
         */
        private String is_show_koudian_money;
        private String cargo_type;
        /**
         * The weight is text with no unit stored here, so any unit shown must come from the
         * caller.
         */
        private String cargo_weight;
        /**
         * These three amounts are independent fields; no total or difference is computed here.
         */
        private String has_payed_money;
        private String service_charge;
        private String driver_got_money;
        /**
         * These four fields are place names, a city and a county for case_ and for aim_. Each is
         * null until set, so check for null before joining them into a route.
         */
        private String case_city_name;
        private String case_county_name;
        private String aim_city_name;
        private String aim_county_name;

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

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getShipper_tel() {
            return shipper_tel;
        }

        public void setShipper_tel(String shipper_tel) {
            this.shipper_tel = shipper_tel;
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

        public String getHas_payed_money() {
            return has_payed_money;
        }

        public void setHas_payed_money(String has_payed_money) {
            this.has_payed_money = has_payed_money;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getDriver_got_money() {
            return driver_got_money;
        }

        public void setDriver_got_money(String driver_got_money) {
            this.driver_got_money = driver_got_money;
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
    }
}
