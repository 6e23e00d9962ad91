/*
 * Carries three referral counts as int, with plain accessors and no logic. A count that is never
 * set reads 0, so a zero cannot be told apart from a missing value.
 */
package cn.cyromex.driver.json;

/**
 * How many shippers, drivers and special-line carriers the user referred (in the asked range).
 */
public class PerformanceMsg {

    /**
     * Summing the three counts, for example 4 + 7 + 1, gives 12 referrals in all.
     */
    private int invite_shipper_num;
    private int invite_driver_num;
    private int invite_carrier_num;

    public int getInvite_shipper_num() {
        return invite_shipper_num;
    }

    public void setInvite_shipper_num(int invite_shipper_num) {
        this.invite_shipper_num = invite_shipper_num;
    }

    public int getInvite_driver_num() {
        return invite_driver_num;
    }

    public void setInvite_driver_num(int invite_driver_num) {
        this.invite_driver_num = invite_driver_num;
    }

    public int getInvite_carrier_num() {
        return invite_carrier_num;
    }

    public void setInvite_carrier_num(int invite_carrier_num) {
        this.invite_carrier_num = invite_carrier_num;
    }
}
