/*
 * Holds one response as plain mutable objects: a code and error_info pair that satisfies BaseMsg,
 * and a msg payload (MsgBean) with a max string and a list of ListBean entries, each with its own
 * list of AimListBean entries. No method computes anything: each getter returns its field as
 * stored and each setter overwrites it. Nothing requires msg, list or aim_list to be set before it
 * is read. A reader walking msg to list to aim_list must therefore check every level for null.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class DeliverFormListMsg implements BaseMsg {

    /**
     * As an int this reads 0 until setCode is called, so an unset code cannot be told apart from
     * an explicit 0.
     */
    private int code;
    /**
     * Null until set; nothing here ties whether it is present to the value of code.
     */
    private String error_info;
    /**
     * Null until setMsg runs; getMsg returns exactly the object last passed in, with no default
     * created.
     */
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Stores the reference as given, so later changes made to that MsgBean through another
     * reference are seen through getMsg as well.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be instantiated without any enclosing DeliverFormListMsg; it pairs
     * max with list, but no code here relates max to the list's size.
     */
    public static class MsgBean {

        /**
         * Held as text, so a caller that compares max with list.size() or uses it as a number must
         * parse it and handle null or non-numeric text itself.
         */
        private String max;
        /**
         * Null until setList is called, which differs from an empty list: code that iterates must
         * check for null first.
         */
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        /**
         * Returns the same live list that was stored, so a caller that adds or removes entries
         * changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list by the
         * caller show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Every scalar field is a String, including numeric-looking ones
         * such as freight, deal_money, the cargo volume and weight bounds and the coordinates, so
         * no parsing, unit handling or range checking happens in this class.
         */
        public static class ListBean {

            /**
             * Identifiers are plain text with no uniqueness check, so two entries in the same list
             * may carry the same id.
             */
            private String id;
            private String shipper_id;
            /**
             * The is_ fields are Strings, not booleans, so any truth test is a string comparison
             * made by the caller, which must also decide how to treat null.
             */
            private String is_anonymous;
            private String delivery_type;
            private String case_info;
            private String case_city_name;
            private String case_county_name;
            private String case_prov_name;
            private String freight;
            private String is_payed_deal_money;
            private String freight_unit;
            private String cargo_info;
            /**
             * Each min/max pair is two independent fields: nothing checks min <= max and either
             * side may be null alone; for example cargo_weight_min "5" with cargo_weight_max "3"
             * is stored exactly as given.
             */
            private String cargo_volume_min;
            private String cargo_volume_max;
            private String cargo_weight_min;
            private String cargo_weight_max;
            private String load_mode;
            private String rental_mode;
            private String rental_truck_type;
            private String rental_truck_size;
            private String case_link_man;
            private String case_link_tel;
            /**
             * Latitude and longitude are kept as separate strings; a consumer building a
             * coordinate must parse both and handle a null in either one.
             */
            private String case_lat;
            private String case_lng;
            private String time;
            private String mark;
            private String cargo_type;
            private String deal_money;
            private String pay_type;
            private String is_publish_tel;
            private String is_publish_wx;
            /**
             * is_returned_deal_money and is_return_deal_money are two distinct fields with
             * near-identical names, each with its own accessor pair, so using the wrong accessor
             * silently reads or writes the other value.
             */
            private String is_returned_deal_money;
            private String is_return_deal_money;
            /**
             * Null until setAim_list is called; each entry's targets live only in this list, and
             * their order is whatever order the list was given in.
             */
            private List<AimListBean> aim_list;

            /**
             * Every getter in ListBean returns the stored value unchanged; none trims, defaults or
             * converts it.
             */
            public String getId() {
                return id;
            }

            public String getShipper_id() {
                return shipper_id;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public String getCase_info() {
                return case_info;
            }

            public String getCase_city_name() {
                return case_city_name;
            }

            public String getCase_county_name() {
                return case_county_name;
            }

            public String getCase_prov_name() {
                return case_prov_name;
            }

            public String getFreight() {
                return freight;
            }

            public String getIs_payed_deal_money() {
                return is_payed_deal_money;
            }

            public String getFreight_unit() {
                return freight_unit;
            }

            public String getCargo_info() {
                return cargo_info;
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

            public String getLoad_mode() {
                return load_mode;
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

            public String getTime() {
                return time;
            }

            public String getMark() {
                return mark;
            }

            public String getCargo_type() {
                return cargo_type;
            }

            public String getDeal_money() {
                return deal_money;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getIs_publish_tel() {
                return is_publish_tel;
            }

            public String getIs_publish_wx() {
                return is_publish_wx;
            }

            public String getIs_returned_deal_money() {
                return is_returned_deal_money;
            }

            public String getIs_return_deal_money() {
                return is_return_deal_money;
            }

            public List<AimListBean> getAim_list() {
                return aim_list;
            }

            /**
             * Every setter in ListBean accepts any value, including null and empty strings, and
             * overwrites the previous one without validation.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setShipper_id(String shipper_id) {
                this.shipper_id = shipper_id;
            }

            public void setIs_anonymous(String is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public void setCase_info(String case_info) {
                this.case_info = case_info;
            }

            public void setCase_city_name(String case_city_name) {
                this.case_city_name = case_city_name;
            }

            public void setCase_county_name(String case_county_name) {
                this.case_county_name = case_county_name;
            }

            public void setCase_prov_name(String case_prov_name) {
                this.case_prov_name = case_prov_name;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setIs_payed_deal_money(String is_payed_deal_money) {
                this.is_payed_deal_money = is_payed_deal_money;
            }

            public void setFreight_unit(String freight_unit) {
                this.freight_unit = freight_unit;
            }

            public void setCargo_info(String cargo_info) {
                this.cargo_info = cargo_info;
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

            public void setLoad_mode(String load_mode) {
                this.load_mode = load_mode;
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

            public void setCase_link_man(String case_link_man) {
                this.case_link_man = case_link_man;
            }

            public void setCase_link_tel(String case_link_tel) {
                this.case_link_tel = case_link_tel;
            }

            public void setCase_lat(String case_lat) {
                this.case_lat = case_lat;
            }

            public void setCase_lng(String case_lng) {
                this.case_lng = case_lng;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setCargo_type(String cargo_type) {
                this.cargo_type = cargo_type;
            }

            public void setDeal_money(String deal_money) {
                this.deal_money = deal_money;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public void setIs_publish_tel(String is_publish_tel) {
                this.is_publish_tel = is_publish_tel;
            }

            public void setIs_publish_wx(String is_publish_wx) {
                this.is_publish_wx = is_publish_wx;
            }

            public void setIs_returned_deal_money(String is_returned_deal_money) {
                this.is_returned_deal_money = is_returned_deal_money;
            }

            public void setIs_return_deal_money(String is_return_deal_money) {
                this.is_return_deal_money = is_return_deal_money;
            }

            /**
             * Stores the caller's list reference, so the caller and this entry share one mutable
             * list afterwards.
             */
            public void setAim_list(List<AimListBean> aim_list) {
                this.aim_list = aim_list;
            }

            /**
             * Static nested, so an instance can be created without a ListBean; it holds one target
             * entry's text fields in the same style as the case fields of ListBean.
             */
            public static class AimListBean {

                private String id;
                private String aim_info;
                private String aim_city_name;
                private String aim_county_name;
                private String aim_prov_name;
                /**
                 * Kept as text; no code here sorts aim_list by it or checks that values are
                 * distinct across entries.
                 */
                private String ord_num;
                private String aim_link_man;
                private String aim_link_tel;
                /**
                 * As with case_lat and case_lng, these coordinate parts are separate strings that
                 * a consumer must parse and null-check independently.
                 */
                private String aim_lat;
                private String aim_lng;

                /**
                 * Getters in AimListBean return stored values as they are, with no defaults.
                 */
                public String getId() {
                    return id;
                }

                public String getAim_info() {
                    return aim_info;
                }

                public String getAim_city_name() {
                    return aim_city_name;
                }

                public String getAim_county_name() {
                    return aim_county_name;
                }

                public String getAim_prov_name() {
                    return aim_prov_name;
                }

                public String getOrd_num() {
                    return ord_num;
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

                /**
                 * Setters in AimListBean overwrite without any check, so null or empty text is
                 * stored as given.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setAim_info(String aim_info) {
                    this.aim_info = aim_info;
                }

                public void setAim_city_name(String aim_city_name) {
                    this.aim_city_name = aim_city_name;
                }

                public void setAim_county_name(String aim_county_name) {
                    this.aim_county_name = aim_county_name;
                }

                public void setAim_prov_name(String aim_prov_name) {
                    this.aim_prov_name = aim_prov_name;
                }

                public void setOrd_num(String ord_num) {
                    this.ord_num = ord_num;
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
            }
        }
    }
}
