/*
 * Opens OtherOrderActivity and reads its tab fragments' lists through their
 * DriverOrderListAdapter. The evaluated tab holds one waybill. On the negotiation tab, once both
 * of its loads land, the driver's own stop request is first left in place when the popup is
 * cancelled, then revoked, and the shipper's request is agreed to. Each step is checked in the
 * stub server's store.
 */
package cn.cyromex.driver.grab;

import static cn.cyromex.driver.grab.GrabSteps.aSecondLater;
import static cn.cyromex.driver.grab.GrabSteps.open;
import static cn.cyromex.driver.grab.GrabSteps.popup;
import static cn.cyromex.driver.grab.GrabSteps.tap;
import static cn.cyromex.driver.grab.GrabSteps.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.DriverOrderListAdapter;
import cn.cyromex.driver.controller.activity.OtherOrderActivity;
import cn.cyromex.driver.controller.fragment.driver_order.child.HasEvaluatedFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.InNegotiationListFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/**
 * 其他运单: the evaluated waybills, and in negotiation the driver revokes their own stop request and
 * agrees to the shipper's; a request left unconfirmed stays.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherOrderTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private JSONObject order(String id) {
        return server.get().store().byId(server.get().store().orders, id);
    }

    /**
     * Finds the attached fragment of that class and returns its list; a tab not yet created fails
     * the test.
     */
    private static RecyclerView tab(OtherOrderActivity other, Class<? extends Fragment> tab) {
        for (Fragment fragment : other.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static DriverOrderListAdapter list(RecyclerView rv) {
        return (DriverOrderListAdapter) rv.getAdapter();
    }

    @Test
    public void stopRequestsRevokedAndAgreedFromTheNegotiationTab() throws Exception {
        GrabSteps.login(server, "13800001303");
        OtherOrderActivity other = open(OtherOrderActivity.class, new Intent());
        RecyclerView evaluated = tab(other, HasEvaluatedFragment.class);
        until(() -> list(evaluated).getData().size() == 1);
        assertEquals("1313", list(evaluated).getItem(0).getId());

        ((ViewPager) other.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView negotiating = tab(other, InNegotiationListFragment.class);
        until(() -> list(negotiating).getData().size() == 2);
        long settled = System.currentTimeMillis() + 1000; // the tab loads twice (bound, then shown): both land first
        until(() -> System.currentTimeMillis() > settled);
        assertEquals("1312", list(negotiating).getItem(1).getId()); // asked by the driver

        tap(negotiating, 1, R.id.btn2);
        // Cancelling the popup must leave the request in place, so the state is still 4 right
        // away.
        popup(R.id.tv_cancel).performClick();
        assertEquals("4", order("1312").getString("state"));
        aSecondLater();
        // The same button again after a second, this time confirmed.
        tap(negotiating, 1, R.id.btn2);
        popup(R.id.tv_confirm).performClick();
        until(() -> list(negotiating).getData().size() == 1);
        // Revoking returns the order to state 2 and drops it from the list.
        assertEquals("2", order("1312").getString("state"));

        tap(negotiating, 0, R.id.btn3); // 1311, asked by the shipper
        popup(R.id.tv_confirm).performClick();
        until(() -> list(negotiating).getData().isEmpty());
        // Agreeing sets state 5 and empties the list.
        assertEquals("5", order("1311").getString("state"));
    }
}
