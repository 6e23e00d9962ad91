/*
 * Logs in as role 3, opens the pay password screen from settings and checks that two differing
 * entries are refused while matching ones are stored. It then resets the password through the SMS
 * flow and logs out from the settings screen opened at the start. payPassword reads the value
 * straight from the stub server's user table, so each check follows what the server kept.
 */
package cn.cyromex.driver.start;

import static cn.cyromex.driver.start.Steps.next;
import static cn.cyromex.driver.start.Steps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.ForgetPasswordActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.activity.PaymentPasswordActivity;
import cn.cyromex.driver.controller.activity.SettingActivity;
import cn.cyromex.driver.util.AppUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/** Settings — the pay password set, then reset by SMS when forgotten, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private String payPassword() {
        // Finds the user record whose "tel" is the logged-in phone and returns its "_pay_pwd"
        // field; a different phone in logIn would make this lookup miss that user.
        return server.get().store().find(server.get().store().users, "tel", "13800000001").getString("_pay_pwd");
    }

    @Test
    public void aPayPasswordIsSetOnlyWhenBothEntriesMatchThenResetBySmsAndLogoutLeavesTheLogin() {
        Steps.logIn(server, Steps.toLogin(3), "13800000001");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.rl_set_pay_pwd).performClick();
        PaymentPasswordActivity pay = open(PaymentPasswordActivity.class, next(PaymentPasswordActivity.class));
        // The old-password row is hidden while the user has no pay password yet.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_old_pwd).getVisibility());
        type(pay, R.id.et_pay_pwd1, "123456");
        type(pay, R.id.et_pay_pwd2, "123465");
        pay.findViewById(R.id.btn_confirm).performClick();
        assertEquals("两次输入的支付密码不一致", Steps.toast());
        type(pay, R.id.et_pay_pwd2, "123456");
        // Without a second passing on the app's clock, this second confirm tap would be taken for
        // a double tap and ignored.
        Steps.aSecondLater();
        pay.findViewById(R.id.btn_confirm).performClick();
        // The screen finishing is the sign that the server accepted the new password.
        Steps.until(pay::isFinishing);
        assertEquals("123456", payPassword());
        // has_pay_pwd of 1 shows the app's cached user info was updated as well as the server's
        // record.
        assertEquals(1, AppUtil.getUserInfo().getHas_pay_pwd());

        // Forgotten: a code to the user's phone sets a new one.
        PaymentPasswordActivity change = open(PaymentPasswordActivity.class, new Intent());
        // Now that a password exists, the same screen shows the old-password row.
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_old_pwd).getVisibility());
        change.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, next(ForgetPasswordActivity.class));
        forget.findViewById(R.id.btn_sendsms).performClick();
        Steps.until(() -> server.smsCode("13800000001") != null);
        type(forget, R.id.et_pwd2, "654321");
        type(forget, R.id.et_code, server.smsCode("13800000001"));
        forget.findViewById(R.id.btn_confirm).performClick();
        Steps.until(forget::isFinishing);
        // Finishing the forget screen also finishes the change screen that opened it.
        assertTrue(change.isFinishing());
        assertEquals("654321", payPassword());

        // The settings screen opened at the start is reused; its logout starts LoginActivity and
        // clears the stored user.
        settings.findViewById(R.id.tv_logout).performClick();
        next(LoginActivity.class);
        assertNull(AppUtil.getUserInfo());
    }
}
