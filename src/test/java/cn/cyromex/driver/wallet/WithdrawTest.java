/*
 * Two tests drive the withdraw screens against the stub server. The first is refused for an
 * unbound WeChat, is refused with a wrong password, sends freight balance to the bound card,
 * checks the history, then reapplies for a sent-back collected-freight withdrawal through the type
 * and voucher screens. The second grows the to-apply list past one page, loads the next page with
 * a drag, and checks that coming back from applying reloads only the first page. withdrawWith
 * holds the pause, the optional notice and the password entry that both withdraw attempts share.
 */
package cn.cyromex.driver.wallet;

import static cn.cyromex.driver.wallet.ScreenSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.BalanceCountActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.history.WithdrawalHistoryActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.list.CollectionWithDrawlListActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheActivity;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * Withdraw: not to an unbound WeChat; from the freight balance to a bound card with the pay
 * password (a wrong one refused), shown in the history; collected freight sent back for its
 * vouchers applied for again.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void balanceGoesToTheCardWithThePayPasswordAndSentBackFreightIsAppliedForAgain() throws Exception {
        logIn(server, "13900001901");
        // BalanceCountActivity is opened directly with its type extra set to "1" instead of
        // through the wallet screen.
        Intent toCount = new Intent(RuntimeEnvironment.getApplication(), BalanceCountActivity.class).putExtra("type", "1");
        BalanceCountActivity count = Robolectric.buildActivity(BalanceCountActivity.class, toCount).setup().get();
        count.findViewById(R.id.rl_withdrawal).performClick();
        WithDrawalActivity withdraw = next(count, WithDrawalActivity.class);
        RecyclerView cards = withdraw.findViewById(R.id.rv);
        // The single bound card has to be listed first; pass(100) then lets the list lay out
        // before its rows are used.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        pass(100);
        ((EditText) withdraw.findViewById(R.id.pay_num_edit_text)).setText("120");
        withdraw.findViewById(R.id.rb3).performClick(); // WeChat: the SDK finds no WeChat app, no code comes back
        waitFor(() -> withdraw.findViewById(R.id.tv_bind_wx).isShown());
        withdraw.findViewById(R.id.tv_bind_wx).performClick();
        // The bind tap brings no code back, so the account is still unbound and Next gives the
        // bind-first toast.
        withdraw.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "请先绑定微信".equals(ShadowToast.getTextOfLatestToast()));
        // rb1 switches to the card list; tapping row 0 selects that card as the target.
        withdraw.findViewById(R.id.rb1).performClick();
        waitFor(cards::isShown);
        pass(100);
        cards.getChildAt(0).performClick();
        // A wrong password gives a toast and leaves the screen open; the right one finishes it.
        withdrawWith(withdraw, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        withdrawWith(withdraw, "123456");
        waitFor(withdraw::isFinishing);
        JSONObject user = server.get().store().byId(server.get().store().users, "1901");
        // The 120 typed is taken off the freight balance, leaving 380.00 (it was 500.00, as the
        // wallet screen shows for this user in WalletTest).
        assertEquals("380.00", user.getString("balance"));

        withdraw.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawalHistoryActivity history = next(withdraw, WithdrawalHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_withdrawal_record);
        // Two history rows; row 0 is the 120.00 just withdrawn.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        pass(100);
        assertEquals("提现金额：120.00", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_after_money)).getText().toString());

        CollectionWithDrawlListActivity list = Robolectric.buildActivity(CollectionWithDrawlListActivity.class).setup().get();
        ViewPager2 pages = list.findViewById(R.id.viewpager);
        // Page 3 is chosen without animation, and pass(500) lets the pager create its fragment;
        // the page is then found by its "status" argument, "4", rather than by position.
        pages.setCurrentItem(3, false);
        pass(500);
        RecyclerView sentBack = null;
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if ("4".equals(page.getArguments().getString("status"))) sentBack = page.getView().findViewById(R.id.rv);
        }
        // sentBack is assigned inside the loop, so the lambda below needs this effectively final
        // copy.
        RecyclerView sentBackList = sentBack;
        waitFor(() -> ((BaseQuickAdapter<?, ?>) sentBackList.getAdapter()).getData().size() == 1);
        pass(100);
        // Reapplying goes from the sent-back row to the type screen, then Next to the voucher
        // screen, whose commit asks for the pay password.
        sentBackList.getChildAt(0).findViewById(R.id.btn_re_apply).performClick();
        CollectionWithDrawlTypeActivity type = next(list, CollectionWithDrawlTypeActivity.class);
        pass(100);
        type.findViewById(R.id.btn_next).performClick();
        CollectionWithDrawlUploadVoucheActivity vouchers = next(type, CollectionWithDrawlUploadVoucheActivity.class);
        pass(100);
        vouchers.findViewById(R.id.tv_commit).performClick();
        ((EditText) inDialog(R.id.et_pwd)).setText("123456");
        inDialog(R.id.tv_confirm).performClick();
        waitFor(vouchers::isFinishing);
        List<JSONObject> collected = server.get().store().table("payee_out_cash");
        JSONObject row = server.get().store().byId(collected, "1945");
        // The reapplied row 1945 moves to out_cash_state "2" with the card's number as account,
        // and the type screen closes with the voucher screen.
        assertEquals("2", row.getString("out_cash_state"));
        assertEquals("6222021234567890128", row.getString("out_cash_account"));
        assertTrue(type.isFinishing());
    }

    @Test
    public void collectedFreightListsItsFirstPageOnceBackFromApplying() throws Exception {
        logIn(server, "13900001901");
        List<JSONObject> collected = server.get().store().table("payee_out_cash");
        // Ten copies of row 1941, with ids 1950 to 1959, join the table, so the to-apply list
        // holds more rows than its first page shows.
        for (int i = 0; i < 10; i++) {
            JSONObject row = (JSONObject) server.get().store().byId(collected, "1941").clone();
            row.put("id", String.valueOf(1950 + i));
            collected.add(row);
        }
        ActivityController<CollectionWithDrawlListActivity> screen = Robolectric.buildActivity(CollectionWithDrawlListActivity.class).setup();
        pass(500);
        RecyclerView rows = null;
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if ("1".equals(page.getArguments().getString("status"))) rows = page.getView().findViewById(R.id.rv);
        }
        RecyclerView toApply = rows;
        // The first page lists 10; scrolling to row 9 puts the list at its end before the drag.
        waitFor(() -> toApply.getAdapter().getItemCount() == 10);
        toApply.scrollToPosition(9);
        pass(100);
        // The drag goes to the list's parent: down at y 1000, then move and up at y 600, an upward
        // pull of 400 pixels, after which the next page brings the count to 12.
        View pulled = (View) toApply.getParent();
        long now = SystemClock.uptimeMillis();
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
        }
        waitFor(() -> toApply.getAdapter().getItemCount() == 12);
        toApply.scrollToPosition(0);
        pass(100);
        toApply.getChildAt(0).findViewById(R.id.btn_apply).performClick();
        next(screen.get(), CollectionWithDrawlTypeActivity.class);
        // Stopping and restarting stands for returning from the type screen; the list then goes
        // back to the first page's 10 rows instead of keeping 12 or adding more.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> toApply.getAdapter().getItemCount() == 10);
        pass(100);
        // Asserted again after pass(100), so a late load that appended rows would fail here.
        assertEquals(10, toApply.getAdapter().getItemCount());
    }

    /** Next, the after-hours notice when it shows, then the pay password. */
    private static void withdrawWith(WithDrawalActivity withdraw, String pwd) throws InterruptedException {
        // The pause lets btn_next take this tap even right after an earlier one.
        pass(1000);
        withdraw.findViewById(R.id.btn_next).performClick();
        // Outside the hours this check is given, the screen first shows a notice that has to be
        // confirmed before the password dialog appears.
        if (!AppUtil.isCurrentInTimeScope(8, 30, 17, 30)) clickInDialog("确定");
        ((EditText) inDialog(R.id.et_pwd)).setText(pwd);
        inDialog(R.id.tv_confirm).performClick();
    }
}
