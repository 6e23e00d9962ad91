/*
 * Holds the server's answer that lists a carrier's trucks. It carries the status code and error
 * text shared by every BaseMsg. Under msg is a list in which each truck has an id, a plate number,
 * brand, type and size names, two image values and a state. The data nests three levels deep (the
 * answer, its msg object, then the list), so readers reach trucks through getMsg().getList().
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The carrier's trucks in one review state.
 */
public class TrucksListMsg implements BaseMsg {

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

        /**
         * Either level may be null: msg when the answer has none, and list when msg lacks it, so
         * callers walking getMsg().getList() must check both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String plate_num;
            private String brand_name;
            private String type_name;
            private String size_name;
            private String img;
            private String dl_img;
            /**
             * State arrives as text, although getTrucksList in NetCreator asks for trucks by an
             * Int state.
             */
            private String state;

            public String getId() {
                return id;
            }

            public String getPlate_num() {
                return plate_num;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getSize_name() {
                return size_name;
            }

            public String getImg() {
                return img;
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
