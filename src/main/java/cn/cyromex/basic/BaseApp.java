package cn.cyromex.basic;

import android.app.Application;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.Bugly;

/**
 * The application base of the apps: sets up, once per process, what the screens call without
 * setting it up themselves — the Suns holder, the utility library (SPUtils, ActivityUtils ...),
 * Bugly (crash reports and Beta upgrades) with the app's id, and the push service that
 * HomeActivity binds the user's account to. The API host is not read here: RestCreator reads
 * its setting on each request.
 */
public abstract class BaseApp extends Application {

    /** The app's Bugly id. */
    protected abstract String getBuglyAppId();

    @Override
    public void onCreate() {
        super.onCreate();
        Suns.init(this);
        Utils.init(this);
        Bugly.init(this, getBuglyAppId(), false);
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }
}
