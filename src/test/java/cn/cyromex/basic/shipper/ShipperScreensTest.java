/*
 * Drives the shipper's address and invoice screens under Robolectric against the stub server that
 * ServerRule provides, with logIn run first so every screen call goes out as a logged-in user.
 * Each step taps a real view, then waits through await, which idles the main looper until a
 * condition holds, since the screens' network answers arrive on other threads and are posted back
 * there. opened builds the next screen from the intent the previous one started, so extras pass
 * through as on a device, while text, firstWheel and apply read or fill views the same way for
 * both tests.
 */
package cn.cyromex.basic.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cyromex.basic.R;
import cn.cyromex.basic.activity.AddressEditActivity;
import cn.cyromex.basic.activity.AddressManageActivity;
import cn.cyromex.basic.activity.InvoiceDetail;
import cn.cyromex.basic.activity.InvoiceHistory;
import cn.cyromex.basic.activity.LocalMapActivity;
import cn.cyromex.basic.activity.PaperInvoiceActivity;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.net.NetCreator;
import kotlin.Unit;
import stubserver.ServerRule;

/** The shipper's loading addresses (edit with a map point, the city wheel, delete) and electronic invoices (apply, history, detail). */
@RunWith(RobolectricTestRunner.class)
public class ShipperScreensTest {

    /**
     * Held per test instance; the login below and every screen call go to this server.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        // Filled by the success callbacks; await polls it until it is non-null.
        AtomicReference<Object> answer = new AtomicReference<>();
        NetCreator.INSTANCE.sendVerifyCode("13800000001", new MsgCallBack<BasicMsg>().onSuccess(m -> set(answer, m)));
        await(() -> answer.get() != null);
        // Cleared so the second wait needs the login answer, not the verify-code answer still
        // held.
        answer.set(null);
        // The code the server issued for this number in the previous call is read back from the
        // rule, so login needs no real SMS.
        NetCreator.INSTANCE.login("13800000001", server.smsCode("13800000001"), new MsgCallBack<UserInfoMsg>().onSuccess(m -> set(answer, m)));
        await(() -> answer.get() != null);
    }

    /** The second address opened offers each province once on its city wheel, then is deleted. */
    @Test
    public void editsAnAddressWithAMapPointAndDeletesAnother() throws Exception {
        // Type extra 0 opens the list these steps check as loading addresses.
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, new Intent().putExtra("type", 0)).setup().get();
        RecyclerView rows = list.findViewById(R.id.am_recycler_view);
        // Rows appear only after the list call answers, so the count is awaited rather than read
        // at once.
        await(() -> rows.getChildCount() == 2);
        // Checking the second row after the first must uncheck the first, because the screen keeps
        // at most one checked.
        click(rows.getChildAt(0).findViewById(R.id.ia_radio_btn));
        click(rows.getChildAt(1).findViewById(R.id.ia_radio_btn));
        await(() -> !((RadioButton) rows.getChildAt(0).findViewById(R.id.ia_radio_btn)).isChecked()); // one loading address

        click(rows.getChildAt(0).findViewById(R.id.ia_edit));
        AddressEditActivity edit = opened(list, AddressEditActivity.class);
        EditText name = edit.findViewById(R.id.ae_name);
        // An empty name must be refused before anything is sent, so the toast is read straight
        // after the click with no wait.
        name.setText("");
        click(edit.findViewById(R.id.toolbar_right_text));
        assertEquals("请填写必要信息", ShadowToast.getTextOfLatestToast());
        name.setText("陈新");
        ((EditText) edit.findViewById(R.id.ae_details)).setText("文三路360号");
        click(edit.findViewById(R.id.ae_local_layout));
        // Submitting the map screen unchanged returns its point to the edit screen, which shows it
        // in the 经纬度 line.
        click(opened(edit, LocalMapActivity.class).findViewById(R.id.lm_submit));
        assertEquals("经纬度：30.2467,120.2097", text(edit, R.id.ae_local));
        click(edit.findViewById(R.id.toolbar_right_text));
        // The save finishes the edit screen and the list reloads, and both must have happened
        // before row 0 is read.
        await(() -> edit.isFinishing() && "陈新".equals(text(rows.getChildAt(0), R.id.ia_name)));
        // Row text is the stored region, a newline, then the details typed above.
        assertEquals("浙江省 杭州市 西湖区\n文三路360号", text(rows.getChildAt(0), R.id.ia_info));

