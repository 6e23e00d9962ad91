/*
 * Shared setup for the home tests. reset() wipes device-side state between tests, and resources()
 * and logIn() fetch from the stub server and write the preference keys the app reads at start.
 * idleUntil() is the wait the other steps use. Server calls run through RxJava TestObservers while
 * the main looper is pumped, because the answers are delivered on it. logIn() calls resources()
 * first, so the session and key are stored before the code and login requests go out.
 */
package cn.cyromex.driver.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import stubserver.ServerRule;

/** For the home tests: waiting for the server's answers, and a login as the start screens store it. */
final class HomeSupport {
    private HomeSupport() {
    }

    /** A fresh device with location granted: no stored settings or login, no cached location, no sticky events. */
    static void reset() {
        // Granted up front so screens that ask for location go on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.getInstance().clear();
        Suns.getConfigurations().clear();
        EventBus.getDefault().removeAllStickyEvents();
        try { // the utility library counts the started activities across tests: none is on screen yet
            // The class is reached by name through reflection; a missing class or field ends reset
            // with an IllegalStateException.
            Field instance = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object lifecycle = instance.get(null);
            // Zero started activities plus the background flag make the library treat the app as
            // not in the foreground.
            setField(lifecycle, "mForegroundCount", 0);
            setField(lifecycle, "mIsBackground", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks only among the fields declared by the object's own class, so an inherited field is not
     * found.
     */
    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper (the answers arrive on it) until done holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, which gives the
        // server thread time to answer between rounds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs work posted by the final answer before the check; the assertion fails
        // the test if done never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        // Done on a value or an error; an error leaves values empty, so get(0) throws rather than
        // returning.
        idleUntil(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer.values().get(0);
    }

    /** The server's session, key and settings, as SplashActivity keeps them. */
    static void resources() throws InterruptedException {
        // The resources answer wraps its fields in msg, and each field is copied under the
        // preference key the app reads.
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils sp = SPUtils.getInstance();
        sp.put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        sp.put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        sp.put(SunsType.IMG_HTTP_ADDR.name(), res.getString("img"));
        sp.put(SunsType.SDK_DEBUG.name(), res.getString("logink_sdk_debug"));
        sp.put(SunsType.COULD_CALL_SHIPPER_OF_NOT_REAL.name(), res.getString("could_call_shipper_of_not_real"));
        sp.put(SunsType.COULD_GET_ORD_INFO_OF_NOT_REAL.name(), res.getString("could_get_ord_info_of_not_real"));
        sp.put(SunsType.SHOW_SHIPPER_TEL_STATE.name(), res.getString("show_shipper_tel_state"));
        sp.put(SunsType.IS_SHOW_PLATE_NUM.name(), res.getString("is_show_platform_tel"));
        sp.put(SunsType.PLATFORM_TEL.name(), res.getString("platform_tel"));
    }

    /** resources(), then tel's login as LoginActivity keeps it. */
    static UserInfoMsg logIn(ServerRule server, String tel, int type) throws InterruptedException {
        resources();
        SPUtils sp = SPUtils.getInstance();
        // A code is requested first so the server holds one for tel, and server.smsCode reads it
        // back for the login.
        run(Api.sendVerifyCode(tel));
        String data = run(Api.login(tel, server.smsCode(tel), type));
        BasicMsg<UserInfoMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<UserInfoMsg>>() {
        });
        // The raw login answer is cached as the user info, and the auth code and login type are
        // stored beside it.
        AppUtil.setUserInfo(data);
        sp.put(SunsType.AUTH_CODE.name(), msg.getMsg().getAuth_code());
        sp.put(SunsType.LOGIN_TYPE.name(), type);
        return msg.getMsg();
    }
}
