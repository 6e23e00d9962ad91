/*
 * One test walks the wallet screens under Robolectric against the stub server held by the rule,
 * after logIn has stored the session and key and logged the user in. Each tap that opens a screen
 * is followed by next, which builds the activity from the intent the current screen just started,
 * so screens are entered in the order a user would reach them. Replies arrive asynchronously, so
 * waitFor polls while running the main looper, and the store's tables are read directly to check
 * what each step sent or changed.
 */
package cn.cyromex.driver.wallet;

import static cn.cyromex.driver.wallet.ScreenSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.BalanceCountActivity;
import cn.cyromex.driver.controller.activity.BalancePrePaidActivity;
import cn.cyromex.driver.controller.activity.BankCardDetailActivity;
import cn.cyromex.driver.controller.activity.BindCardActivity;
import cn.cyromex.driver.controller.activity.MoneyRecordActivity;
import cn.cyromex.driver.controller.activity.MoneyRecordDetailActivity;
import cn.cyromex.driver.controller.activity.MyBankCardActivity;
import cn.cyromex.driver.controller.activity.WalletActivity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;
import stubserver.WalletCalls;

/**
 * Wallet: an Alipay and a WeChat recharge are ordered for the amount typed; the WeChat one stays
 * unpaid until paid, then shows in the balance and its records;
 * a bank card is bound (a wrong number refused), shown, and unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit creates this field for each test instance; the test reads the server's tables through
     * server.get().store().
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void rechargeIsPaidOnlyWhenThePaymentSideSaysSoAndACardIsBoundThenUnbound() throws Exception {
        logIn(server, "13900001901");
        ActivityController<WalletActivity> walletScreen = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = walletScreen.get();
        // The balance arrives asynchronously, so the test waits for the freight balance to be
        // filled in before reading the other one.
        waitFor(() -> "500.00".equals(text(wallet, R.id.tv_cargo_balance)));
        assertEquals("300.00", text(wallet, R.id.tv_payee_balance));

        wallet.findViewById(R.id.rl_agency_money).performClick();
        assertEquals("300.00", text(next(wallet, BalanceCountActivity.class), R.id.tv_money));
        // One second of screen time has to pass before the wallet screen accepts another tap;
        // without it the second tap below would be ignored.
        pass(1000);
        wallet.findViewById(R.id.rl_Balance_of_freight).performClick();
        BalanceCountActivity count = next(wallet, BalanceCountActivity.class);
        assertEquals("500.00", text(count, R.id.tv_money));
        count.findViewById(R.id.rl_recharge).performClick();
        BalancePrePaidActivity prePaid = next(count, BalancePrePaidActivity.class);
        ((EditText) prePaid.findViewById(R.id.et_balance_money)).setText("88.5");
        prePaid.findViewById(R.id.tv_next_step).performClick();
        inDialog(R.id.submit).performClick(); // Alipay, preselected
        // This is the store's live list, so the waits below see rows as the server adds them; the
        // 88.5 typed is stored as much "88.50".
        List<JSONObject> recharges = server.get().store().table("recharges");
        waitFor(() -> !recharges.isEmpty());
        assertEquals("1901 88.50", recharges.get(0).getString("uid") + " " + recharges.get(0).getString("much"));
        // Same one-second pause, so tv_next_step takes a second tap.
        pass(1000);
        prePaid.findViewById(R.id.tv_next_step).performClick();
        inDialog(R.id.rl_wx_pay).performClick();
        inDialog(R.id.submit).performClick();
        waitFor(() -> recharges.size() == 2);
        JSONObject order = recharges.get(1);
        assertEquals("1901", order.getString("uid"));
        assertEquals("88.50", order.getString("much"));
        // State "0" is the order as created, before any payment.
        assertEquals("0", order.getString("state"));
        pass(100);
        assertFalse(prePaid.isFinishing()); // no WeChat app: nothing paid, nothing shown as paid

        // The order is paid through the stub server's own call, not through the app; the balance
        // then goes from 500.00 to 500.00 + 88.50 = 588.50.
        assertTrue(WalletCalls.paid(server.get(), order.getString("ord_num")));
        // The wallet screen has to show the new balance after this pause and resume; the wait
        // below times out if it does not reload.
        walletScreen.pause().resume();
        waitFor(() -> "588.50".equals(text(wallet, R.id.tv_cargo_balance)));
        count.findViewById(R.id.tv_money_detail).performClick();
        MoneyRecordActivity records = next(count, MoneyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_money_record);
        // Three records are listed; pass(100) lets the list lay out its rows before getChildAt
        // reads them, and row 0 is the new recharge.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        pass(100);
        assertEquals("+88.50", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_much_of_fund)).getText().toString());
        list.getChildAt(0).performClick();
        MoneyRecordDetailActivity detail = next(records, MoneyRecordDetailActivity.class);
        waitFor(() -> "88.50元".equals(text(detail, R.id.tv_much)));
        assertEquals("充值", text(detail, R.id.tv_act_type));

        wallet.findViewById(R.id.rl_bank).performClick();
        MyBankCardActivity cards = next(wallet, MyBankCardActivity.class);
        RecyclerView cardList = cards.findViewById(R.id.my_bank_card_list);
        waitFor(() -> cardList.getAdapter().getItemCount() == 1);
        cards.findViewById(R.id.btn_submit).performClick();
        BindCardActivity bind = next(cards, BindCardActivity.class);
        assertEquals("王立军", text(bind, R.id.tv_card_holder));
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("6217008765432109870");
        // This number differs from the accepted one only in its last digit; the toast appears and
        // the bind screen stays open.
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "银行卡号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("6217 0087 6543 2109 878");
        // The pause lets btn_submit take a second tap.
        pass(1000);
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(bind::isFinishing);
        // Once the bind screen finishes, the card list reloads to two cards, and row 1 is the new
        // one.
        waitFor(() -> cardList.getAdapter().getItemCount() == 2);
        pass(100);
        cardList.getChildAt(1).performClick();
        // peek reads the started intent without consuming it, so next can still take it on the
        // following line; the spaced number typed arrives without spaces.
        Intent toDetail = org.robolectric.Shadows.shadowOf(cards).peekNextStartedActivity();
        assertEquals("6217008765432109878", toDetail.getStringExtra("cardNumber"));
        BankCardDetailActivity cardDetail = next(cards, BankCardDetailActivity.class);
        assertEquals("中国建设银行", text(cardDetail, R.id.tv_bank_name));
        // The detail screen shows only the card number's last four digits, 9878.
        assertEquals("9878", text(cardDetail, R.id.tv_card_num));
        cardDetail.findViewById(R.id.tv_unbind).performClick();
        // Unbinding is confirmed in a dialog; afterwards both the list and the store's bank_cards
        // table are back to one card.
        clickInDialog("确定");
        waitFor(cardDetail::isFinishing);
        waitFor(() -> cardList.getAdapter().getItemCount() == 1);
        assertEquals(1, server.get().store().table("bank_cards").size());
    }
}
