package cn.cyromex.driver.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/** Test steps of the wallet area's screens: logging in as LoginActivity does, waiting, dialogs. */
final class ScreenSteps {

    private ScreenSteps() {
    }

    /** Session and key from the resources call, an SMS login of tel, its user info kept. */
    static void logIn(ServerRule server, String tel) throws InterruptedException {
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        run(Api.sendVerifyCode(tel));
        AppUtil.setUserInfo(run(Api.login(tel, server.smsCode(tel), 3)));
    }

    private static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        waitFor(() -> observer.valueCount() > 0);
        return observer.values().get(0);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
    }

    /** Lets the screens' clock run on (layout passes; a view takes a second click after 1 s). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity the given one started last, created with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent + " is not " + type, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of that id in the newest dialog on screen that has one. */
    static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Clicks the text view showing exactly that text in the newest dialog on screen. */
    static void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? withText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
