package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.getSlNoticeList: the market notices the line search scrolls through. */
public class ScrollCompanyMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One notice text. */
    public static class ListBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
