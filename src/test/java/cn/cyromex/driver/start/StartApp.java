/*
 * Runs the app's first screens in order against the stub server and prints each step taken and the
 * texts each screen shows, asserting nothing of its own. The path is the first start: agreement
 * dialog on the splash screen, skip the ads, choose the driver role, log in with the SMS code the
 * server sent, allow location, open HomeActivity. Every screen is taken from the started intent
 * with Steps.next and created with Steps.open, since Robolectric records started activities
 * without creating them.
 */
package cn.cyromex.driver.start;

import static cn.cyromex.driver.start.Steps.next;
import static cn.cyromex.driver.start.Steps.open;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AdvActivity;
import cn.cyromex.driver.controller.activity.ChooseTypeActivity;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/**
 * The README's start command (not one of the tests): starts the stand-in server and the app's
 * launcher, takes the first screens as a user does and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void start() {
        // The server's base URL is printed first so the output shows where the app's requests
        // went.
        say("stand-in server at " + server.get().baseUrl());
        Steps.firstStart();
        Activity splash = open(SplashActivity.class, new Intent());
        show(splash);
        say("tap 同意");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Activity ads = open(AdvActivity.class, next(AdvActivity.class));
        show(ads);
        say("tap 跳过");
        ads.findViewById(R.id.tv_skip).performClick();
        Activity choose = open(ChooseTypeActivity.class, next(ChooseTypeActivity.class));
        show(choose);
        say("tap 我是司机");
        choose.findViewById(R.id.tv_driver).performClick();
        Activity login = open(LoginActivity.class, next(LoginActivity.class));
        show(login);
        String tel = "13800000001";
        say("type " + tel + ", tap 获取验证码");
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText(tel);
        login.findViewById(R.id.tv_get_verification_code_btn).performClick();
        Steps.until(() -> server.smsCode(tel) != null);
        say("the server's SMS to " + tel + ": " + server.smsCode(tel) + "; type it, tick the agreement, tap 司机登录");
        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(server.smsCode(tel));
        login.findViewById(R.id.cb_agree).performClick();
        show(login);
        login.findViewById(R.id.btn_driver_submit).performClick();
        Intent home = next(HomeActivity.class);
        say("allow the location HomeActivity asks for");
        // Location is granted before HomeActivity is created, so it starts with the permissions it
        // asks for already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        show(open(HomeActivity.class, home));
    }

    private static void say(String text) {
        System.out.println(">> " + text);
    }

    /** The screen's class and the texts the user sees on it and on the dialogs over it. */
    private static void show(Activity screen) {
        // With a condition that already holds, until skips its loop and only idles the main looper
        // once, so posted work has run before texts are read.
        Steps.until(() -> true);
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        // getShownDialogs also returns dialogs that were later dismissed, hence the isShowing
        // check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        }
        // A line looks like "== LoginActivity: text | [hint] | ☐".
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /**
     * Walks the view tree depth first in child order; a view that is not shown returns at once,
     * which skips its whole subtree. Non-empty edit text is bracketed to tell typed input from
     * labels, empty text falls back to the bracketed hint, and only an empty, unhinted check box
     * or switch shows ☑ or ☐; an empty view with no hint that is not a compound button adds
     * nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(view instanceof EditText ? "[" + text.getText() + "]" : text.getText().toString());
            } else if (text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            } else if (view instanceof CompoundButton) {
                texts.add(((CompoundButton) view).isChecked() ? "☑" : "☐");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
