/*
 * Holds one response: the BaseMsg code and error_info pair and a msg payload with a max string and
 * a list of record entries, each of eleven text fields. Data flows only through setters and
 * getters, and nothing checks that msg or list is non-null before reading. The entries parallel
 * the single record in FundFlowDetailMsg but are a distinct type.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class FundFlowRecordMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Null until setMsg runs; getMsg returns whatever was stored, possibly null.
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

    public static class MsgBean {

        /**
         * Text only; nothing compares max with the number of entries in list, so a caller using it
         * as a count must parse it and cope with null.
         */
        private String max;
        private List<ListBean> list;

        public String getMax() {
            return max;
        }

        /**
         * Returns the stored live list, so callers that modify it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setMax(String max) {
            this.max = max;
        }

        /**
         * Keeps the caller's list reference, not a copy.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; the time field here corresponds to complate_time in
         * FundFlowDetailMsg.MsgBean, and the two names are not interchangeable.
         */
        public static class ListBean {

            private String id;
            /**
             * Stored as text with no format check or parsing, so ordering entries by time needs
             * the caller to parse it.
             */
            private String time;
            private String ord_num;
            private String act_type;
            private String aos;
            /**
             * much and balance are strings with no numeric check or consistency check between
             * them.
             */
            private String much;
            private String state;
            private String pay_type;
            private String mark;
            private String balance;
            private String pay_ord_num;

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getOrd_num() {
                return ord_num;
            }

            public String getAct_type() {
                return act_type;
            }

            public String getAos() {
                return aos;
            }

            public String getMuch() {
                return much;
            }

            public String getState() {
                return state;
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
             * Setters accept any value, including null, and overwrite the previous one.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setOrd_num(String ord_num) {
                this.ord_num = ord_num;
            }

            public void setAct_type(String act_type) {
                this.act_type = act_type;
            }

            public void setAos(String aos) {
                this.aos = aos;
            }

            public void setMuch(String much) {
                this.much = much;
            }

            public void setState(String state) {
                this.state = state;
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
}
