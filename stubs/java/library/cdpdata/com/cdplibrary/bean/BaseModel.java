package library.cdpdata.com.cdplibrary.bean;

/**
 * Stand-in for the CDP identity SDK's BaseModel (not served here): the envelope of every answer,
 * {"code": "0", "message": "success", "data": {...}}, data read as T by GsonUtils.
 */
public class BaseModel<T> {
    public String code;
    public String message;
    public T data;
}
