/*
 * Holds one response: the BaseMsg code and error_info pair and a msg payload describing a single
 * record of eleven text fields. Getters return what setters stored, with no conversion. Values
 * such as much and balance are Strings, so any arithmetic or formatting requires the caller to
 * parse them and handle bad text.
 */
package cn.cyromex.basic.json;

public class FundFlowDetailMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Null until setMsg runs; callers must check it before reading any record field.
     */
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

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

    /**
     * Same fields as FundFlowRecordMsg.ListBean except complate_time where that type has time;
     * they are separate types, so one cannot be passed where the other is expected.
     */
    public static class MsgBean {

        private String id;
        private String ord_num;
        private String act_type;
        /**
         * Accessor names follow the field spelling complate_time exactly as it stands.
         */
        private String complate_time;
        private String state;
        private String aos;
        /**
         * much and balance are independent strings; nothing here checks that one is consistent
         * with the other.
         */
        private String much;
        private String pay_type;
        private String mark;
        private String balance;
        private String pay_ord_num;

        public String getId() {
            return id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getComplate_time() {
            return complate_time;
        }

        public String getState() {
            return state;
        }

        public String getAos() {
            return aos;
        }

        public String getMuch() {
            return much;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getMark() {
            return mark;
        }

        public String getBalance() {
            return balance;
        }

        public String getPay_ord_num() {
            return pay_ord_num;
        }

        /**
         * Setters overwrite without validation, so null or empty text is stored as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setComplate_time(String complate_time) {
            this.complate_time = complate_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setPay_ord_num(String pay_ord_num) {
            this.pay_ord_num = pay_ord_num;
        }
    }
}
