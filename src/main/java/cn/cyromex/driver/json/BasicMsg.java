package cn.cyromex.driver.json;

/**
 * The envelope of every server answer: code (0 success), msg (the payload, parsed as T) and
 * error_info (the server's error text when code is not 0).
 */
public class BasicMsg<T> {

    private int code;
    private T msg;
    private String error_info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }
}
