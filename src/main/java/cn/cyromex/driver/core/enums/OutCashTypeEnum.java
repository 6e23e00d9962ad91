/*
 * Gives each withdraw method the string code the server uses for it, read through getType.
 */
package cn.cyromex.driver.core.enums;

/**
 * 代收货款提现方式 (out_cash_type): 1 银行卡, 2 微信, 3 支付宝.
 */
public enum OutCashTypeEnum {
    BANK_CARD("1"),
    WX("2"),
    ALI_PAY("3");

    private final String type;

    OutCashTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
