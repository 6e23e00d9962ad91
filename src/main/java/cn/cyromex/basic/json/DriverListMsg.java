/*
 * Model of the driver-list answer: code and error_info per BaseMsg, and msg.list with one ListBean
 * per driver. Each driver has id, name, tel, head_img, dl_type, dl_img and a state string, all
 * kept as text. XMsg.DriverInfoUpdate carries one ListBean to the driver update screen.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The carrier's drivers in one review state.
 */
public class DriverListMsg implements BaseMsg {

    private int code;
    private String error_info;
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String tel;
            /**
             * Image fields are text as sent; GlideApp can load them only if they are full
             * addresses.
             */
            private String head_img;
            private String dl_type;
            private String dl_img;
            /**
             * The state code is kept as sent and is not interpreted here.
             */
            private String state;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getDl_type() {
                return dl_type;
            }

            public String getDl_img() {
                return dl_img;
            }

            public String getState() {
                return state;
            }
        }
    }
}
