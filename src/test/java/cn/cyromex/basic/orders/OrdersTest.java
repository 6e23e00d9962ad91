/*
 * Robolectric tests of the delivery, often-used-address and browsing-history screens against the
 * ServerRule stub server, each run after an SMS login through NetCreator. The delivery test
 * registers this class on the default EventBus, and the driver result the search screen posts
 * lands in chosen. stopListening unregisters after every test. Clicks and waits run the main
 * looper, where server answers and toasts arrive. waitFor gives up after about 10 s and puts the
 * latest toast in its failure message.
 */
package cn.cyromex.basic.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cyromex.basic.activity.DeliveryMiddleActivity;
import cn.cyromex.driver.activity.AddOftenUsedAddressList;
import cn.cyromex.driver.activity.BrowsingHistoryActivity;
import cn.cyromex.driver.controller.activity.GrabOrderDetailActivity;
import cn.cyromex.basic.activity.FindDriverActivity;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.driver.R;
import kotlin.Unit;
import stubserver.ServerRule;

/**
 * The other version's order screens: delivery (an order's detail opens the carrier search, which
 * finds drivers by phone and hands the chosen one back), often-used addresses, call history.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Collects each SearchDriverResult posted while this class is registered. It stays empty until
     * the agreement is accepted.
     */
    private final List<XMsg.SearchDriverResult> chosen = new ArrayList<>();

    @Subscribe
    public void onChosen(XMsg.SearchDriverResult result) {
        chosen.add(result);
    }

    @After
    public void stopListening() {
        // Runs after every test, including those that never register. In that case EventBus only
        // logs a warning.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aDriverFoundByPhoneIsChosenOnceTheAgreementIsAccepted() {
        login("13800000001");
        // Registering after the login means only the choice made in this test is collected.
        EventBus.getDefault().register(this);
        // The order id 1314 goes in as the "id" extra and comes back as the result's info.
        DeliveryMiddleActivity order = Robolectric.buildActivity(DeliveryMiddleActivity.class,
                new Intent().putExtra("id", "1314")).setup().get();
        // The fare text appearing shows that the order's detail has loaded.
        waitFor(() -> "￥1500元/趟".contentEquals(((TextView) order.findViewById(R.id.god_money_info)).getText()));
        assertEquals("上海市-上海市-浦东新区", ((TextView) order.findViewById(R.id.load_prov_address)).getText().toString());
        click(order.findViewById(R.id.god_appoint_btn));
        // The search screen is built from the intent the order screen started.
        FindDriverActivity find = Robolectric.buildActivity(FindDriverActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        EditText tel = find.findViewById(R.id.find_driver_edit_text);
        RecyclerView drivers = find.findViewById(R.id.find_driver_recycler_view);

        // Ten digits is one short of a phone number, so no search runs and no toast appears.
        tel.setText("1380000009");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast()); // too short: no search
        // Each complete number runs a new search. The second search replaces the first one's
        // result and leaves a single item.
        tel.setText("13800000091");
        waitFor(() -> "王师傅".equals(firstName(drivers)));
        tel.setText("13800000001");
        waitFor(() -> "张建国".equals(firstName(drivers)));
        assertEquals(1, drivers.getAdapter().getItemCount());

        // Choosing a driver opens a dialog with a deal-amount field and an agreement checkbox.
        click(drivers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.isd_choose));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_deal_money_edit_text)).setText("300");
        // Confirming with the box unchecked only shows a toast. The dialog stays open and nothing
        // is posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("同意协议后才能继续", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && chosen.isEmpty());
        ((CheckBox) dialog.findViewById(R.id.dialog_deal_money_check_box)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, chosen.size());
        XMsg.SearchDriverResult result = chosen.get(0);
        // Code 1, info 1314 (the order id), deal money 300 (the amount typed) and driver id 101.
        assertEquals("1 1314 300 101", result.getCode() + " " + result.getInfo() + " " + result.getDealMoney() + " " + result.getDriver().getId());
        // The search screen closes once the choice is posted.
        assertTrue(find.isFinishing());
    }

    @Test
    public void anAddressPickedIsAddedOnceAndDeleted() {
        login("13800000001");
        AddOftenUsedAddressList screen = Robolectric.buildActivity(AddOftenUsedAddressList.class).setup().get();
        RecyclerView addresses = screen.findViewById(R.id.address_list_recycler_view);
        // The same picker choice is confirmed twice. The first is added and the second is refused
        // as already added.
        for (String answer : new String[]{"添加成功", "添加失败 该地址已添加"}) {
            click(screen.findViewById(R.id.address_ensure_btn));
            confirmPicker();
            waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        // measure and layout give the RecyclerView a size so that it creates view holders. Without
        // them findViewHolderForAdapterPosition finds none.
        addresses.measure(1000, 2000);
        addresses.layout(0, 0, 1000, 2000);
        click(addresses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_delete_btn));
        waitFor(() -> addresses.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCalledLoadStillOpenOpensTheProgramsDetail() {
        login("13800000001");
        // Every order in the stub store is rewritten before the screen loads. All get weight 2.10,
        // and only order 201 gets volume 3.00.
        for (com.alibaba.fastjson.JSONObject order : server.get().store().orders) {
            order.put("cargo_weight", "2.10");
            order.put("cargo_volume", "201".equals(order.getString("id")) ? "3.00" : "0.00");
        }
        BrowsingHistoryActivity screen = Robolectric.buildActivity(BrowsingHistoryActivity.class).setup().get();
        RecyclerView calls = screen.findViewById(R.id.browsing_history_recycler_view);
        waitFor(() -> calls.getAdapter().getItemCount() == 2);
        calls.measure(1000, 2000);
        calls.layout(0, 0, 1000, 2000);
        // 2.10 t and no volume: the weight alone, to the hundredth
        String goods = ((TextView) calls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.transport_message)).getText().toString();
        assertTrue(goods, goods.endsWith(" 2.1-2.1吨"));
        // the older call's load also has 3 m³: both ranges
        goods = ((TextView) calls.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.transport_message)).getText().toString();
        assertTrue(goods, goods.endsWith(" 2.1-2.1吨/3-3方"));
        // Both rows are clicked, but only one starts the detail screen.
        for (int i = 0; i < 2; i++) click(calls.findViewHolderForAdapterPosition(i).itemView);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GrabOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity()); // the other load is no longer open
    }

    /** Confirms the picker on top as it stands (its first choices). */
    private static void confirmPicker() {
        // Goes from the picker dialog's content to its first child, then to that child's first
        // child. The last child there is clicked as the confirm button, which ties this helper to
        // the picker's view layout.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        bar = (android.view.ViewGroup) bar.getChildAt(0);
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    private static String firstName(RecyclerView list) {
        // Returns null on an empty list so waitFor keeps waiting instead of failing on a missing
        // holder.
        if (list.getAdapter().getItemCount() == 0) return null;
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.isd_name)).getText().toString();
    }

    /** The basic session logged in by SMS code, as the basic login screen does it. */
    private void login(String phone) {
        // The callbacks write into an AtomicReference, which is reset between the two calls so the
        // second wait needs the login answer.
        AtomicReference<Object> answer = new AtomicReference<>();
        NetCreator.INSTANCE.sendVerifyCode(phone, new MsgCallBack<BasicMsg>().onSuccess(msg -> set(answer, msg)));
        waitFor(() -> answer.get() != null);
        answer.set(null);
        // The login answer is only awaited here; nothing from it is stored.
        NetCreator.INSTANCE.login(phone, server.smsCode(phone), new MsgCallBack<UserInfoMsg>().onSuccess(msg -> set(answer, msg)));
        waitFor(() -> answer.get() != null);
    }

    /**
     * Returns Unit for the Kotlin callbacks.
     */
    private static Unit set(AtomicReference<Object> answer, Object value) {
        answer.set(value);
        return Unit.INSTANCE;
    }

    private static void click(android.view.View view) {
        view.performClick();
        // idle runs what the click posted, so its effects are in place before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where the server's answers arrive) until the condition holds, 10 s at most. */
    private static void waitFor(BooleanSupplier condition) {
        // 1000 rounds of 10 ms gives about 10 s before the final assert.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure, so waitFor and its callers need no
                // throws clause.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
