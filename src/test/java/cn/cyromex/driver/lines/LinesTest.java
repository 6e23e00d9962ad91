/*
 * Drives the line-management screens under Robolectric and checks both what they show and the rows
 * in the Store that ServerRule's server holds. Each test logs in through LinesSession, starts
 * LineManagementActivity and waits for the carrier's two existing lines before it taps anything.
 * The first test publishes a line through ReleaseLineFragment and ChooseBranchesActivity, then
 * reprices, refreshes and deletes rows. The second test edits the stored hours of a line and reads
 * them back in EditLineActivity. LinesSession.forgetScreens runs after every test.
 */
package cn.cyromex.driver.lines;

import static cn.cyromex.driver.lines.LinesSession.click;
import static cn.cyromex.driver.lines.LinesSession.closed;
import static cn.cyromex.driver.lines.LinesSession.dialogView;
import static cn.cyromex.driver.lines.LinesSession.next;
import static cn.cyromex.driver.lines.LinesSession.row;
import static cn.cyromex.driver.lines.LinesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.ChooseBranchesActivity;
import cn.cyromex.driver.controller.activity.EditLineActivity;
import cn.cyromex.driver.controller.activity.LineManagementActivity;
import cn.cyromex.driver.controller.activity.MySpecialLineDetail;
import cn.cyromex.driver.controller.fragment.ReleaseLineFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;
import stubserver.Store;

