/*
 * Hosts FindSpecialFragment in an activity's content view, logged in as a type 3 account. It waits
 * for three lines, then opens the detail screen from the intent that tapping the second row
 * starts. LinesSession supplies the login, the waits and the screen building.
 */
package cn.cyromex.driver.lines;

import static cn.cyromex.driver.lines.LinesSession.click;
import static cn.cyromex.driver.lines.LinesSession.next;
import static cn.cyromex.driver.lines.LinesSession.row;
import static cn.cyromex.driver.lines.LinesSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.FeedbackActivity;
import cn.cyromex.driver.controller.activity.SpecialLineDetailActivity;
import cn.cyromex.driver.controller.fragment.FindSpecialFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerRule;

/**
 * Find lines: the fragment (which nothing in the program opens, so a screen hosts it here) lists
 * the lines last refreshed first, and a row opens that line's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FindLinesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void forgetScreens() {
        LinesSession.forgetScreens();
    }

    @Test
    public void linesNewestFirstAndARowOpensItsDetail() {
        LinesSession.login(server, "13800000001", 3);
        // Any started activity serves as host; commitNow adds the fragment over its content at
        // once, so its views exist before the wait.
        FeedbackActivity host = LinesSession.start(FeedbackActivity.class).get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindSpecialFragment()).commitNow();
        RecyclerView lines = host.findViewById(R.id.rv_find_special_line);
        // The store holds three lines, and the first row's arrival city shows their order.
        waitFor(() -> lines.getAdapter().getItemCount() == 3);
        assertEquals("合肥市", ((TextView) row(lines, 0, R.id.tv_arrival_place)).getText().toString());

        click(row(lines, 1));
        // The row's tap starts the detail screen, which is built here from that intent.
        SpecialLineDetailActivity detail = next(host, SpecialLineDetailActivity.class);
        TextView arrival = detail.findViewById(R.id.tv_arrival_place);
        // The arrival city is filled in only after the detail answer arrives, so it is waited for.
        waitFor(() -> "南京市".contentEquals(arrival.getText()));
    }
}
