/*
 * Logs a driver in through GrabSteps, then opens the load-detail screen with the extras its list
 * passes and pays or grabs from there, checking each result in the stub server's store. A deposit
 * is paid through the pay screen and its popups, first with a wrong password and then with the
 * right one. A second load is grabbed with two confirmations. GrabSteps supplies the waiting,
 * screen opening and popup lookup.
 */
package cn.cyromex.driver.grab;

import static cn.cyromex.driver.grab.GrabSteps.aSecondLater;
import static cn.cyromex.driver.grab.GrabSteps.next;
import static cn.cyromex.driver.grab.GrabSteps.open;
import static cn.cyromex.driver.grab.GrabSteps.popup;
import static cn.cyromex.driver.grab.GrabSteps.toast;
import static cn.cyromex.driver.grab.GrabSteps.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.GrabOrderDetailActivity;
import cn.cyromex.driver.controller.activity.GrabOrderPayActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/**
 * 货源详情 → 支付定金: a load with a deposit is paid from the balance with the pay password (a wrong
 * one is refused), a load without one is grabbed at once; both move to the driver.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private GrabOrderDetailActivity detail(String ordNum, String oid) {
        // as GrabOrderFragment opens it
        return open(GrabOrderDetailActivity.class, new Intent().putExtra("ord_num", ordNum).putExtra("oid", oid).putExtra("position", 0));
    }

    /**
     * The order record in the stub server's store, read after each step to see what the server
     * kept.
     */
    private JSONObject order(String id) {
        return server.get().store().byId(server.get().store().orders, id);
    }

    @Test
    public void depositPaidFromTheBalanceAndALoadWithoutOneGrabbedAtOnce() throws Exception {
        GrabSteps.login(server, "13800001303");

        TextView pay = detail("TO2024000201", "201").findViewById(R.id.tv_pay);
        // The button text comes from the detail answer, so the test waits until it reads as the
        // deposit label.
        until(() -> "支付定金".equals(pay.getText().toString()));
        pay.performClick();
        GrabOrderPayActivity payScreen = open(GrabOrderPayActivity.class, next(GrabOrderPayActivity.class));
        // The pay screen arrives prefilled with the deposit of 200.
        assertEquals("200", ((EditText) payScreen.findViewById(R.id.et_money)).getText().toString());
        payScreen.findViewById(R.id.tv_submit).performClick();
        popup(R.id.submit).performClick(); // the balance (500.00) covers it, so it is the way chosen
        ((EditText) popup(R.id.et_pwd)).setText("654321");
        popup(R.id.tv_confirm).performClick();
        until(() -> "支付密码错误".equals(toast()));
        // A refused password leaves the order at state 0.
        assertEquals("0", order("201").getString("state"));

        // Without a second passing, the next tap on the same submit view would be taken for a
        // double tap.
        aSecondLater();
        payScreen.findViewById(R.id.tv_submit).performClick();
        popup(R.id.submit).performClick();
        ((EditText) popup(R.id.et_pwd)).setText("123456");
        popup(R.id.tv_confirm).performClick();
        // Success finishes the pay screen, which is awaited before the toast is read.
        until(payScreen::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals("1303", order("201").getString("driver_id"));
        // The balance drops from 500.00 by the deposit of 200 to 300.00.
        assertEquals("300.00", server.get().store().byId(server.get().store().users, "1303").getString("balance"));

        GrabOrderDetailActivity direct = detail("TO2024000203", "203");
        TextView grab = direct.findViewById(R.id.tv_pay);
        until(() -> "我要抢单".equals(grab.getText().toString()));
        grab.performClick();
        popup(R.id.tv_confirm).performClick(); // the last order the driver may take today
        popup(R.id.tv_ensure_btn).performClick(); // the deal terms
        until(direct::isFinishing);
        assertEquals("抢单成功", toast());
        // Grabbing a load with no deposit moves the order straight to state 2 with this driver.
        assertEquals("2", order("203").getString("state"));
        assertEquals("1303", order("203").getString("driver_id"));
    }
}
