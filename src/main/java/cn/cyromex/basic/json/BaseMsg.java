package cn.cyromex.basic.json;

/**
 * What every server answer of the basic screens carries: code 0 for success, otherwise an error
 * whose text is error_info. Each message class adds its own msg payload.
 */
public interface BaseMsg {

    int getCode();

    void setCode(int code);

    String getError_info();

    void setError_info(String error_info);
}
