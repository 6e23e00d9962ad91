/*
 * Carries one record tied to an order and a driver, with a check state, an image key and mailing
 * details, all as nullable Strings set and read through plain accessors with no logic.
 */
package cn.cyromex.driver.json;

/**
 * Only the implicit no-argument constructor exists, so every field is null until its setter runs.
 */
public class RecepitMsg {

    private String id;
    private String ord_num;
    private String driver_id;
    private String check_state;
    private String img_key;
    private String mail_addr;
    private String mail_link_man;
    private String mail_link_tel;
    /**
     * mail_track_no is independent of the other mail_ fields, and setting it does not require or
     * check the address or contact values.
     */
    private String mail_track_no;
    private String mark;
    /**
     * time is plain text that nothing here parses or normalises. Ordering or comparing records by
     * it depends on whatever format the setter was given.
     */
    private String time;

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

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getImg_key() {
        return img_key;
    }

    public void setImg_key(String img_key) {
        this.img_key = img_key;
    }

    public String getMail_addr() {
        return mail_addr;
    }

    public void setMail_addr(String mail_addr) {
        this.mail_addr = mail_addr;
    }

    public String getMail_link_man() {
        return mail_link_man;
    }

    public void setMail_link_man(String mail_link_man) {
        this.mail_link_man = mail_link_man;
    }

    public String getMail_link_tel() {
        return mail_link_tel;
    }

    public void setMail_link_tel(String mail_link_tel) {
        this.mail_link_tel = mail_link_tel;
    }

    public String getMail_track_no() {
        return mail_track_no;
    }

    public void setMail_track_no(String mail_track_no) {
        this.mail_track_no = mail_track_no;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
