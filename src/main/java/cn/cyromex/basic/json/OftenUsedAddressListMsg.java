/*
 * Holds a response whose payload pairs a max string with a list of ListBean entries, each giving
 * prov, city and county as separate name and id Strings plus id and time. Only the code and
 * error_info accessors belong to BaseMsg; msg is read through this class. Values go in and out
 * unchanged with no validation, and the list is shared by reference, not copied.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class OftenUsedAddressListMsg implements BaseMsg {

    private MsgBean msg;
    private int code;
    private String error_info;

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {

        return msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public static class MsgBean {

        /**
         * Held apart from list and never checked against it, so max may differ from list.size();
         * callers should not assume they match.
         */
        private String max;
        private List<ListBean> list;

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Keeps the List object it is given, and getList returns that same object, so edits
         * through either side affect this MsgBean.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getMax() {
            return max;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each level stores its name and id in separate fields, such as city_name and city_id,
         * filled by separate setters; nothing here keeps a name matching its id, and either may be
         * null alone.
         */
        public static class ListBean {

            private String city_id;
            private String city_name;
            private String prov_id;
            private String prov_name;
            private String county_id;
            private String county_name;
            /**
             * Separate from prov_id, city_id and county_id; as a String it compares as text, so
             * "10" sorts before "9" unless parsed first.
             */
            private String id;
            private String time;

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setProv_id(String prov_id) {
                this.prov_id = prov_id;
            }

            public void setProv_name(String prov_name) {
                this.prov_name = prov_name;
            }

            public void setCounty_id(String county_id) {
                this.county_id = county_id;
            }

            public void setCounty_name(String county_name) {
                this.county_name = county_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getProv_id() {
                return prov_id;
            }

            public String getProv_name() {
                return prov_name;
            }

            public String getCounty_id() {
                return county_id;
            }

            public String getCounty_name() {
                return county_name;
            }

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
