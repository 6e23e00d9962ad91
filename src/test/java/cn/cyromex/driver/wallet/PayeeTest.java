package cn.cyromex.driver.wallet;

import static cn.cyromex.driver.wallet.ScreenSteps.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.DriverReceiverActivity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * 设置代收: a driver sends balance to the payee, removes the payee, is refused an unverified one
 * and sets another real-named user as payee; each step with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DriverApp joins the build with [start]
public class PayeeTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void transferToThePayeeThenReplaceItWithAnotherRealNamedUser() throws Exception {
        logIn(server, "13900001903");
        DriverReceiverActivity screen = Robolectric.buildActivity(DriverReceiverActivity.class).setup().get();
        waitFor(() -> "王立军".equals(text(screen, R.id.tv_payee_name)));
        List<JSONObject> users = server.get().store().users;

        ((EditText) screen.findViewById(R.id.et_transfer_much)).setText("30");
        screen.findViewById(R.id.btn_transfer).performClick();
        confirmWith("123456");
        waitFor(() -> "50.00".equals(server.get().store().byId(users, "1903").getString("balance")));
        assertEquals("530.00", server.get().store().byId(users, "1901").getString("balance"));

        pass(100);
        screen.findViewById(R.id.btn_unset_payee).performClick();
        confirmWith("123456");
        waitFor(() -> screen.findViewById(R.id.ll_set_payee).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.et_payee_tel)).setText("13800000002");
        screen.findViewById(R.id.tv_search).performClick();
        waitFor(() -> "收款人未实名认证".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_payee_tel)).setText("13900001902");
        pass(1000);
        screen.findViewById(R.id.tv_search).performClick();
        waitFor(() -> "陈卫东".equals(text(screen, R.id.tv_found_name)));
        ((EditText) screen.findViewById(R.id.et_relation)).setText("车主");
        screen.findViewById(R.id.btn_set_payee).performClick();
        confirmWith("123456");
        waitFor(() -> "陈卫东".equals(text(screen, R.id.tv_payee_name)));
        JSONObject driver = server.get().store().byId(users, "1903");
        assertEquals("1902", driver.getString("payee_id"));
        assertEquals("车主", driver.getString("payee_relation"));
    }

    /** Types the pay password into the dialog on screen and confirms. */
    private static void confirmWith(String pwd) {
        ((EditText) inDialog(R.id.et_pwd)).setText(pwd);
        inDialog(R.id.tv_confirm).performClick();
    }
}
