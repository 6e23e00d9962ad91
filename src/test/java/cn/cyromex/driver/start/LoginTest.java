/*
 * Drives a first start to the login screen as role 2, asks the stub server for an SMS code and
 * first submits a code that differs from it. It expects a refusal toast and no new screen, then
 * submits the real code and expects HomeActivity with the role, phone and an auth code stored.
 * Finally it logs out and checks that the login gate dialog leads back to LoginActivity.
 */
package cn.cyromex.driver.start;

import static cn.cyromex.driver.start.Steps.next;
import static cn.cyromex.driver.start.Steps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.util.AppUtil;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/** Logging in with the SMS code as the chosen role, and the login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aNewSpecialLineCarrierIsRefusedAWrongCodeThenLogsInAndTheGateLeadsBack() {
        LoginActivity login = Steps.toLogin(2);
        // With role 2 chosen, the driver submit button is hidden, so the special submit button is
        // the one used below.
        assertEquals(View.GONE, login.findViewById(R.id.btn_driver_submit).getVisibility());
        String tel = "13900000009";
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText(tel);
        login.findViewById(R.id.tv_get_verification_code_btn).performClick();
        Steps.until(() -> server.smsCode(tel) != null);
        String code = server.smsCode(tel);
        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_special_submit).performClick();
        Steps.until(() -> "验证码错误".equals(Steps.toast()));
        assertEquals("验证码错误", Steps.toast());
        // peekNextStartedActivity does not consume the intent, so null here means the refused code
        // started no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(code);
        login.findViewById(R.id.btn_special_submit).performClick();
        next(HomeActivity.class);
        // The stored login type must equal the role passed to toLogin(2).
        assertEquals(2, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));
        assertEquals(tel, AppUtil.getUserInfo().getTel());
        assertTrue(SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()).length() > 0);

        // Logged out, the order and profile tabs offer the login screen again.
        AppUtil.logout();
        // Logging out itself starts LoginActivity; consuming it here keeps it from being taken for
        // the dialog's start below.
        next(LoginActivity.class);
        assertNull(AppUtil.getUserInfo());
        // With no user stored, showLoginDialog is expected to return true and show a dialog whose
        // confirm button starts LoginActivity.
        assertTrue(AppUtil.showLoginDialog(open(LoginActivity.class, new Intent())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(LoginActivity.class);
    }
}
