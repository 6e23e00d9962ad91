/*
 * Holds one page of messages as ListBean rows; every row field is a String, so flags and times are
 * compared and converted by whoever reads them, and list is null until setList is called.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * One page of the message list.
 */
public class MessageMsg {

    private List<ListBean> list;

    /**
     * Hands back the same list object the setter stored, so adding or removing rows through it
     * changes this page.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message: who sent it (name, tel, headimg; staff_id is set for messages from the
     * platform), the text, the time in seconds and is_read ("2" once read).
     */
    public static class ListBean {
        private String id;
        private String staff_id;
        private String name;
        private String tel;
        private String headimg;
        private String body;
        /**
         * time is in seconds, so code that builds a Java date from it must multiply by 1000 first,
         * e.g. 60 becomes 60000 ms.
         */
        private String time;
        /**
         * Because is_read is a String, a read test needs equals on "2", not ==, which compares
         * references and can fail for equal text.
         */
        private String is_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }
    }
}
