/*
 * Holds fixed string constants for the WeChat and location platform setup: an app id, the location
 * credentials, a sender code and an environment name.
 */
package cn.cyromex.driver.app;

public class SunsRecource {

    /**
     * 微信和地图平台
     */
    public static final String wxAppId = "YOUR_WX_APP_ID";

    public static final String locationAppId = "YOUR_WX_APP_ID";

    public static final String locationAppSecurity = "YOUR_LOCATION_APP_SECURITY";

    public static final String locationEnterpriseSenderCode = "YOUR_ENTERPRISE_SENDER_CODE";

    public static final String locationEncironment = "debug";

}
