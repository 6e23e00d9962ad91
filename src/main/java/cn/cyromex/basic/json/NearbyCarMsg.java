/*
 * Holds a response whose payload wraps a list of ListBean entries, each with fifteen String
 * fields, next to the code and error_info that BaseMsg requires. Every entry value, lat, lon,
 * loadTon and the vehicle* fields included, is kept as text, so callers parse what they need and
 * must expect null. Setters store what they receive and getters return it unchanged, and the list
 * is passed by reference rather than copied.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class NearbyCarMsg implements BaseMsg {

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

    /**
     * Has list as its only field; unlike the payloads in LocationMsg and OftenUsedAddressListMsg,
     * there is no max value beside it.
     */
    public static class MsgBean {

        private List<ListBean> list;

        /**
         * Keeps the caller's List object itself, so later changes the caller makes to that list
         * show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Unlike the snake_case names used elsewhere in this package, these fields are
             * camelCase, and each getter and setter name follows its field's spelling, as loadTon
             * does with getLoadTon and setLoadTon.
             */
            private String adr;
            private String img;
            /**
             * lat and lon are separate Strings set independently, so an entry can hold one without
             * the other; check both for null before parsing either.
             */
            private String lat;
            private String loadTon;
            private String lon;
            /**
             * Stored as text like every other field here; no conversion to a date or number
             * happens in this class.
             */
            private String utc;
            private String vco;
            private String vehicleAxis;
            private String vehicleBoxLength;
            /**
             * loadTon, vehicleTon and vehicleDrawTon are three distinct Strings with no relation
             * enforced between them.
             */
            private String vehicleDrawTon;
            private String vehicleLength;
            private String vehicleTon;
            private String vehicleTypeDesc;
            private String vid;
            private String vno;

            public void setAdr(String adr) {
                this.adr = adr;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLoadTon(String loadTon) {
                this.loadTon = loadTon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            public void setVco(String vco) {
                this.vco = vco;
            }

            public void setVehicleAxis(String vehicleAxis) {
                this.vehicleAxis = vehicleAxis;
            }

            public void setVehicleBoxLength(String vehicleBoxLength) {
                this.vehicleBoxLength = vehicleBoxLength;
            }

            public void setVehicleDrawTon(String vehicleDrawTon) {
                this.vehicleDrawTon = vehicleDrawTon;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public void setVehicleTon(String vehicleTon) {
                this.vehicleTon = vehicleTon;
            }

            public void setVehicleTypeDesc(String vehicleTypeDesc) {
                this.vehicleTypeDesc = vehicleTypeDesc;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public void setVno(String vno) {
                this.vno = vno;
            }

            /**
             * Getters hand back the stored Strings as they are; an entry filled from partial data
             * returns null for each missing field.
             */
            public String getAdr() {
                return adr;
            }

            public String getImg() {
                return img;
            }

            public String getLat() {
                return lat;
            }

            public String getLoadTon() {
                return loadTon;
            }

            public String getLon() {
                return lon;
            }

            public String getUtc() {
                return utc;
            }

            public String getVco() {
                return vco;
            }

            public String getVehicleAxis() {
                return vehicleAxis;
            }

            public String getVehicleBoxLength() {
                return vehicleBoxLength;
            }

            public String getVehicleDrawTon() {
                return vehicleDrawTon;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public String getVehicleTon() {
                return vehicleTon;
            }

            public String getVehicleTypeDesc() {
                return vehicleTypeDesc;
            }

            public String getVid() {
                return vid;
            }

            public String getVno() {
                return vno;
            }
        }
    }
}
