/*
 * Holds a record-list response: the BaseMsg code and error_info, plus a MsgBean whose list carries
 * ListBean entries of act_explain and time, both Strings stored and returned unchanged.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class OrderRecordMsg implements BaseMsg {
    private int code;
    private String error_info;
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
         * Null until setList runs; the list is kept by reference, so changes the caller makes to
         * it stay visible here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String act_explain;
            /**
             * time stays a String, and the list keeps whatever order the setter received, with no
             * sorting by it.
             */
            private String time;

            public String getAct_explain() {
                return act_explain;
            }

            public void setAct_explain(String act_explain) {
                this.act_explain = act_explain;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
