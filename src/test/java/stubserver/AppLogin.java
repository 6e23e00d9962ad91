package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.net.Api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Test helper: logs the app in on the stand-in server as the seed's driver, as the start screens do. */
public final class AppLogin {

    private AppLogin() {
    }

    /** Session and key from the resources call, then an SMS login of the driver 13800000001 (kept as USER_INFO). */
    public static void driver(ServerRule server) throws InterruptedException {
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        run(Api.sendVerifyCode("13800000001"));
        SPUtils.getInstance().put(SunsType.USER_INFO.name(), run(Api.login("13800000001", server.smsCode("13800000001"), 3)));
    }

    private static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        for (int i = 0; i < 1000 && observer.valueCount() + observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer.values().get(0);
    }
}
