package cn.cyromex.driver.json;

import java.util.List;

/**
 * The on-the-way pictures of an order (Api.getOrderDetail, which the driver sends with
 * Api.uploadOnWay): the rows under "list".
 */
public class UploadImgMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One picture: its upload key, the remark sent with it, who sent it and when (epoch seconds).
     */
    public static class ListBean {

        private String id;
        private String oid;
        private String img_key;
        private String mark;
        private String time;
        private String user_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getImg_key() {
            return img_key;
        }

        public void setImg_key(String img_key) {
            this.img_key = img_key;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
