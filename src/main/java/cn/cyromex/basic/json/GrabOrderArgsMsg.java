/*
 * Holds one response: the BaseMsg code and error_info pair and a msg payload of five lists: cargo
 * types, load modes, load times, truck sizes and truck types. Four of the entry types share the
 * id, is_show and name text fields. LoadTimeBean instead has an int id and no is_show field. All
 * values move through plain setters and getters, so each list and the payload itself may be null
 * when read.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class GrabOrderArgsMsg implements BaseMsg {

    private int code;
    private String error_info;
    /**
     * Null until setMsg runs; getMsg returns the stored reference with no default.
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

    /**
     * The five lists are independent; any subset may be null or empty, and nothing checks that ids
     * match across them.
     */
    public static class MsgBean {
        private List<CargoTypeBean> cargo_type;
        private List<LoadModeBean> load_mode;
        private List<LoadTimeBean> load_time;
        private List<TruckSizeBean> truck_size;
        private List<TruckTypeBean> truck_type;

        public List<CargoTypeBean> getCargo_type() {
            return cargo_type;
        }

        public List<LoadModeBean> getLoad_mode() {
            return load_mode;
        }

        public List<LoadTimeBean> getLoad_time() {
            return load_time;
        }

        public List<TruckSizeBean> getTruck_size() {
            return truck_size;
        }

        public List<TruckTypeBean> getTruck_type() {
            return truck_type;
        }

        /**
         * List setters keep the caller's reference, so the caller and this bean share one mutable
         * list.
         */
        public void setCargo_type(List<CargoTypeBean> cargo_type) {
            this.cargo_type = cargo_type;
        }

        public void setLoad_mode(List<LoadModeBean> load_mode) {
            this.load_mode = load_mode;
        }

        public void setLoad_time(List<LoadTimeBean> load_time) {
            this.load_time = load_time;
        }

        public void setTruck_size(List<TruckSizeBean> truck_size) {
            this.truck_size = truck_size;
        }

        public void setTruck_type(List<TruckTypeBean> truck_type) {
            this.truck_type = truck_type;
        }

        /**
         * Has the same name and fields as GetTruckViewListMsg.MsgBean.TruckTypeBean but is a
         * separate type; code that imports both must use qualified names, and values cannot be
         * assigned across them.
         */
        public static class TruckTypeBean {

            private String id;
            /**
             * is_show is text, so any visibility test is a caller-side string comparison; no
             * entries are filtered out here.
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
         * Also separate from the same-named type in GetTruckViewListMsg despite identical fields.
         */
        public static class TruckSizeBean {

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
         * Same id, is_show and name shape; ids are text with no uniqueness check.
         */
        public static class CargoTypeBean {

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
         * Same shape; setters store whatever they receive, including null.
         */
        public static class LoadModeBean {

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
         * Unlike its siblings, id is an int and there is no is_show, so callers cannot handle
         * these entries through the same code path as the other four types.
         */
        public static class LoadTimeBean {

            /**
             * Reads 0 until set, so an entry whose real id is 0 looks the same as one whose id was
             * never set.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            /**
             * name may be null, because no default is assigned before setName is called.
             */
            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