        click(rows.getChildAt(1).findViewById(R.id.ia_edit));
        AddressEditActivity second = opened(list, AddressEditActivity.class);
        shadowOf(second).setCurrentFocus(second.findViewById(R.id.ae_name)); // a field has the focus, as on a device
        // Opening the region picker shows a dialog; the first NumberPicker in its view tree is the
        // province wheel.
        click(second.findViewById(R.id.ae_address_layout));
        List<String> provinces = Arrays.asList(firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues());
        // Equal sizes of list and set mean no province name appears twice.
        assertEquals(provinces.size(), new HashSet<>(provinces).size());
        ShadowDialog.getLatestDialog().dismiss();
        click(second.findViewById(R.id.ae_del));
        // Deleting finishes the edit screen and leaves one row in the list.
        await(() -> second.isFinishing() && rows.getChildCount() == 1);
    }

    @Test
    public void appliesForElectronicInvoicesAndShowsThem() throws Exception {
        // An empty title is refused on the form, and apply asserts the form then stays open.
        assertEquals("请填写必要的信息", apply(new int[]{202}, 900f, ""));
        assertEquals("提交成功！", apply(new int[]{202}, 900f, "杭州甲公司"));
        assertEquals("提交成功！", apply(new int[]{203, 204}, 5650f, "杭州乙公司"));
        // Order 204 was already invoiced in the line above, so the server refuses it and the toast
        // carries its message with the id.
        assertEquals("提交异常：订单已申请过发票：204", apply(new int[]{204}, 450f, "杭州丙公司"));

        InvoiceHistory history = Robolectric.buildActivity(InvoiceHistory.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.invoice_history_recycler_view);
        await(() -> rows.getChildCount() == 3);
        // Row 0 carries the amount of the two-order invoice.
        assertEquals("5650.0", text(rows.getChildAt(0), R.id.invoice_money));
        assertEquals("已邮寄", text(rows.getChildAt(2), R.id.invoice_state));
        // Tapping a row opens InvoiceDetail, which fills its title only after its own load
        // answers, hence the wait.
        click(rows.getChildAt(0));
        InvoiceDetail detail = opened(history, InvoiceDetail.class);
        await(() -> "杭州乙公司".equals(text(detail, R.id.ivd_title)));
        assertEquals("电子发票", text(detail, R.id.ivd_kind));
    }

    /** Fills the invoice form for the orders (title, tax number, email) and submits it; the toast it answers with. */
    private static String apply(int[] orders, float money, String title) throws Exception {
        // The order ids go as an int array extra and the money as a float, the extras the form
        // reads.
        PaperInvoiceActivity form = Robolectric.buildActivity(PaperInvoiceActivity.class,
                new Intent().putExtra("id", orders).putExtra("money", money)).setup().get();
        ((EditText) form.findViewById(R.id.invoice_title)).setText(title);
        ((EditText) form.findViewById(R.id.dp_number)).setText("91330100MA2B00000X");
        ((EditText) form.findViewById(R.id.email)).setText("fp@example.com");
        // Counting toasts before the click lets the wait below see a new toast even when its text
        // equals an earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(form.findViewById(R.id.submit_invoice));
        await(() -> ShadowToast.shownToastCount() > toasts);
        // The form must stay open exactly when the title is empty or the answer is not a success,
        // and finish otherwise.
        assertEquals(title.isEmpty() || !ShadowToast.getTextOfLatestToast().startsWith("提交成功"), !form.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for from to start a screen, takes that intent off the queue, checks that it targets
     * screen, and builds screen from it so its extras arrive as sent.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Fails if the view has no click listener; the await then idles the looper at least twice, so
     * work the click posts runs before the next step.
     */
    private static void click(View view) throws Exception {
        assertTrue(view.performClick());
        await(() -> true);
    }

    /**
     * Reads a TextView's text from an activity or from a view such as a list row; any other object
     * fails the cast.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Depth-first search in child order; returns null when the tree holds no NumberPicker.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) return wheel;
        }
        return null;
    }

    /**
     * onSuccess takes a Kotlin function, so the lambda must return Unit.
     */
    private static Unit set(AtomicReference<Object> answer, Object value) {
        answer.set(value);
        return Unit.INSTANCE;
    }

    /** Runs the main looper until the condition holds (10 s at most); the screens' calls answer there. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // i > 0 makes every call idle at least twice with one sleep between, even when the
            // condition already holds.
            if (condition.getAsBoolean() && i > 0) return;
            Thread.sleep(50);
        }
        // One last check after the rounds, failing with the message timed out.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
