/*
 * Model of the bank-card answer. Besides the BaseMsg code and error_info, the cards sit two levels
 * deep because msg.list is an object wrapping the array. Reaching them means calling
 * getMsg().getList().getList(), and any step stays null when its key is absent.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The user's bank cards; the cards sit in msg.list.list.
 */
public class BankCardMsg implements BaseMsg {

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
         * This is a JSON object, not an array; ListBeanX wraps the actual list.
         */
        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String bank_cname;
                private String bankcard_type;
                private String card_num;
                /**
                 * color and time stay as the server sent them; this class does not parse them.
                 */
                private String color;
                private String time;

                public String getId() {
                    return id;
                }

                public String getBank_cname() {
                    return bank_cname;
                }

                public String getBankcard_type() {
                    return bankcard_type;
                }

                public String getCard_num() {
                    // card_num is kept as text, which keeps leading zeros and digit counts beyond
                    // the range of long.
                    return card_num;
                }

                public String getColor() {
                    return color;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
