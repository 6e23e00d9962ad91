/*
 * Drives the home screen against the stub server as a logged-in account and checks the load list
 * step by step. The steps cover the first page and badge, the next page after scrolling, narrowing
 * by start city, and the call dialog that records a call on the order. They go on to turning
 * pushes off, being refused when turning them back on, a truck filter that empties the list, and
 * the second tab's list. Each step acts through real views, then HomeSupport.idleUntil pumps the
 * main looper until the answer shows in the adapter or the store. The steps share one store and
 * one activity, so they must run in this order.
 */
package cn.cyromex.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.GrabOrderAdapter;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;
import stubserver.Store;

/** The load lists: pages, the start-city filter, the 零担 tab, calling a shipper, the work-state switch (a new driver's too) and the message count. */
@RunWith(RobolectricTestRunner.class)
public class GrabListTest {

    /**
     * The stub server for each test; its store is what the app's requests read and what the
     * assertions check.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        // Clears stored settings, the login and sticky events left by an earlier test, so each
        // test begins logged out with location granted.
        HomeSupport.reset();
    }

    @Test
    public void pagesFiltersCallsAndSwitchesWorkState() throws Exception {
        // The very store the server answers from, so a setting put here before login is seen by
        // the app's first requests.
        Store store = server.get().store();
        store.settings.put("show_shipper_tel_state", "3"); // shippers' numbers shown to drivers without membership
        // Stores the session and login in preferences before the activity is built, so
        // HomeActivity starts logged in with type 3.
        HomeSupport.logIn(server, "13800000001", 3);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View page = home.getSupportFragmentManager().getFragments().get(0).getView(); // 整车
        RecyclerView rv = page.findViewById(R.id.rv);
        GrabOrderAdapter loads = (GrabOrderAdapter) rv.getAdapter();
        TextView badge = page.findViewById(R.id.tv_max);
        // The first page holds 10 loads, and the badge shows the unread message count of 1; both
        // arrive asynchronously, so one wait covers both.
        HomeSupport.idleUntil(() -> loads.getData().size() == 10 && "1".contentEquals(badge.getText()));

        // Scrolling to the last row of the first page makes the list ask for more; 12 means the
        // next page added 2 loads.
        rv.scrollToPosition(9);
        HomeSupport.idleUntil(() -> loads.getData().size() == 12);

        page.findViewById(R.id.tv_from_select).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        // Idled so the picker's province column is filled before click searches its rows.
        shadowOf(Looper.getMainLooper()).idle();
        click(cities.findViewById(R.id.rv_province), "上海市");
        click(cities.findViewById(R.id.rv_city), "上海市");
        cities.findViewById(R.id.tv_confirm).performClick();
        // With the start city set, one load remains, and it is order 201.
        HomeSupport.idleUntil(() -> loads.getData().size() == 1);
        assertEquals("上海市", ((TextView) page.findViewById(R.id.tv_from_select)).getText().toString());
        assertEquals("201", loads.getItem(0).getId());

        shadowOf(Looper.getMainLooper()).idle();
        // Idled first so row 0's view holder is laid out; the call icon opens a dialog with the
        // shipper's number, which the setting stored above allows.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call).performClick();
        TextView tel = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel);
        assertEquals("13900000011", tel.getText().toString());
        tel.performClick();
        // Tapping the number makes the app report the call, and the wait ends when order 201's
        // teled_num in the store reads "1".
        HomeSupport.idleUntil(() -> "1".equals(store.byId(store.orders, "201").getString("teled_num")));

        // The dialog offers to turn reminders off because this driver starts on work.
        page.findViewById(R.id.iv_push).performClick();
        TextView onOff = ShadowDialog.getLatestDialog().findViewById(R.id.tv_switch);
        assertEquals("关闭提醒", onOff.getText().toString());
        onOff.performClick();
        JSONObject driver = store.byId(store.users, "101");
        // Waits until both the server's user row and the locally cached user info hold is_on_work
        // "2".
        HomeSupport.idleUntil(() -> "2".equals(driver.getString("is_on_work")) && "2".equals(AppUtil.getUserInfo().getIs_on_work()));

        // switching back on needs a settled-in truck (check_state 3); this driver has none yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Kept so the check below can show that the second tap opened no new dialog.
        Dialog last = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.iv_push).performClick();
        assertEquals("完成车辆入驻后开启货源推送功能", ShadowToast.getTextOfLatestToast());
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals("2", driver.getString("is_on_work"));

        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_nearby_goods).performClick(); // the truck filter: no flatbed loads from 上海市
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.rv_truck_type_name), "平板车");
        filter.findViewById(R.id.submit).performClick();
        HomeSupport.idleUntil(() -> loads.getData().isEmpty());
        // The filter button stays selected while the truck filter applies, even with an empty
        // list.
        assertTrue(page.findViewById(R.id.tv_nearby_goods).isSelected());

        BottomBar bar = home.findViewById(R.id.bottombar);
        bar.getChildAt(1).performClick();
        // Fragment 1 is read only after the second bottom-bar item has been tapped.
        View partLoads = home.getSupportFragmentManager().getFragments().get(1).getView(); // 零担
        GrabOrderAdapter parts = (GrabOrderAdapter) ((RecyclerView) partLoads.findViewById(R.id.rv)).getAdapter();
        HomeSupport.idleUntil(() -> parts.getData().size() == 3);
        assertEquals("零担配货", ((TextView) partLoads.findViewById(R.id.toolbar_title)).getText().toString());
        // The nearby-goods filter row is hidden on this tab.
        assertEquals(View.GONE, partLoads.findViewById(R.id.rl_nearby_goods).getVisibility());
        // Runs the activity through the rest of its lifecycle so it is not left running into the
        // next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aNewDriverStartsOffWork() throws Exception {
        server.get().store().newUser.put("is_real", "1"); // registered, then verified by name
        HomeSupport.logIn(server, "13800009901", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No idling happens between building the screen and the tap, so the refusal toast is read
        // straight after it.
        home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.iv_push).performClick();
        assertEquals("完成车辆入驻后开启货源推送功能", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the picker column (or the label of the filter grid) whose text is name. */
    private static void click(RecyclerView column, String name) {
        // Idles so the adapter has laid out its rows; only attached children are searched, so the
        // row must be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            // Picker columns hold plain TextViews, while filter-grid children hold the text in a
            // view with id cb_label.
            TextView row = child instanceof TextView ? (TextView) child : child.findViewById(R.id.cb_label);
            if (name.contentEquals(row.getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row matched: column is not null here, so assertNull always fails
        // with the message naming the missing row.
        assertNull("no row " + name, column);
    }
}
