package cn.cyromex.driver.app;

public class SunsState {

    /**
     * Global mutable flags shared by every screen.
     */
    public static boolean isChangeTypeToSP;

    public static boolean isChangeTypeToDriver;

    /**
     * 货主账号状态(approve_status)
     * 0 新注册 1未提交审核 2审核中 3审核通过 4审核不通过
     */
    public static final String cpUnCommit = "1";

    /**
     * Approval codes are strings and must be compared with equals, not by reference.
     */
    public static final String cpUnderReview = "2";

    public static final String cpApprovePass = "3";

    public static final String cpApproveFail = "4";

    /**
     * 是否完成实名认证 1是 2否
     */
    public static final String isReal = "1";

    public static final String unReal = "2";

    /**
     *  货主公司类型(approve_type)
     *  0 未选定 1一般工业企业货主  2一般商业企业货主  3特殊货主
     */
    public static final String COMPANY_TYPE_NOT_SPECIAL = "1";

    public static final String COMPANY_TYPE_IS_SPECIAL = "3";

    //是否有支付密码
    public static final int HAS_PAY_PASSWORD = 1;

    /**
     * 货主类型
     * 1:普通货主
     * 2:企业货主
     * 3:司机
     */
    public static final int TYPE_SPECIAL = 2;

    public static final int TYPE_DRIVER = 3;

    /**
     *0 新注册 1未提交审核 2审核中 3审核通过
     */
    public static final String driverCertificationPass = "3";

}
