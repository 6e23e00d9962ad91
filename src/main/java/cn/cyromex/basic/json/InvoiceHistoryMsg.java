/*
 * Model of the invoice-history answer: code and error_info per BaseMsg, and msg.list with one
 * short ListBean per invoice. InvoiceDetail fetches the full record using an id given as its "id"
 * extra.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The invoices the user has applied for.
 */
public class InvoiceHistoryMsg implements BaseMsg {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * The amount is kept as text, exactly as sent, with no rounding.
             */
            private String money;
            private String time;
            /**
             * InvoiceDetail reads the same codes: state "1" to "3" for submitted, issued and
             * mailed, and support "1" for electronic.
             */
            private String state;
            private String support;

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getTime() {
                return time;
            }

            public String getState() {
                return state;
            }

            public String getSupport() {
                return support;
            }
        }
    }
}
