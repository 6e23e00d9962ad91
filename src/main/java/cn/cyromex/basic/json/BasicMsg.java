package cn.cyromex.basic.json;

/**
 * An answer whose msg is not read: any JSON value (text, object or list), kept as Gson parsed it.
 */
public class BasicMsg implements BaseMsg {

    private int code;
    private String error_info;
    private Object msg;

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

    public Object getMsg() {
        return msg;
    }
}
