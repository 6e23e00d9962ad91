package cn.cyromex.driver.json;

import java.util.List;

/**
 * Answer of Api.getWithdrawalHistory: one page of withdraw applications.
 */
public class WithdrawalMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One application: amount, time made (seconds) and state (1 done, 2 in progress, 3 failed,
     * 4 reviewed and paying out).
     */
    public static class ListBean {
        private String much;
        private String creat_time;
        private String state;

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
