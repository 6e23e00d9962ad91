/*
 * Holds one response: the BaseMsg code and error_info pair and a msg payload with three lists of
 * truck brand, size and type entries. Each entry has the same id, is_show and name text fields,
 * and every accessor stores or returns its value unchanged. No filtering by is_show takes place,
 * so every entry stored is returned.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class GetTruckViewListMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Null until setMsg runs, so callers must check it before reading any list.
     */
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        /**
         * The three lists are set independently; any of them may be null or empty while the others
         * hold entries.
         */
        private List<TruckBrandBean> truck_brand;
        private List<TruckSizeBean> truck_size;
        private List<TruckTypeBean> truck_type;

        public List<TruckBrandBean> getTruck_brand() {
            return truck_brand;
        }

        public List<TruckSizeBean> getTruck_size() {
            return truck_size;
        }

        public List<TruckTypeBean> getTruck_type() {
            return truck_type;
        }

        /**
         * Each list setter keeps the caller's reference, so later edits to that list show through
         * the matching getter.
         */
        public void setTruck_brand(List<TruckBrandBean> truck_brand) {
            this.truck_brand = truck_brand;
        }

        public void setTruck_size(List<TruckSizeBean> truck_size) {
            this.truck_size = truck_size;
        }

        public void setTruck_type(List<TruckTypeBean> truck_type) {
            this.truck_type = truck_type;
        }

        /**
         * TruckSizeBean, TruckTypeBean and TruckBrandBean have identical fields but are distinct
         * types, and each is also distinct from the same-named nested types in GrabOrderArgsMsg,
         * so entries cannot be moved between them without copying fields.
         */
        public static class TruckSizeBean {

            private String id;
            /**
             * is_show is a String, so deciding whether an entry counts as shown is a string
             * comparison left to the caller, including what to do with null.
             */
            private String is_show;
            private String name;

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same shape as TruckSizeBean; ids are text with no uniqueness check within the list.
         */
        public static class TruckTypeBean {

            private String id;
            private String is_show;
            private String name;

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same shape again; getters return stored values and setters overwrite them without
         * validation.
         */
        public static class TruckBrandBean {

            private String id;
            private String is_show;
            private String name;

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
