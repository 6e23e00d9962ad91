package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.getMark: the labels offered for a special line. */
public class SlMarkMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One label a line may carry. */
    public static class ListBean {

        private String str;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
