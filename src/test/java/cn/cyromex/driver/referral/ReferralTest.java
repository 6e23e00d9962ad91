/*
 * Opens MyPerformanceAndBillActivity in its referral mode after AppLogin.driver has logged a
 * driver in. It reads the three head counts shown in tv_num1, tv_num2 and tv_num3, joined as
 * shippers/drivers/carriers. A search is first checked to be refused without a start date. Start
 * and end dates are then picked through date-picker dialogs, whose wheels are found by walking the
 * dialog's view tree. Every helper idles the main looper so that posted work runs before any view
 * is read.
 */
package cn.cyromex.driver.referral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.MyPerformanceAndBillActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppLogin;
import stubserver.ServerRule;

/** My referrals: the head counts, over all time and over a picked range; a search without a start is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void referredCountsForAllTimeAndForAPickedRange() throws Exception {
        AppLogin.driver(server);
        // as MyRecommendedActivity opens it from 我的推荐
        MyPerformanceAndBillActivity screen = Robolectric.buildActivity(MyPerformanceAndBillActivity.class,
                new Intent().putExtra("type", "我的推荐")).setup().get();
        // The counts over all time are 2, 1 and 1.
        waitFor(screen, "2", "1", "1");

        click(screen, R.id.tv_search);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.tv_start_time);
        // Limiting the search to 2024-06-01 through 2024-06-15 drops the counts to 1, 1 and 0.
        pick(2024, 6, 1);
        click(screen, R.id.tv_end_time);
        pick(2024, 6, 15);
        click(screen, R.id.tv_search);
        waitFor(screen, "1", "1", "0");
    }

    private static void click(MyPerformanceAndBillActivity screen, int id) {
        // Advancing the main looper clock by two seconds first runs any delayed posts due in that
        // window before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the open date picker's wheels and confirms. */
    private static void pick(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are taken in view-tree order and assumed to be year, month and day.
        for (View v : views) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // The picker is confirmed by clicking whichever TextView in the dialog reads 确定.
        for (View v : views) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
    }

    /**
     * Collects the view and all its descendants depth-first, each parent before its children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void waitFor(MyPerformanceAndBillActivity screen, String shippers, String drivers, String carriers)
            throws InterruptedException {
        String want = shippers + "/" + drivers + "/" + carriers;
        String got = "";
        // Polls at most 500 times with 10 ms sleeps, rereading all three counts after each idle.
        for (int i = 0; i < 500 && !want.equals(got); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            got = text(screen, R.id.tv_num1) + "/" + text(screen, R.id.tv_num2) + "/" + text(screen, R.id.tv_num3);
        }
        // Comparing the joined string makes a timeout show every count the screen last had.
        assertEquals(want, got);
    }

    private static String text(MyPerformanceAndBillActivity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }
}
