/*
 * Application class that passes ConstantSetup to Dool.init after the base onCreate, and returns a
 * fixed id string to the base class's id getter.
 */
package cn.cyromex.driver;

import cn.cyromex.basic.BaseApp;
import cn.cyromex.basic.tool.Dool;

public final class DriverApp
        extends BaseApp {
    private final String buglyAppId = "YOUR_BUGLY_APP_ID";

    @Override
    protected String getBuglyAppId() {
        return buglyAppId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Dool.INSTANCE.init((kotlin.jvm.functions.Function0) ConstantSetup.INSTANCE);
    }
}
