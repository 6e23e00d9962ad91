/*
 * Calls Api's start, SMS and login requests directly and reads their answers through RxJava
 * TestObservers, pumping the main looper so results posted to it are delivered. The session id and
 * server public key returned by getResources are stored in SPUtils before any further call. Until
 * a login succeeds, getUserInfo is refused with the re-login text; after it, getUserInfo returns
 * the logged-in user's phone.
 */
package cn.cyromex.driver.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/** Api's start and login calls against the stand-in server: session, SMS code, login. */
@RunWith(RobolectricTestRunner.class)
public class ApiLoginTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** The answer a screen's subscriber gets, or "error: " and the error's text. */
    private static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        // The loop polls at most 1000 times with a 10 ms sleep, about ten seconds, and stops as
        // soon as a value or an error arrives.
        for (int i = 0; i < 1000 && observer.valueCount() + observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If neither a value nor an error came, values().get(0) throws IndexOutOfBoundsException
        // and the test fails there.
        return observer.errorCount() > 0 ? "error: " + observer.errors().get(0).getMessage() : observer.values().get(0);
    }

    @Test
    public void resourcesGiveTheSessionThenTheSentCodeLogsInAndAWrongOneIsRefused() throws Exception {
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id")); // as SplashActivity
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        assertEquals("error: 登录过期，重新登录", run(Api.getUserInfo()));

        run(Api.sendVerifyCode("13800000001"));
        // The code the server generated for this phone is read back so that the real code can be
        // used.
        String code = server.smsCode("13800000001");
        // A wrong code is chosen so that it can never equal the real one: 111111 when the real
        // code is 000000, and 000000 otherwise.
        assertEquals("error: 验证码错误", run(Api.login("13800000001", code.equals("000000") ? "111111" : "000000", 3)));

        JSONObject user = JSON.parseObject(run(Api.login("13800000001", code, 3))).getJSONObject("msg");
        assertEquals("张建国", user.getString("name"));
        // A successful login has to return a non-empty auth_code along with the user.
        assertTrue(user.getString("auth_code").length() > 0);
        assertEquals("13800000001", JSON.parseObject(run(Api.getUserInfo())).getJSONObject("msg").getString("tel"));
    }
}
