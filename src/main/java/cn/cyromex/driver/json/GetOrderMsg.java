package cn.cyromex.driver.json;

/**
 * The answer to a grab: status 0 means the order is the driver's; any other status comes with the
 * server's reason in the envelope's error_info.
 */
public class GetOrderMsg {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
