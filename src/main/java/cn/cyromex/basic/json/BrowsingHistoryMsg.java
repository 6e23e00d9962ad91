/*
 * Model of the browsing-history answer: code and error_info per BaseMsg, and msg.list with one
 * ListBean per load. Each entry gives the route as city and county of loading (case_) and
 * unloading (aim_), the truck size and type, cargo weight and volume as min–max pairs, the
 * shipper's name, head image and phone, and two times. Every field is a string as sent, so numbers
 * and times need parsing, and a missing key leaves its field null.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The loads the driver has called about (have_called 1) or looked at (2).
 */
public class BrowsingHistoryMsg implements BaseMsg {

    private int code;
    private String error_info;
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String oid;
            private String ord_num;
            /**
             * state is a code string that this class leaves uninterpreted.
             */
            private String state;
            private String case_city_name;
            private String case_county_name;
            private String aim_city_name;
            private String aim_county_name;
            private String rental_truck_size;
            private String rental_truck_type;
            /**
             * Each bound is a string. Comparing the bounds as text puts "10" before "9", so parse
             * them before comparing.
             */
            private String cargo_weight_min;
            private String cargo_weight_max;
            private String cargo_volume_min;
            private String cargo_volume_max;
            private String shipper_name;
            private String shipper_headimg;
            /**
             * Kept as text, so leading zeros and a plus sign survive.
             */
            private String shipper_tel;
            /**
             * Both times stay as the server's text. Formatting is up to the screen, as
             * InvoiceDetail does with APITool.phpDateFormat.
             */
            private String teled_time;
            private String time;
            /**
             * Free text from the server; it is null when the key is absent.
             */
            private String mark;

            public String getOid() {
                return oid;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public String getState() {
                return state;
            }

            public String getCase_city_name() {
                return case_city_name;
            }

            public String getCase_county_name() {
                return case_county_name;
            }

            public String getAim_city_name() {
                return aim_city_name;
            }

            public String getAim_county_name() {
                return aim_county_name;
            }

            public String getRental_truck_size() {
                return rental_truck_size;
            }

            public String getRental_truck_type() {
                return rental_truck_type;
            }

            public String getCargo_weight_min() {
                return cargo_weight_min;
            }

            public String getCargo_weight_max() {
                return cargo_weight_max;
            }

            public String getCargo_volume_min() {
                return cargo_volume_min;
            }

            public String getCargo_volume_max() {
                return cargo_volume_max;
            }

            public String getShipper_name() {
                return shipper_name;
            }

            public String getShipper_headimg() {
                return shipper_headimg;
            }

            public String getShipper_tel() {
                return shipper_tel;
            }

            public String getTeled_time() {
                return teled_time;
            }

            public String getTime() {
                return time;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
