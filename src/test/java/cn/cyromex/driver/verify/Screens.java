package cn.cyromex.driver.verify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * What the verify tests do as the device and its user would: log in through the server, tap,
 * pick a picture in the system picker, wait for the server's answers.
 */
final class Screens {

    private static int pictures;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private Screens() {
    }

    /** Logs in as the splash and login screens leave it: session, key, image host, flags, user, type. */
    static void logIn(ServerRule server, String tel, int type) throws Exception {
        screens.clear();
        Suns.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication()); // each test has its own Application
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        JSONObject res = JSON.parseObject(answer(Api.getResources())).getJSONObject("msg");
        SPUtils sp = SPUtils.getInstance();
        sp.put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        sp.put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        sp.put(SunsType.IMG_HTTP_ADDR.name(), res.getString("img"));
        sp.put(SunsType.FACE_LAUNCH.name(), res.getString("face_launch"));
        answer(Api.sendVerifyCode(tel));
        AppUtil.setUserInfo(answer(Api.login(tel, server.smsCode(tel), type)));
        sp.put(SunsType.LOGIN_TYPE.name(), type);
    }

    /** A call's answer as a screen's subscriber gets it (the main looper runs meanwhile). */
    static String answer(Observable<String> call) {
        TestObserver<String> observer = call.test();
        until(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer.errorCount() > 0 ? "error: " + observer.errors().get(0).getMessage() : observer.values().get(0);
    }

    /** The user as the profile (DriverPersonFragment) loads it from the server and keeps it. */
    static JSONObject profile() {
        String info = answer(Api.getUserInfo());
        AppUtil.setUserInfo(info);
        return JSON.parseObject(info).getJSONObject("msg");
    }

    /** Runs the main looper until done holds (at most 20 s). */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the view a second after whatever came before, as a user does; the looper then runs. */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog on top. */
    static void tapDialog(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asks for a result after tapping id, once it does (permission checks run first). */
    static Intent tapForResult(Activity activity, int id, boolean inDialog) {
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // what earlier steps started is not this tap's
        }
        if (inDialog) tapDialog(id);
        else tap(activity, id);
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Once the app has started that screen (it is the last started), the screen, created with its intent. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        until(() -> {
            Intent last = shadowOf(from).peekNextStartedActivity();
            return last != null && last.getComponent() != null && screen.getName().equals(last.getComponent().getClassName());
        });
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /**
     * Creates the screen with the intent (null: none), after destroying the screens that have
     * finished, as the device would have by then.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Once no dialog shows, taps the picture slot, chooses 拍照 or 相册 in the picker dialog, answers the system picker
     * with a new picture, then waits until the screen's loading dialog has opened and closed (upload done).
     */
    static void pickPicture(Activity activity, int slot, int source) throws Exception {
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // the screen's own loads first
        tap(activity, slot);
        Intent request = tapForResult(activity, source, true);
        File picture = new File(activity.getCacheDir(), "picked" + (pictures++) + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(() -> ShadowDialog.getLatestDialog() != picker);
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
    }

    /** pickPicture from the album. */
    static void pickPicture(Activity activity, int slot) throws Exception {
        pickPicture(activity, slot, R.id.tv_file);
    }
}
