/*
 * Holds a response carrying a token and a key as two Strings inside MsgBean, next to the BaseMsg
 * code and error_info; nothing here checks, expires or combines them.
 */
package cn.cyromex.basic.json;

public class QiniuTokenMsg implements BaseMsg {

    private int code;
    private MsgBean msg;
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public static class MsgBean {

        /**
         * token and key are independent, and a null or empty value is stored and returned as is,
         * so callers must check each before use.
         */
        private String token;
        private String key;

        public String getToken() {
            return token;
        }

        public String getKey() {
            return key;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
