package cn.cyromex.driver;

import b.m;

import cn.cyromex.basic.BaseApp;
import cn.cyromex.basic.tool.Dool;

@m(a = {1, 1, 13}, b = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0014\u0010\u0003\u001a\u00020\u0004X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", c = {"Lcn/cyromex/driver/DriverApp;", "Lcn/cyromex/basic/BaseApp;", "()V", "buglyAppId", "", "getBuglyAppId", "()Ljava/lang/String;", "onCreate", "", "driver_release"})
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
        Dool.INSTANCE.init((b.g.a.a_2) ConstantSetup.INSTANCE);
    }
}
