/*
 * Holds a response whose payload is one MsgBean of three Strings, name, plate_number and tel, next
 * to the code and error_info that BaseMsg requires. Accessors are plain assignments and returns,
 * so any field not set reads null and code reads 0.
 */
package cn.cyromex.basic.json;

public class NearbyCarInfoMsg implements BaseMsg {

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

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    /**
     * A single object, not a list, so one response carries at most one such entry.
     */
    public static class MsgBean {

        private String name;
        private String plate_number;
        private String tel;

        public void setName(String name) {
            this.name = name;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public String getTel() {
            return tel;
        }
    }
}
