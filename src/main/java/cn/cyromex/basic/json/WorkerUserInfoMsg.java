/*
 * Holds the answer to a worker login or auto-login. It has the status code and error text of every
 * BaseMsg, and under msg only the worker's id. Its MsgBean is the type that UserSession.workerBean
 * holds, kept apart from the user type of shippers and carriers.
 */
package cn.cyromex.basic.json;

/**
 * The logged-in worker as worker login and auto-login answer it.
 */
public class WorkerUserInfoMsg implements BaseMsg {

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

        private String id;

        public String getId() {
            return id;
        }
    }
}
