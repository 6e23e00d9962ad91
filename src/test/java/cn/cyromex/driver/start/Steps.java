package cn.cyromex.driver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AdvActivity;
import cn.cyromex.driver.controller.activity.ChooseTypeActivity;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.activity.SplashActivity;
import cn.cyromex.driver.util.AppUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/** Test steps of the start jobs, taken as a user takes them, on the program's own screens. */
public final class Steps {

    private Steps() {
    }

    /** Runs the main looper until done holds (the server answers on other threads). */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A phone the app never ran on (ServerRule empties the stored preferences), whose user allows
     * the storage permission SplashActivity asks for.
     */
    public static void firstStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits for the next screen the app starts, checks it is screen and returns its intent. */
    public static Intent next(Class<? extends Activity> screen) {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets a second pass on the app's clock, so a second tap on a view is not taken for a double tap. */
    public static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A first start up to the login screen: agree, skip the ads, choose the role (3 / 2). */
    public static LoginActivity toLogin(int type) {
        firstStart();
        open(SplashActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        open(AdvActivity.class, next(AdvActivity.class)).findViewById(R.id.tv_skip).performClick();
        open(ChooseTypeActivity.class, next(ChooseTypeActivity.class))
                .findViewById(type == 3 ? R.id.tv_driver : R.id.tv_special).performClick();
        return open(LoginActivity.class, next(LoginActivity.class));
    }

    /** Logs tel in on the login screen with the code the server sent, as its role. */
    public static void logIn(ServerRule server, LoginActivity login, String tel) {
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText(tel);
        login.findViewById(R.id.tv_get_verification_code_btn).performClick();
        until(() -> server.smsCode(tel) != null);
        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(server.smsCode(tel));
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(AppUtil.isDriver() ? R.id.btn_driver_submit : R.id.btn_special_submit).performClick();
        next(HomeActivity.class);
    }
}
