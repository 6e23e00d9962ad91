package cn.cyromex.driver.bean;

/**
 * A bid just paid: the amount offered and when (Unix seconds). Event 81 carries it to the bidding
 * list, which writes both into the row the driver bid on.
 */
public class PayDealBean {

    private String money;
    private long payTime;

    public PayDealBean(String money, long payTime) {
        this.money = money;
        this.payTime = payTime;
    }

    public String getMoney() {
        return money;
    }

    public long getPayTime() {
        return payTime;
    }
}
