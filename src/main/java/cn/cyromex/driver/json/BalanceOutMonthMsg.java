/*
 * Holds two whole-number monthly totals in a mutable object whose getter and setter pairs store
 * and return values with no checks.
 */
package cn.cyromex.driver.json;

public class BalanceOutMonthMsg {

    /**
     * Both fields are primitive ints, so a field that was never set reads as 0, and a caller
     * cannot tell "unset" from a real zero.
     */
    private int balance_outed_of_this_month;
    private int payee_balance_outed_of_this_month;

    public int getBalance_outed_of_this_month() {
        return balance_outed_of_this_month;
    }

    public void setBalance_outed_of_this_month(int balance_outed_of_this_month) {
        this.balance_outed_of_this_month = balance_outed_of_this_month;
    }

    public int getPayee_balance_outed_of_this_month() {
        return payee_balance_outed_of_this_month;
    }

    public void setPayee_balance_outed_of_this_month(int payee_balance_outed_of_this_month) {
        this.payee_balance_outed_of_this_month = payee_balance_outed_of_this_month;
    }
}
