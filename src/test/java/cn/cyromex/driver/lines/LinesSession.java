package cn.cyromex.driver.lines;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/** Test helper of the lines area: logs in as the app does and drives its screens. */
final class LinesSession {
    private static final Map<Activity, ActivityController<?>> STARTED = new HashMap<>();

    private LinesSession() {
    }

    /** Session, SMS login with the login type, and the user info, stored where SplashActivity keeps them. */
    static void login(ServerRule server, String tel, int type) {
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        run(Api.sendVerifyCode(tel));
        String answer = run(Api.login(tel, server.smsCode(tel), type));
        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), JSON.parseObject(answer).getJSONObject("msg").getString("auth_code"));
        AppUtil.setUserInfo(answer);
    }

    private static String run(Observable<String> call) {
        TestObserver<String> observer = call.test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer.values().get(0);
    }

    /** Runs the main looper (and lets the server's thread answer) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** A tap, a second after the last one (the screens drop taps on one view within a second). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row position of the list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with that id in row position of the list. */
    static View row(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** The view with that id in the dialog shown last. */
    static <T extends View> T dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The screen, created and shown. */
    static <T extends Activity> ActivityController<T> start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        STARTED.put(controller.get(), controller);
        return controller;
    }

    /** Forgets the test's screens (ServerRule closes those still open). */
    static void forgetScreens() {
        STARTED.clear();
    }

    /** The screen the activity started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.put(controller.get(), controller);
        return controller.get();
    }

    /** Waits until the screen (from next) closes itself, then lets it go as the system would. */
    static void closed(Activity screen) {
        waitFor(screen::isFinishing);
        STARTED.remove(screen).pause().stop().destroy();
    }
}
