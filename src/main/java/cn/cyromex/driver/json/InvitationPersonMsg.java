/*
 * Holds the people returned for the invite list; the outer object only carries the list, and each
 * ListBean keeps one person's picture, names and time exactly as received, with nothing parsed or
 * checked.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * The people the user invited: one ListBean each (time in Unix seconds, as text).
 */
public class InvitationPersonMsg {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this object;
     * it is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String headimg;
        private String name;
        private String member_name;
        private String time;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