/** Special lines: a carrier publishes a line, reprices it, refreshes another and deletes a third. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void forgetScreens() {
        LinesSession.forgetScreens();
    }

    @Test
    public void aPublishedLineIsRepricedAndOthersAreRefreshedAndDeleted() {
        Store store = server.get().store();
        LinesSession.login(server, "13800000002", 2);
        LineManagementActivity screen = LinesSession.start(LineManagementActivity.class).get();
        RecyclerView mine = screen.findViewById(R.id.rv_my_line);
        // The row indexes used below depend on the two existing lines being listed before anything
        // else is done.
        waitFor(() -> mine.getAdapter().getItemCount() == 2);

        click(screen.findViewById(R.id.iv_release_line));
        View form = screen.findFragment(ReleaseLineFragment.class).getView();
        // Row 0 of the three own branches becomes start_tpon and row 2 of the five public branches
        // becomes pub_arrived_tpon_id; the final check on the stored line reads them back as T601
        // and 623.
        chooseBranch(screen, form.findViewById(R.id.ll_start_choose_tpon), R.id.rb_my_branch, R.id.rv_my_branch, 3, 0);
        chooseBranch(screen, form.findViewById(R.id.ll_arrived_choose_tpon), R.id.rb_pub_branch, R.id.rv_pub_branch, 5, 2);
        click(form.findViewById(R.id.ll_start_hour));
        click(dialogView(R.id.tv_submit)); // 当日9:00
        click(form.findViewById(R.id.ll_arrived_hour));
        // Confirming the arrival picker unchanged gives the same day at 9:00, which equals the
        // departure time, so the form refuses it with the toast below.
        click(dialogView(R.id.tv_submit));
        assertEquals("到货时间必须大于出发时间", ShadowToast.getTextOfLatestToast());
        click(row(dialogView(R.id.rv_date), 1)); // 次日9:00
        click(dialogView(R.id.tv_submit));
        ((EditText) form.findViewById(R.id.et_money1)).setText("120");
        ((EditText) form.findViewById(R.id.et_money2)).setText("30");
        click(form.findViewById(R.id.btn_submit));
        // The publish only counts as done once the list shows a third row; the Store is read after
        // that.
        waitFor(() -> mine.getAdapter().getItemCount() == 3);
        // The newly published line is taken as the last entry in the Store's line table.
        JSONObject line = store.lines.get(store.lines.size() - 1);
        // Hours are counted from midnight of the departure day: same-day 9:00 is stored as 9, and
        // next-day 9:00 as 9 + 24 = 33.
        assertEquals("T601 623 9 33 合肥市", line.getString("start_tpon") + " " + line.getString("pub_arrived_tpon_id") + " "
                + line.getString("start_hour") + " " + line.getString("arrived_hour") + " " + line.getString("arrived_city_name"));

        // Row 0 is the line just published, which is why its price_of_cube is read from line at
        // the end of this step.
        click(row(mine, 0, R.id.tv_edit_price));
        ((EditText) dialogView(R.id.et_price_of_ton)).setText(".");
        ((EditText) dialogView(R.id.et_price_of_cube)).setText("50");
        // "." cannot be read as a price, so confirming only shows the toast. The same dialog stays
        // open and its fields are filled again.
        click(dialogView(R.id.btn_confirm));
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        ((EditText) dialogView(R.id.et_price_of_ton)).setText("150");
        ((EditText) dialogView(R.id.et_price_of_cube)).setText("50");
        click(dialogView(R.id.btn_confirm));
        // The row shows the per-ton price as ￥, the number and /吨, so the wait ends only after the
        // list has reloaded the new price.
        waitFor(() -> "￥150/吨".contentEquals(((TextView) row(mine, 0, R.id.tv_price_of_ton)).getText()));
        assertEquals("50", line.getString("price_of_cube"));

        click(row(mine, 1, R.id.tv_refresh));
        waitFor(() -> "刚刚".contentEquals(((TextView) row(mine, 1, R.id.tv_time_minutes_ago)).getText()));
        assertEquals(store.byId(store.lines, "301").getLongValue("refresh_time"), line.getLongValue("refresh_time"), 60);

        click(row(mine, 2));
        MySpecialLineDetail detail = next(screen, MySpecialLineDetail.class);
        waitFor(() -> "南京市".contentEquals(((TextView) detail.findViewById(R.id.tv_arrival_place)).getText()));
        click(detail.findViewById(R.id.tv_delete));
        click(dialogView(R.id.tv_confirm));
        closed(detail);
        assertNull(store.byId(store.lines, "302"));
        // Once the detail screen has closed, the list is back to the two lines that remain.
        assertEquals(2, mine.getAdapter().getItemCount());

        // the next line starts with no arrival branch, not the public one the last line had
        click(screen.findViewById(R.id.iv_release_line));
        // Only the start branch is chosen this time, so submitting is refused for lack of an
        // arrival branch.
        chooseBranch(screen, form.findViewById(R.id.ll_start_choose_tpon), R.id.rb_my_branch, R.id.rv_my_branch, 3, 0);
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择至少一个到达网点", ShadowToast.getTextOfLatestToast());
    }

    /** A line leaving at 24:00 and arriving at 24:00 the next day opens in its edit screen with those times. */
    @Test
    public void aLineAtMidnightOpensInItsEditScreen() {
        Store store = server.get().store();
        store.byId(store.lines, "301").put("start_hour", "24");
        // Departure at hour 24 and arrival at hour 48 are still counted from the departure day's
        // midnight, so the screen should read same day 24:00, next day 24:00 and a 24-hour trip.
        store.byId(store.lines, "301").put("arrived_hour", "48");
        LinesSession.login(server, "13800000002", 2);
        LineManagementActivity screen = LinesSession.start(LineManagementActivity.class).get();
        RecyclerView mine = screen.findViewById(R.id.rv_my_line);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        click(row(mine, 0, R.id.tv_edit_line));
        EditLineActivity edit = next(screen, EditLineActivity.class);
        assertEquals("合肥市 蜀山区 当日24:00 次日24:00 全程24小时", text(edit, R.id.tv_destination) + " "
                + text(edit, R.id.tv_start_hour) + " " + text(edit, R.id.tv_arrived_hour) + " " + text(edit, R.id.tv_time_distance));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the branch chooser from the form, takes the branch at position of one of its lists. */
    private static void chooseBranch(Activity from, View opener, int tab, int listId, int rows, int position) {
        click(opener);
        ChooseBranchesActivity chooser = next(from, ChooseBranchesActivity.class);
        click(chooser.findViewById(tab));
        RecyclerView list = chooser.findViewById(listId);
        // The row count expected for the chosen tab must match before a row is tapped, so the tap
        // lands on loaded data.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        click(row(list, position));
        click(chooser.findViewById(R.id.tv_confirm));
        // The chooser has to have closed before the caller goes back to reading the form.
        closed(chooser);
    }
}
