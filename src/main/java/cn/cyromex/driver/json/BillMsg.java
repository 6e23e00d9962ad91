/*
 * Carries two money totals as doubles and two counts as ints in a mutable object with plain getter
 * and setter pairs and no validation.
 */
package cn.cyromex.driver.json;

public class BillMsg {

    /**
     * The money fields are binary doubles, so a value such as 0.1 is held approximately and sums
     * can gain small rounding errors; unset fields read as 0.0 and 0.
     */
    private double invite_deal_money;
    private int invite_deal_num;
    private double invite_deliver_money;
    private int invite_deliver_num;

    public double getInvite_deal_money() {
        return invite_deal_money;
    }

    public void setInvite_deal_money(double invite_deal_money) {
        this.invite_deal_money = invite_deal_money;
    }

    public int getInvite_deal_num() {
        return invite_deal_num;
    }

    public void setInvite_deal_num(int invite_deal_num) {
        this.invite_deal_num = invite_deal_num;
    }

    public double getInvite_deliver_money() {
        return invite_deliver_money;
    }

    public void setInvite_deliver_money(double invite_deliver_money) {
        this.invite_deliver_money = invite_deliver_money;
    }

    public int getInvite_deliver_num() {
        return invite_deliver_num;
    }

    public void setInvite_deliver_num(int invite_deliver_num) {
        this.invite_deliver_num = invite_deliver_num;
    }
}
