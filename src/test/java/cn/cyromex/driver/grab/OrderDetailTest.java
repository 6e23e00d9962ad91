/*
 * Logs a driver in, then opens OrderDetailActivity twice with the extras its two openers pass: an
 * id for a running waybill and an order number for a finished one. For the running waybill, the
 * record popup and the cancel flow are checked, with the cancel screen first refusing a submit
 * that has no reason. The finished waybill shows the driver's own rating. Server state is read
 * back from the stub store.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.RecordAdapter;
import cn.cyromex.driver.controller.activity.CancelOrderActivity;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/**
 * 订单详情: a running waybill opened by id shows its records and is cancelled with a reason (none
 * is refused); a finished one opened by number shows the driver's rating.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private JSONObject order(String id) {
        return server.get().store().byId(server.get().store().orders, id);
    }

    /**
     * Text of the TextView under id on the screen.
     */
    private static String text(OrderDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void runningWaybillCancelledWithAReasonAndFinishedOneShowsItsRating() throws Exception {
        GrabSteps.login(server, "13800001303");

        // as the 运输中 list opens it
        OrderDetailActivity running = open(OrderDetailActivity.class, new Intent().putExtra("id", "1314").putExtra("position", 0));
        // The title is set from the loaded order's state, so it also signals that the load has
        // finished.
        until(() -> "运输中".equals(text(running, R.id.toolbar_title)));
        assertEquals("TO2024001314", text(running, R.id.tv_no));
        running.findViewById(R.id.rl_move_layout).performClick();
        // The records popup is found by its list id, and the first entry in its adapter must be
        // the departure record.
        RecyclerView records = (RecyclerView) popup(R.id.rv);
        assertEquals("司机确认发车", ((RecordAdapter) records.getAdapter()).getData().get(0).getAct_explain());

        running.findViewById(R.id.btn_left).performClick();
        CancelOrderActivity cancel = open(CancelOrderActivity.class, next(CancelOrderActivity.class));
        cancel.findViewById(R.id.btn_submit).performClick();
        // The empty-reason check answers at once, with no wait.
        assertEquals("请选择取消运单原因", toast());
        // A second must pass before submit is tapped again, or the tap counts as a double tap.
        aSecondLater();
        ((RadioButton) cancel.findViewById(R.id.rb_reason2)).setChecked(true);
        cancel.findViewById(R.id.btn_submit).performClick();
        // Cancelling finishes the detail screen behind the cancel screen, which is what the wait
        // checks.
        until(running::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals("4", order("1314").getString("state"));
        // The stored reason is the text of the second choice.
        assertEquals("车辆故障", order("1314").getString("reason_of_stop"));

        // as a push opens it
        OrderDetailActivity done = open(OrderDetailActivity.class, new Intent().putExtra("ordnum", "TO2024001313"));
        // Opened by order number alone; the title shows the finished state.
        until(() -> "已完成".equals(text(done, R.id.toolbar_title)));
        assertEquals("好评", text(done, R.id.tv_comment_mine_type));
        assertEquals("货物包装好,准时装货", text(done, R.id.od_comment_mine_content));
    }
}
