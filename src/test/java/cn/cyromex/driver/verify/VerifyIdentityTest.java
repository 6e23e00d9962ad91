/*
 * Covers real-name verification of a new driver in two paths. In the first, the ID front fills the
 * name and number fields. The portrait is primed to match another ID number, so the driver asks
 * for manual review. The review refuses it, and a portrait matching the ID on the head-image
 * screen verifies. In the second, the server's face_launch setting sends the driver through a
 * second screen with a live face photo, which verifies and finishes both screens. Each step is
 * checked through the profile the server returns.
 */
package cn.cyromex.driver.verify;

import static cn.cyromex.driver.verify.Screens.pickPicture;
import static cn.cyromex.driver.verify.Screens.tap;
import static cn.cyromex.driver.verify.Screens.tapDialog;
import static cn.cyromex.driver.verify.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.UpLoadHeadImgActivity;
import cn.cyromex.driver.controller.activity.VerifyIdentity2Activity;
import cn.cyromex.driver.controller.activity.VerifyIdentityActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import library.cdpdata.com.cdplibrary.util.IntentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackOffice;
import stubserver.Pictures;
import stubserver.ServerRule;

/** Real-name verification of a new driver, from the ID photos to verified. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {

    /**
     * The ID front is primed with this number, and the second portrait's face is primed to match
     * it.
     */
    private static final String ID = "11010519491231002X";

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * The ID front is read into the form; the portrait shows someone else, so the driver asks for
     * manual review, which refuses it; a new portrait of the driver then verifies.
     */
    @Test
    public void portraitOfSomeoneElseGoesToReviewThenANewPortraitVerifies() throws Exception {
        Screens.logIn(server, "13900000001", 3);
        VerifyIdentityActivity screen = Screens.open(VerifyIdentityActivity.class, null);
        tap(screen, R.id.btn_submit);
        // The portrait is required first; an empty form is refused with this toast.
        assertEquals("请上传个人头像", ShadowToast.getTextOfLatestToast());

        // This portrait is primed to show the face of a different ID number, so it cannot match
        // the ID front.
        Pictures.nextUploadShows(server.get(), "face_of", "310115198506127033");
        pickPicture(screen, R.id.iv_avatar);
        Pictures.nextUploadShows(server.get(), "name", "王大力", "id_card_num", ID);
        pickPicture(screen, R.id.iv_id_card_front);
        // The back of the ID is uploaded unprimed; only the front fills the form.
        pickPicture(screen, R.id.iv_id_card_back);
        assertEquals("王大力", ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        assertEquals(ID, ((EditText) screen.findViewById(R.id.et_card)).getText().toString());

        tap(screen, R.id.btn_submit);
        // A failed face match brings up a dialog with tv_confirm, which asks for manual review.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        tapDialog(R.id.tv_confirm);
        until(screen::isFinishing);
        // face_check_state 2 means waiting for manual review; the review then sets it to 3,
        // refused.
        assertEquals(2, Screens.profile().getIntValue("face_check_state"));

        BackOffice.review(server.get());
        assertEquals(3, Screens.profile().getIntValue("face_check_state"));
        UpLoadHeadImgActivity head = Screens.open(UpLoadHeadImgActivity.class, null);
        Pictures.nextUploadShows(server.get(), "face_of", ID);
        pickPicture(head, R.id.iv_head_img);
        tap(head, R.id.tv_validation);
        until(head::isFinishing);
        assertEquals("1", Screens.profile().getString("is_real"));
        assertEquals("王大力", Screens.profile().getString("name"));
    }

    /**
     * A driver the server asks for a live face check: the ID number is checked, the name matches
     * it, and the live face photo compares well, so step two verifies and closes both screens.
     */
    @Test
    public void liveFaceCompareVerifiesInTwoSteps() throws Exception {
        // logIn copies face_launch from the resources answer into SharedPreferences, so the
        // setting must change before logging in; the store is locked while it changes.
        synchronized (server.get().store()) {
            server.get().store().settings.put("face_launch", "2");
        }
        Screens.logIn(server, "13800000051", 3);
        VerifyIdentityActivity screen = Screens.open(VerifyIdentityActivity.class, null);
        pickPicture(screen, R.id.iv_avatar);
        Pictures.nextUploadShows(server.get(), "name", "陈思远", "id_card_num", "33010619900307121X");
        pickPicture(screen, R.id.iv_id_card_front);
        pickPicture(screen, R.id.iv_id_card_back);
        tap(screen, R.id.btn_next);
        VerifyIdentity2Activity step2 = Screens.opened(screen, VerifyIdentity2Activity.class);

        // tapForResult returns the liveness request. The test writes a jpg to the path that
        // request names, then answers with RESULT_OK and no data, as the capture screen would.
        Intent liveness = Screens.tapForResult(step2, R.id.btn_submit, false);
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(liveness.getStringExtra(IntentUtils.EXTRA_IMAGE_PATH)));
        shadowOf(step2).receiveResult(liveness, Activity.RESULT_OK, null);
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        tapDialog(R.id.tv_confirm);
        // A confirmed match finishes step two and the first screen together.
        assertTrue(step2.isFinishing() && screen.isFinishing());
        assertEquals("1", Screens.profile().getString("is_real"));
        assertEquals("陈思远", Screens.profile().getString("name"));
    }
}
