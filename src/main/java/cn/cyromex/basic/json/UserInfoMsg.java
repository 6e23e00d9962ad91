/*
 * Holds the answer to a shipper or carrier login or auto-login. It has the status code and error
 * text of every BaseMsg, and under msg the user's id, the identity verification flag and the
 * balance.
 */
package cn.cyromex.basic.json;

/**
 * The logged-in user (shipper or carrier) as login and auto-login answer it.
 */
public class UserInfoMsg implements BaseMsg {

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

        private String id;
        /**
         * Both values come as text. A flag like is_real can be read with APITool.isTrue, which
         * counts "1" or "true" as yes.
         */
        private String is_real;
        private String balance;

        public String getId() {
            return id;
        }

        public String getIs_real() {
            return is_real;
        }

        public String getBalance() {
            return balance;
        }
    }
}
