package cn.cyromex.driver.json;

import java.util.List;

/**
 * Payees: Api.getMyPayeeList answers the drivers who set this user as their payee (list);
 * Api.getPayeeInfo answers one user found by phone, in the shape of a ListBean.
 */
public class PayeeInfoMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One user: id, name, phone and head image key. */
    public static class ListBean {
        private String id;
        private String name;
        private String tel;
        private String headimg;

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
    }
}
