/*
 * Model of the startup-resource answer: code and error_info per BaseMsg, and a MsgBean that
 * AppConfig.save keeps for the rest of the process. Every setting arrives as a string. The upload
 * interval, the selection limits and the video limits must be parsed before use, and a missing key
 * makes its getter return null.
 */
package cn.cyromex.basic.json;

/**
 * The startup resources: image and video hosts, the location upload interval and the limits of the chip and video screens.
 */
public class ResMsg implements BaseMsg {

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

        /**
         * These hold the image host and the video host.
         */
        private String img;
        private String video;
        private String location_time;
        /**
         * One maximum for each chip list: truck size, truck type and cargo type. Parse before
         * comparing, since as text "10" sorts before "9".
         */
        private String truck_size_sel_num_max;
        private String truck_type_sel_num_max;
        private String cargo_type_sel_num_max;
        /**
         * Order video limits, kept as text; their units are not stated in this class.
         */
        private String video_ord_length;
        private String video_ord_size;

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }

        public String getLocation_time() {
            return location_time;
        }

        public String getTruck_size_sel_num_max() {
            return truck_size_sel_num_max;
        }

        public String getTruck_type_sel_num_max() {
            return truck_type_sel_num_max;
        }

        public String getCargo_type_sel_num_max() {
            return cargo_type_sel_num_max;
        }

        public String getVideo_ord_length() {
            return video_ord_length;
        }

        public String getVideo_ord_size() {
            return video_ord_size;
        }
    }
}
