/*
 * Holds a response whose payload is a single int, pay_state, beside the code and error_info that
 * BaseMsg requires; accessors store and return values without checks.
 */
package cn.cyromex.basic.json;

public class OrderConfirmMsg implements BaseMsg {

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

    public static class MsgBean {

        /**
         * An int rather than a String, so an unset value reads 0 and cannot be told from an
         * explicit 0.
         */
        private int pay_state;

        public void setPay_state(int pay_state) {
            this.pay_state = pay_state;
        }

        public int getPay_state() {
            return pay_state;
        }
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }
}
