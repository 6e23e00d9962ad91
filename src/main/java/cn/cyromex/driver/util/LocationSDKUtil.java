package cn.cyromex.driver.util;

import android.content.Context;

import cn.cyromex.driver.BuildConfig;
import cn.cyromex.driver.app.SunsType;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * Starts the freight platform's location SDK, which reports the position of shipping notes that
 * need an invoice. The environment follows the SDK_DEBUG flag the resources call stored ("1" is
 * the test environment).
 */
public class LocationSDKUtil {

    private static final String APP_SECURITY = "YOUR_APP_SECURITY";
    private static final String ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";

    public static void initLocationSdk(Context context) {
        initLocationSdk(context, new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("LocationSDK init success");
            }

            @Override
            public void onFailure(String code, String msg) {
                LogUtils.e("LocationSDK init failed: " + code + " " + msg);
            }
        });
    }

    public static void initLocationSdk(Context context, OnResultListener listener) {
        String environment = "1".equals(SPUtils.getInstance().getString(SunsType.SDK_DEBUG.name())) ? "debug" : "release";
        LocationOpenApi.init(context, BuildConfig.APPLICATION_ID, APP_SECURITY, ENTERPRISE_SENDER_CODE, environment, listener);
    }
}
