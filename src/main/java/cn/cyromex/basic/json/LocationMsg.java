/*
 * Holds a response whose payload is a max string plus a list of ListBean entries, each with lng,
 * lat, time, truck_id, driver_id and oid as text. The code and error_info accessors fulfil
 * BaseMsg, while msg is reached only through this class. Values are stored and returned without
 * checks or copies, so unset fields stay null and code stays 0.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class LocationMsg implements BaseMsg {
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    private MsgBean msg;
    private int code;
    private String error_info;

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public MsgBean getMsg() {

        return msg;
    }

    public static class MsgBean {

        /**
         * Held apart from list and never compared with list.size(), so the two can disagree.
         */
        private String max;
        /**
         * getList returns this same List object, so adding to or clearing the returned list
         * changes this MsgBean; it is null if never set.
         */
        private List<ListBean> list;

        public void setMax(String max) {
            this.max = max;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getMax() {
            return max;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * lng and lat are Strings, so Double.parseDouble on either throws NullPointerException
             * when unset and NumberFormatException on non-numeric text.
             */
            private String lng;
            private String truck_id;
            private String driver_id;
            private String oid;
            private String lat;
            private String time;

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setTruck_id(String truck_id) {
                this.truck_id = truck_id;
            }

            public void setDriver_id(String driver_id) {
                this.driver_id = driver_id;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getLng() {
                return lng;
            }

            public String getTruck_id() {
                return truck_id;
            }

            public String getDriver_id() {
                return driver_id;
            }

            public String getOid() {
                return oid;
            }

            public String getLat() {
                return lat;
            }

            public String getTime() {
                return time;
            }
        }
    }


}
