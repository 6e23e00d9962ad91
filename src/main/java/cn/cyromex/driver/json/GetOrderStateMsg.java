package cn.cyromex.driver.json;

/**
 * Answer of Api.get_driver_is_could_deal_order_state: state 0 the driver may take the order, 1 only
 * after confirming mark, any other value only as a member; mark is the text to show.
 */
public class GetOrderStateMsg {

    private int state;
    private String mark;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
