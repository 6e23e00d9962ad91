/*
 * Holds the server's answer to a carrier search by phone number: the status code and error text
 * that every BaseMsg carries, plus a list of matching carriers, each with an id, a name, a phone
 * number and a head image.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The carriers whose phone number matches a search.
 */
public class SearchDriverMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * There is no setter, so the getter returns null until something fills the field, for example
     * when the answer has no msg.
     */
    private List<MsgBean> msg;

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

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {

        private String id;
        private String name;
        private String tel;
        private String headimg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
