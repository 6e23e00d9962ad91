/*
 * Holds a response whose payload groups five lists, cargo_type, cargo_unit, load_mode, truck_size
 * and truck_type, each made of entries with id, name and is_show Strings. The five entry classes
 * share the same three fields and accessors but are distinct types, so a list of one cannot be
 * assigned to another's field and code handling them is written per type. The code and error_info
 * accessors fulfil BaseMsg and sit at the end of the class; msg is reached only through this
 * class.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class OrderArgsMsg implements BaseMsg {

    private MsgBean msg;
    private int code;
    private String error_info;

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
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
         * Each list is set on its own, so any of the five may be null while others are filled;
         * check each before iterating.
         */
        private List<CargoTypeBean> cargo_type;
        private List<CargoUnitBean> cargo_unit;
        private List<LoadModeBean> load_mode;
        private List<TruckSizeBean> truck_size;
        private List<TruckTypeBean> truck_type;

        /**
         * Setters keep the given List object and getters return it again without copying, so edits
         * made through a getter change this MsgBean.
         */
        public void setCargo_type(List<CargoTypeBean> cargo_type) {
            this.cargo_type = cargo_type;
        }

        public void setCargo_unit(List<CargoUnitBean> cargo_unit) {
            this.cargo_unit = cargo_unit;
        }

        public void setLoad_mode(List<LoadModeBean> load_mode) {
            this.load_mode = load_mode;
        }

        public void setTruck_size(List<TruckSizeBean> truck_size) {
            this.truck_size = truck_size;
        }

        public void setTruck_type(List<TruckTypeBean> truck_type) {
            this.truck_type = truck_type;
        }

        public List<LoadModeBean> getLoad_mode() {
            return load_mode;
        }

        public List<TruckTypeBean> getTruck_type() {
            return truck_type;
        }

        public List<CargoUnitBean> getCargo_unit() {
            return cargo_unit;
        }

        public List<CargoTypeBean> getCargo_type() {
            return cargo_type;
        }

        public List<TruckSizeBean> getTruck_size() {
            return truck_size;
        }

        /**
         * Same members as TruckTypeBean, TruckSizeBean, CargoUnitBean and CargoTypeBean; changing
         * the fields of one does not change the others.
         */
        public static class LoadModeBean {

            private String id;
            private String name;
            /**
             * A String, not a boolean, so any test on it must compare text, and any value,
             * including null, is accepted.
             */
            private String is_show;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }
        }

        /**
         * A separate type from LoadModeBean despite identical members, so entries cannot move
         * between the lists without copying field by field.
         */
        public static class TruckTypeBean {

            private String id;
            private String name;
            private String is_show;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }
        }

        /**
         * No sorting happens here; entries stay in the order of the list that was set, and sorting
         * by id or name as Strings puts "10" before "9".
         */
        public static class TruckSizeBean {

            private String id;
            private String name;
            private String is_show;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }
        }

        /**
         * Same three-field shape as the other entry classes; its id and name are text with no
         * checks.
         */
        public static class CargoUnitBean {

            private String id;
            private String name;
            private String is_show;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }
        }

        /**
         * Same three-field shape as the other entry classes; every field reads null until its
         * setter runs.
         */
        public static class CargoTypeBean {

            private String id;
            private String name;
            private String is_show;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIs_show() {
                return is_show;
            }
        }
    }

    /**
     * These BaseMsg overrides sit after the nested classes but behave as in the other message
     * classes, returning 0 and null when never set.
     */
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }
}
