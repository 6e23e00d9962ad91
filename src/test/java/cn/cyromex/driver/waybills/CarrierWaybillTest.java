/*
 * One test drives a carrier's special-line order list inside WaybillHost: it confirms and refuses
 * waybills on the first tab, then reassigns a driver on the second. Each step waits for the list
 * to reload and then checks the order's row in the store.
 */
package cn.cyromex.driver.waybills;

import static cn.cyromex.driver.waybills.WaybillHost.popup;
import static cn.cyromex.driver.waybills.WaybillHost.rows;
import static cn.cyromex.driver.waybills.WaybillHost.tap;
import static cn.cyromex.driver.waybills.WaybillHost.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.fragment.special_line_order.SpOrderListFragment;
import cn.cyromex.driver.json.SpOrderListMsg;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * 运单 of a special-line carrier: confirm one waybill, refuse another, then set the driver of the
 * one taken, found by his phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierWaybillTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Looks the order up by id in the store's orders table, so each call sees its current fields.
     */
    private JSONObject order(String id) {
        return server.get().store().byId(server.get().store().orders, id);
    }

    @Test
    public void confirmsRefusesAndSetsTheDriver() throws Exception {
        WaybillHost.login(server, "13800000002", 2);
        SpOrderListFragment tab = new SpOrderListFragment();
        // The fragment goes into the host's static field before setup builds the host; its view is
        // read after setup.
        WaybillHost.fragment = tab;
        Robolectric.buildActivity(WaybillHost.class).setup();
        View view = tab.getView();

        until(() -> rows(view).size() == 2);
        // Row 0 (2601) is confirmed and the row left over (2602) is refused; their
        // is_carrier_confirm becomes "1" and "3".
        tap(view, 0, R.id.tv_ensure_receive);
        popup(R.id.tv_confirm).performClick();
        until(() -> rows(view).size() == 1);
        tap(view, 0, R.id.tv_refuse_order);
        popup(R.id.tv_confirm).performClick();
        until(() -> rows(view).isEmpty());
        assertEquals("1", order("2601").getString("is_carrier_confirm"));
        assertEquals("3", order("2602").getString("is_carrier_confirm"));

        ((TabLayout) view.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The second tab reloads its own rows; the wait also requires 2601 in row 0, because the
        // taps below use that index.
        until(() -> rows(view).size() == 2 && "2601".equals(((SpOrderListMsg.ListBean) rows(view).get(0)).getId()));
        tap(view, 0, R.id.tv_reAppoint);
        popup(R.id.tv_search).performClick();
        // Searching with no phone entered gives this toast.
        assertEquals("请输入正确的司机手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) popup(R.id.et_tel)).setText("13800000091");
        popup(R.id.tv_search).performClick();
        until(() -> ((TextView) popup(R.id.tv_driver)).getText().toString().startsWith("王师傅"));
        // Confirming sets 2601's driver_id to 1491 and is_driver_confirm to "2", and the row
        // leaves this tab.
        popup(R.id.tv_confirm).performClick();
        until(() -> rows(view).size() == 1);
        assertEquals("1491", order("2601").getString("driver_id"));
        assertEquals("2", order("2601").getString("is_driver_confirm"));
    }
}
