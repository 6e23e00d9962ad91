package cn.cyromex.driver.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/** Steps the grab and order tests share, taken on the program's own screens. */
final class GrabSteps {

    private GrabSteps() {
    }

    /** Runs the main looper until cond holds (10 s at most; the server answers on other threads). */
    static void until(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    private static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        until(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer.values().get(0);
    }

    /** Logs the driver tel in through the server, keeping what SplashActivity and LoginActivity keep. */
    static void login(ServerRule server, String tel) throws InterruptedException {
        JSONObject res = JSON.parseObject(run(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        SPUtils.getInstance().put(SunsType.IMG_HTTP_ADDR.name(), res.getString("img"));
        SPUtils.getInstance().put(SunsType.SHOW_SHIPPER_TEL_STATE.name(), res.getString("show_shipper_tel_state"));
        SPUtils.getInstance().put(SunsType.IS_SHOW_PLATE_NUM.name(), res.getString("is_show_platform_tel"));
        run(Api.sendVerifyCode(tel));
        AppUtil.setUserInfo(run(Api.login(tel, server.smsCode(tel), 3)));
        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), 3);
    }

    /** Opens screen with the extras its caller passes, as the system would. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the app started, which must be screen. */
    static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view id of the showing popup shown last that has one. */
    static View popup(int id) throws InterruptedException {
        until(() -> find(id) != null);
        return find(id);
    }

    private static View find(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        return null;
    }

    /** Taps the view id of the row at position of the list view. */
    static void tap(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (row.getId() == id ? row : row.findViewById(id)).performClick();
    }

    /** Lets a second pass, so a second tap on a view is not taken for a double tap. */
    static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A record of the server's table, by id. */
    static JSONObject row(ServerRule server, List<JSONObject> table, String id) {
        return server.get().store().byId(table, id);
    }
}
