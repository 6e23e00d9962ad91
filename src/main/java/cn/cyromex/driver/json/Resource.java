/*
 * Holds a set of settings values as a mutable bean, mostly Strings, with upload_spot_interval as
 * the one Integer. Nothing is parsed or defaulted here. Flags such as logink_sdk_on or face_launch
 * and limits such as the _sel_num_max fields reach callers as raw text that they must interpret
 * and null-check themselves. All fields start null and change only through their setters.
 */
package cn.cyromex.driver.json;

public class Resource {

    /**
     * img and video are plain Strings stored as given, and no format is checked.
     */
    private String img;
    private String video;
    private String location_time;
    private String video_ord_swh;
    private String video_ord_length;
    private String video_ord_size;
    /**
     * The three _sel_num_max limits are text. Using one as a count needs Integer.parseInt or
     * similar, which throws NumberFormatException on null or non-numeric input.
     */
    private String cargo_type_sel_num_max;
    private String truck_type_sel_num_max;
    private String truck_size_sel_num_max;
    private String logink_sdk_debug;
    /**
     * ser_pub_key and session_id are stored and returned unchanged, and the class does nothing
     * else with them.
     */
    private String ser_pub_key;
    private String session_id;
    private String logink_sdk_on;
    /**
     * This is the only boxed numeric field, and it is null until set. Unboxing it to int, as in an
     * int assignment or arithmetic, throws NullPointerException.
     */
    private Integer upload_spot_interval;
    private String is_check_district;
    private String could_call_shipper_of_not_real;
    private String could_get_ord_info_of_not_real;
    private String face_launch;
    private String show_shipper_tel_state;
    /**
     * Nothing here ties platform_tel to the value of is_show_platform_tel. Any rule linking them
     * is applied by whatever code reads both.
     */
    private String is_show_platform_tel;
    private String platform_tel;

    /**
     * Accessors for later-declared fields come before those for earlier ones, which has no effect
     * on behaviour. Each pair reads or writes only its own field.
     */
    public String getPlatform_tel() {
        return platform_tel;
    }

    public void setPlatform_tel(String platform_tel) {
        this.platform_tel = platform_tel;
    }

    public String getIs_show_platform_tel() {
        return is_show_platform_tel;
    }

    public void setIs_show_platform_tel(String is_show_platform_tel) {
        this.is_show_platform_tel = is_show_platform_tel;
    }

    public String getShow_shipper_tel_state() {
        return show_shipper_tel_state;
    }

    public void setShow_shipper_tel_state(String show_shipper_tel_state) {
        this.show_shipper_tel_state = show_shipper_tel_state;
    }

    public String getFace_launch() {
        return face_launch;
    }

    public void setFace_launch(String face_launch) {
        this.face_launch = face_launch;
    }

    public String getCould_call_shipper_of_not_real() {
        return could_call_shipper_of_not_real;
    }

    public void setCould_call_shipper_of_not_real(String could_call_shipper_of_not_real) {
        this.could_call_shipper_of_not_real = could_call_shipper_of_not_real;
    }

    public String getCould_get_ord_info_of_not_real() {
        return could_get_ord_info_of_not_real;
    }

    public void setCould_get_ord_info_of_not_real(String could_get_ord_info_of_not_real) {
        this.could_get_ord_info_of_not_real = could_get_ord_info_of_not_real;
    }

    public String getIs_check_district() {
        return is_check_district;
    }

    public void setIs_check_district(String is_check_district) {
        this.is_check_district = is_check_district;
    }

    public String getLogink_sdk_on() {
        return logink_sdk_on;
    }

    public void setLogink_sdk_on(String logink_sdk_on) {
        this.logink_sdk_on = logink_sdk_on;
    }

    /**
     * Returns the Integer as stored, possibly null, so callers needing an interval should check
     * for null before unboxing.
     */
    public Integer getUpload_spot_interval() {
        return upload_spot_interval;
    }

    public void setUpload_spot_interval(Integer upload_spot_interval) {
        this.upload_spot_interval = upload_spot_interval;
    }

    public String getLogink_sdk_debug() {
        return logink_sdk_debug;
    }

    public void setLogink_sdk_debug(String logink_sdk_debug) {
        this.logink_sdk_debug = logink_sdk_debug;
    }

    public String getSer_pub_key() {
        return ser_pub_key;
    }

    public void setSer_pub_key(String ser_pub_key) {
        this.ser_pub_key = ser_pub_key;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLocation_time() {
        return location_time;
    }

    public void setLocation_time(String location_time) {
        this.location_time = location_time;
    }

    public String getVideo_ord_swh() {
        return video_ord_swh;
    }

    public void setVideo_ord_swh(String video_ord_swh) {
        this.video_ord_swh = video_ord_swh;
    }

    public String getVideo_ord_length() {
        return video_ord_length;
    }

    public void setVideo_ord_length(String video_ord_length) {
        this.video_ord_length = video_ord_length;
    }

    public String getVideo_ord_size() {
        return video_ord_size;
    }

    public void setVideo_ord_size(String video_ord_size) {
        this.video_ord_size = video_ord_size;
    }

    public String getCargo_type_sel_num_max() {
        return cargo_type_sel_num_max;
    }

    public void setCargo_type_sel_num_max(String cargo_type_sel_num_max) {
        this.cargo_type_sel_num_max = cargo_type_sel_num_max;
    }

    public String getTruck_type_sel_num_max() {
        return truck_type_sel_num_max;
    }

    public void setTruck_type_sel_num_max(String truck_type_sel_num_max) {
        this.truck_type_sel_num_max = truck_type_sel_num_max;
    }

    public String getTruck_size_sel_num_max() {
        return truck_size_sel_num_max;
    }

    public void setTruck_size_sel_num_max(String truck_size_sel_num_max) {
        this.truck_size_sel_num_max = truck_size_sel_num_max;
    }
}
