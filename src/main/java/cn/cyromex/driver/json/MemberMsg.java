/*
 * Carries the buyable plans as ListBean rows; id, name, price and bg_img are all kept as the
 * strings received, with nothing converted or checked.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * The memberships a driver can buy (msg of get_member_list): price per month, the
 * card's background picture.
 */
public class MemberMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * price stays text, so any sum or comparison needs a parse first, and text that is not a
         * number fails at that parse, not here.
         */
        private String price;
        private String bg_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }
    }
}
