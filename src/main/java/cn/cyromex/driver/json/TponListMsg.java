/*
 * Wraps the carrier's branch list; each branch holds a tpon_num, a name, an address, a position
 * and a nested list of contacts. All three classes only store and return values. The one default
 * is the contact id, which starts as an empty string, while every other field and list starts
 * null.
 */
package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.getTponList: the carrier's own branches (网点), each with its contacts. */
public class TponListMsg {

    /**
     * Null until set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One branch (网点) of the carrier, with its address and contacts. */
    public static class ListBean {

        /**
         * A branch here is keyed by tpon_num and has no id field, unlike the rows of SunsTponList.
         */
        private String tpon_num;
        private String tpon_name;
        private String addr_prov_name;
        private String addr_city_name;
        private String addr_county_name;
        private String addr_info;
        /**
         * The coordinates are text and need parsing before use; a null or empty value makes a
         * numeric parse throw.
         */
        private String addr_lat;
        private String addr_lng;
        /**
         * Null until set, so code that adds a contact must create the list first, or the add
         * throws NullPointerException.
         */
        private List<LinkManListBean> link_man_list;

        public String getTpon_num() {
            return tpon_num;
        }

        public void setTpon_num(String tpon_num) {
            this.tpon_num = tpon_num;
        }

        public String getTpon_name() {
            return tpon_name;
        }

        public void setTpon_name(String tpon_name) {
            this.tpon_name = tpon_name;
        }

        public String getAddr_prov_name() {
            return addr_prov_name;
        }

        public void setAddr_prov_name(String addr_prov_name) {
            this.addr_prov_name = addr_prov_name;
        }

        public String getAddr_city_name() {
            return addr_city_name;
        }

        public void setAddr_city_name(String addr_city_name) {
            this.addr_city_name = addr_city_name;
        }

        public String getAddr_county_name() {
            return addr_county_name;
        }

        public void setAddr_county_name(String addr_county_name) {
            this.addr_county_name = addr_county_name;
        }

        public String getAddr_info() {
            return addr_info;
        }

        public void setAddr_info(String addr_info) {
            this.addr_info = addr_info;
        }

        public String getAddr_lat() {
            return addr_lat;
        }

        public void setAddr_lat(String addr_lat) {
            this.addr_lat = addr_lat;
        }

        public String getAddr_lng() {
            return addr_lng;
        }

        public void setAddr_lng(String addr_lng) {
            this.addr_lng = addr_lng;
        }

        public List<LinkManListBean> getLink_man_list() {
            return link_man_list;
        }

        public void setLink_man_list(List<LinkManListBean> link_man_list) {
            this.link_man_list = link_man_list;
        }

        /** One contact of the branch. id stays "" for a contact added on the phone and not saved yet. */
        public static class LinkManListBean {

            /**
             * Because the default is "", a newly built contact passes a plain isEmpty() test
             * without a null check; calling setId(null) would undo that.
             */
            private String id = "";
            /**
             * The name and phone have no default and stay null until set.
             */
            private String link_man_name;
            private String link_man_tel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLink_man_name() {
                return link_man_name;
            }

            public void setLink_man_name(String link_man_name) {
                this.link_man_name = link_man_name;
            }

            public String getLink_man_tel() {
                return link_man_tel;
            }

            public void setLink_man_tel(String link_man_tel) {
                this.link_man_tel = link_man_tel;
            }
        }
    }
}
