package cn.cyromex.driver.core.enums;

/**
 * 提现账户类型 (account_type; also the type of a bound withdraw account): 1 微信, 2 支付宝, 3 银行卡.
 */
public enum WithDrawAccountEnum {
    WX("1"),
    ALI_PAY("2"),
    BANK_CARD("3");

    private final String type;

    WithDrawAccountEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
