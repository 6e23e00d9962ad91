/*
 * Gson model of the saved-address answer: code and error_info follow BaseMsg, and msg.list holds
 * one ListBean per address. Field names match the JSON keys, so renaming one stops it being
 * filled. Each address gives province, city and county as id–name pairs, the street detail in
 * info, and lat/lng as strings that must be parsed before building an AddressItem.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The user's saved loading or unloading addresses.
 */
public class AddressListMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Stays null when the JSON has no msg key.
     */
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

        /**
         * Stays null when the JSON has no list key, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String addressee;
            private String tel;
            private String prov_id;
            private String prov_name;
            private String city_id;
            private String city_name;
            private String county_id;
            private String county_name;
            private String info;
            private String lat;
            private String lng;

            public String getId() {
                return id;
            }

            public String getAddressee() {
                return addressee;
            }

            public String getTel() {
                return tel;
            }

            public String getProv_id() {
                return prov_id;
            }

            public String getProv_name() {
                return prov_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCounty_id() {
                return county_id;
            }

            public String getCounty_name() {
                return county_name;
            }

            public String getInfo() {
                return info;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
