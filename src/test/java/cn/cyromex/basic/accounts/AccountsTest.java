/*
 * Robolectric tests of the bank-card, fund-record, company-verification and register screens, run
 * against the stub server of ServerRule. Each test except the register one first logs in by SMS
 * through NetCreator and stores the user in UserSession. The tests then drive screens by clicks
 * and build each started activity from its intent with next. waitFor runs the main looper, where
 * the server's answers arrive, until the expected state appears or about 10 s pass.
 */
package cn.cyromex.basic.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.basic.activity.AddBankCardActivity;
import cn.cyromex.basic.activity.FundFlowDetail;
import cn.cyromex.basic.activity.IncomeAndExpenses;
import cn.cyromex.basic.activity.MyBankCard;
import cn.cyromex.basic.activity.RegisterActivity;
import cn.cyromex.basic.activity.VerifyCompanyActivity;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.basic.session.UserSession;
import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.BankCardDetailActivity;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Pictures;
import stubserver.ServerRule;

/** The other version's accounts screens: bank cards, fund records and the company verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * This is the stub server the app's requests reach. server.get() exposes its data store, and
     * server.smsCode(tel) reads the code it issued for a number.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** A wrong number is refused; two cards are added, listed, and one opens the program's detail screen. */
    @Test
    public void addTwoCardsThenOpenOne() throws Exception {
        logIn("13900001901");
        ActivityController<MyBankCard> controller = Robolectric.buildActivity(MyBankCard.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.my_bank_card_list);
        // Waits for the first load. The list starts with one item, so the two cards accepted below
        // bring it to 3.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The first number is refused: its toast reports failure and the add screen stays open
        // (closes is false). The next two numbers are accepted and close it.
        addCard(controller.get(), "6217001234567890121", "上传失败 银行卡号不正确", false);
        addCard(controller.get(), "6217001234567890122", "上传成功", true);
        addCard(controller.get(), "6222029876543214", "上传成功", true);
        // The test relies on the list reloading when it resumes. Pausing and then resuming makes
        // the two new cards show.
        controller.pause().resume();
        // Both the adapter count and the child view count are checked, because getChildAt below
        // needs rows that are already laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        // A row reads bank name, card type and the last four digits of the number. For
        // 6217001234567890122 that gives 0122.
        assertEquals("中国建设银行 储蓄卡 0122", text(row, R.id.bank_name) + " " + text(row, R.id.bank_card_type) + " " + text(row, R.id.end_bank_number));
        row.performClick();
        BankCardDetailActivity detail = next(controller.get(), BankCardDetailActivity.class);
        // An id of 0 makes text() read the view it is given rather than a child.
        assertEquals("中国建设银行 0122", text(detail.findViewById(R.id.tv_bank_name), 0) + " " + text(detail.findViewById(R.id.tv_card_num), 0));
    }

    /** Each record of the freight balance shows the balance it left and opens its own detail. */
    @Test
    public void fundRecordsOpenTheirDetails() throws Exception {
        logIn("13900001901");
        IncomeAndExpenses records = Robolectric.buildActivity(IncomeAndExpenses.class).setup().get();
        RecyclerView list = records.findViewById(R.id.fund_flow_record);
        // In row 0, a payment of 100.00 left a balance of 500.00. Row 1 shows 600.00, which is
        // consistent with 600.00 − 100.00 = 500.00.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("余额支付 -100.00 余额: 500.00", text(list.getChildAt(0), R.id.pay_type) + " "
                + text(list.getChildAt(0), R.id.much_of_fund) + " " + text(list.getChildAt(0), R.id.balance_of_income));
        assertEquals("余额: 600.00", text(list.getChildAt(1), R.id.balance_of_income));
        // Each entry holds a serial number, a type and a payment method. A serial starting with TX
        // picks row 0; the other serial picks row 1.
        for (String[] expected : new String[][]{{"TX1931", "提现", "余额支付"}, {"TO2023111901", "运费收入", "系统打款"}}) {
            list.getChildAt(expected[0].startsWith("TX") ? 0 : 1).performClick();
            // next takes the started intent off the queue, so each pass opens the detail of the
            // row just clicked and never an earlier one.
            FundFlowDetail detail = next(records, FundFlowDetail.class);
            // The detail loads asynchronously. getDetails is keyed by the label text, colon
            // included.
            waitFor(() -> !detail.getDetails().isEmpty());
            assertEquals(expected[0], detail.getDetails().get("流水号:"));
            assertEquals(expected[1], detail.getDetails().get("类型:"));
            // The payment method is searched for anywhere in the detail's view tree, because no
            // view id is checked for it.
            assertTrue(shows(detail.getWindow().getDecorView(), expected[2]));
        }
    }

    /** Submitting without a picture is refused; with the licence and a phone the company waits for review. */
    @Test
    public void companySentWithItsLicence() throws Exception {
        logIn("13900001901");
        VerifyCompanyActivity screen = Robolectric.buildActivity(VerifyCompanyActivity.class).setup().get();
        // Submitting before any picture is chosen only shows a toast.
        screen.findViewById(R.id.verify_company_submit).performClick();
        waitFor(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.verify_company_image).performClick();
        // Tapping the image starts an activity for a result. The test answers that request itself
        // below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        File picture = new File(screen.getCacheDir(), "licence.png");
        // ImageIO writes a real 40×30 PNG into the cache, so the screen gets a file URI it can
        // read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Sets these key/value pairs as what the stub server reports for the next uploaded
        // picture.
        Pictures.nextUploadShows(server.get(), "company_name", "郑州立军运输有限公司", "company_code", "91410105MA44XY1234");
        // The result is returned with the same intent that was started, so it matches the screen's
        // pending request.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        ((EditText) screen.findViewById(R.id.verify_company_phone)).setText("0371-66668888");
        screen.findViewById(R.id.verify_company_submit).performClick();
        // The screen finishing shows that the submission went through.
        waitFor(screen::isFinishing);
        // Reads the companies row whose uid is 1901. A check_state of 2 is what the submission is
        // expected to leave there.
        JSONObject company = server.get().store().find(server.get().store().table("companies"), "uid", "1901");
        assertEquals("2 郑州立军运输有限公司 0371-66668888", company.getString("check_state") + " "
                + company.getString("company_name") + " " + company.getString("company_tel"));
    }

    /** Types the number on a new AddBankCardActivity the list opens and confirms it. */
    /** Register is not open yet: the form only tells a wrong number and a missing code. */
    @Test
    public void registerTellsAWrongNumberAndAMissingCode() {
        // No login is needed here. The checks that follow are the form's own.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText phone = register.findViewById(R.id.reg_phone);
        // Seven digits fails the phone check. The 11-digit number below passes it, and the send
        // button changes to its resend label.
        phone.setText("1380000");
        tap(register.findViewById(R.id.reg_send_sms));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        tap(register.findViewById(R.id.reg_send_sms));
        assertEquals("重新发送", text(register.getWindow().getDecorView(), R.id.reg_send_sms));
        // Submitting with the code and the other fields still empty gives the missing-information
        // toast.
        tap(register.findViewById(R.id.reg_submit));
        assertEquals("请填写需要的信息", ShadowToast.getTextOfLatestToast());
    }

    private static void tap(View view) {
        view.performClick();
        // idle runs what the click posted to the main looper, so its toast or text change is in
        // place before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addCard(MyBankCard from, String number, String toast, boolean closes) throws Exception {
        from.findViewById(R.id.add_bank_card).performClick();
        AddBankCardActivity add = next(from, AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.bank_card_number)).setText(number);
        // The toast count is taken before the tap, so the wait ends on a new toast even when its
        // text matches the previous one.
        int toasts = ShadowToast.shownToastCount();
        add.findViewById(R.id.bank_card_ensure_btn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(closes, add.isFinishing());
    }

    /** An SMS login through NetCreator, kept in UserSession as the basic login screen keeps it. */
    private void logIn(String tel) throws Exception {
        // A one-slot array that the lambdas can write into. It is reset between the two calls so
        // the second wait needs the login's own answer.
        Object[] answer = new Object[1];
        NetCreator.INSTANCE.sendVerifyCode(tel, new MsgCallBack<BasicMsg>().onSuccess(msg -> done(answer, msg)));
        waitFor(() -> answer[0] != null);
        answer[0] = null;
        // server.smsCode(tel) returns the code the server issued for the first call.
        NetCreator.INSTANCE.login(tel, server.smsCode(tel), new MsgCallBack<UserInfoMsg>().onSuccess(msg -> done(answer, msg)));
        waitFor(() -> answer[0] != null);
        UserSession.INSTANCE.setLogin(true);
        // UserSession is set by hand, because the login went through NetCreator rather than
        // through the login screen.
        UserSession.INSTANCE.setUserBean(((UserInfoMsg) answer[0]).getMsg());
    }

    /**
     * Returns Unit because the callbacks are Kotlin function types that expect it.
     */
    private static Unit done(Object[] answer, Object msg) {
        answer[0] = msg;
        return Unit.INSTANCE;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peek waits without taking the intent. getNextStartedActivity then removes it, so the
        // same start is never built twice.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the intent that was started, so its extras reach it, and
        // setup brings it to the resumed state.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against the CharSequence directly, which may be spanned text
        // rather than a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Walks the children depth-first. The instanceof test ends the loop for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms sleep gives about 10 s. If the condition still fails, the assert
        // after the loop fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
    }
}
