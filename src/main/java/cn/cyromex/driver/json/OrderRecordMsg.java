package cn.cyromex.driver.json;

import java.util.List;

/**
 * The records of one waybill (msg of get_transport_ord_record): what happened and when, time in
 * Unix seconds as text.
 */
public class OrderRecordMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String time;
        private String act_explain;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAct_explain() {
            return act_explain;
        }

        public void setAct_explain(String act_explain) {
            this.act_explain = act_explain;
        }
    }
}
