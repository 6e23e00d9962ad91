package stubserver;

/**
 * Part of the stand-in server: a handler throws this to answer with a code other than 0. The
 * texts Api treats as session errors are the constants here.
 */
public final class Refusal extends Exception {

    public static final String NOT_LOGGED_IN = "未登录";
    public static final String AUTH_CODE_INVALID = "鉴权码失效";
    public static final String USER_UNREADABLE = "读取用户信息失败";
    public static final String EMPTY_RESULT = "查询结果为空";

    final int code;
    final Object msg;

    /** code 1, msg "", error_info = info. */
    public Refusal(String info) {
        this(1, info, "");
    }

    /** Code 2 reaches the screen as a normal answer in Api, which then reads msg itself. */
    public Refusal(int code, String info, Object msg) {
        super(info);
        this.code = code;
        this.msg = msg;
    }
}
