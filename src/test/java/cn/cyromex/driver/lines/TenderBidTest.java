/*
 * Exercises the tender hall against ServerRule's Store. A carrier bids on one open tender and
 * takes another at its posted freight, and each action is confirmed with a pay password the test
 * first seeds into the carrier's user row. The open list comes from BiddingFragment and the won
 * list from WinBiddingFragment, both inside one TenderHallActivity. Each BiddingDetailActivity is
 * reached with next and must have closed before the rows and Store are checked.
 */
package cn.cyromex.driver.lines;

import static cn.cyromex.driver.lines.LinesSession.click;
import static cn.cyromex.driver.lines.LinesSession.closed;
import static cn.cyromex.driver.lines.LinesSession.dialogView;
import static cn.cyromex.driver.lines.LinesSession.next;
import static cn.cyromex.driver.lines.LinesSession.row;
import static cn.cyromex.driver.lines.LinesSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.BiddingDetailActivity;
import cn.cyromex.driver.controller.activity.TenderHallActivity;
import cn.cyromex.driver.controller.fragment.hall.BiddingFragment;
import cn.cyromex.driver.controller.fragment.hall.WinBiddingFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;
import stubserver.Store;

/** Tender hall: a carrier bids on an open tender, then takes another one at the shipper's freight. */
@RunWith(RobolectricTestRunner.class)
public class TenderBidTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void forgetScreens() {
        LinesSession.forgetScreens();
    }

    @Test
    public void aBidReachesTheRowAndATakenTenderMovesToTheWonList() {
        Store store = server.get().store();
        // User 102 is the carrier the login below acts as; giving it a pay password lets pay()
        // confirm with the same six digits.
        store.byId(store.users, "102").fluentPut("has_pay_pwd", 1).put("_pay_pwd", "123456");
        LinesSession.login(server, "13800000002", 2);
        TenderHallActivity hall = LinesSession.start(TenderHallActivity.class).get();
        RecyclerView open = hall.findFragment(BiddingFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> open.getAdapter().getItemCount() == 3); // the group tender 503, then 501 and 502

        // By the order above, row 2 is tender 502.
        click(row(open, 2));
        BiddingDetailActivity detail = next(hall, BiddingDetailActivity.class);
        click(detail.findViewById(R.id.btn_offer));
        // An empty offer is refused before any pay dialog opens.
        assertEquals("请输入报价金额", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_offer)).setText("5000");
        pay(detail, R.id.btn_offer);
        closed(detail);
        // The bid row is found by carrier id, so this checks that the offer was stored for user
        // 102.
        assertEquals("5000", store.find(store.table("tender_bids"), "carrier_id", "102").getString("offer"));
        assertEquals("已报价：￥ 5000", ((TextView) row(open, 2, R.id.tv_freight_money)).getText().toString());

        // Row 1 is tender 501. Taking it makes user 102 its carrier and sets give_driver on the
        // linked order to 3200.
        click(row(open, 1));
        BiddingDetailActivity take = next(hall, BiddingDetailActivity.class);
        pay(take, R.id.btn_occupy);
        closed(take);
        JSONObject won = store.byId(store.table("tenders"), "501");
        assertEquals("102", won.getString("carrier_id"));
        assertEquals("3200", store.find(store.orders, "ord_num", won.getString("ord_num")).getString("give_driver"));
        // The taken tender leaves the open list, going from three rows to two.
        assertEquals(2, open.getAdapter().getItemCount());
        RecyclerView wins = hall.findFragment(WinBiddingFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> wins.getAdapter().getItemCount() == 2);
    }

    /** Taps the button, then gives the pay password in the dialog it opens. */
    private static void pay(BiddingDetailActivity screen, int button) {
        // The button opens the password dialog; the text is set in it before the dialog's confirm
        // is tapped.
        click(screen.findViewById(button));
        ((EditText) dialogView(R.id.et_pwd)).setText("123456");
        click(dialogView(R.id.tv_confirm));
    }
}
