/*
 * Walks a verified driver through the settle-in filing. The form needs the agreement ticked and
 * takes the plate from the vehicle licence upload. The truck type and length come from a separate
 * screen with a picker dialog. A plate typed differently from the licence makes the review refuse
 * the filing (check_state 4). Filing again with the plate corrected keeps the truck as saved, and
 * it passes (check_state 3). The find helper digs widgets out of the picker dialog, which has no
 * ids to look them up by.
 */
package cn.cyromex.driver.verify;

import static cn.cyromex.driver.verify.Screens.pickPicture;
import static cn.cyromex.driver.verify.Screens.tap;
import static cn.cyromex.driver.verify.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.ChooseTrucksTypeActivity;
import cn.cyromex.driver.controller.activity.QualityActivity;
import stubserver.BackOffice;
import stubserver.Pictures;
import stubserver.ServerRule;

import static org.robolectric.Shadows.shadowOf;

/** A verified driver files the settle-in: licences, the plate read from the vehicle licence, the truck; refused, files it again. */
@RunWith(RobolectricTestRunner.class)
public class QualityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * check_state goes to "2" on filing, then to "4" or "3" after each review, as the asserts
     * trace.
     */
    @Test
    public void theFileNeedsTheAgreementGoesToReviewAndPassesWhenTheLicenceShowsThePlate() throws Exception {
        Screens.logIn(server, "13800000001", 3);
        QualityActivity form = Screens.open(QualityActivity.class, null);
        // The agreement checkbox is checked before anything else, so an empty form gets only this
        // toast.
        tap(form, R.id.quality_ensure_btn);
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        form.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        pickPicture(form, R.id.iv_driver_image);
        // The vehicle licence upload is primed to read this plate, and the form then fills
        // tv_plate_number from it.
        Pictures.nextUploadShows(server.get(), "PlateNo", "沪B54321");
        pickPicture(form, R.id.iv_driver_img_path);
        until(() -> "沪B54321".contentEquals(form.<TextView>findViewById(R.id.tv_plate_number).getText()));
        tap(form, R.id.iv_blue_license_plate);

        // Drains the started-activity queue left by the picture requests, so that opened below
        // sees the truck-type screen and not an older intent.
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the picture requests before
        }
        tap(form, R.id.tv_truck_type);
        ChooseTrucksTypeActivity types = Screens.opened(form, ChooseTrucksTypeActivity.class);
        RecyclerView list = types.findViewById(R.id.rv_trucks_type);
        until(() -> list.getChildCount() == 3);
        // Moves the looper clock a second on before the row click, as tap does before each of its
        // clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick(); // 高栏车: its three lengths in a picker
        Dialog picker = ShadowDialog.getLatestDialog();
        // Index 2 picks the third length, which the assert below shows as 13米.
        find(picker.getWindow().getDecorView(), NumberPicker.class, null).setValue(2);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        until(types::isFinishing);
        assertEquals("高栏车 13米", form.<TextView>findViewById(R.id.tv_truck_type).getText().toString());
        form.<EditText>findViewById(R.id.tv_truck_load).setText("18");
        form.<TextView>findViewById(R.id.tv_plate_number).setText("沪B54320"); // a slip: not the licence's plate

        tap(form, R.id.quality_ensure_btn);
        until(form::isFinishing);
        assertNull(shadowOf(form).getNextStartedActivity()); // no second form over it
        // check_state "2" means the filing is waiting for review; the review then refuses it to
        // "4" because the typed plate differs from the licence's.
        assertEquals("2", Screens.profile().getString("check_state"));
        // Kept so the second filing can be checked against it, since that filing does not touch
        // the truck.
        String width = Screens.profile().getString("truck_width");
        BackOffice.review(server.get());
        assertEquals("4", Screens.profile().getString("check_state"));

        // refused: the plate mended, filed again with the truck as it stands
        QualityActivity again = Screens.open(QualityActivity.class, null);
        // The reopened form loads the refused filing, typed plate included.
        until(() -> "沪B54320".contentEquals(again.<TextView>findViewById(R.id.tv_plate_number).getText()));
        again.<TextView>findViewById(R.id.tv_plate_number).setText("沪B54321");
        again.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        tap(again, R.id.quality_ensure_btn);
        until(again::isFinishing);
        assertEquals(width, Screens.profile().getString("truck_width"));
        BackOffice.review(server.get());
        assertEquals("3", Screens.profile().getString("check_state"));
    }

    /** The first view of that type under root (with that text, if given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
