/*
 * Drives a driver's car-sticker application and monthly photo check end to end against the stub
 * server, as the app's screens would. After each BackOffice.review the test reopens the screen the
 * profile would open, giving it the sticker detail it fetches first. The first two photos come
 * back refused with a reason. The same photos, sent again after the next uploads are primed to
 * read the plate, pass. Each review moves the server's state on, so the order of the steps is what
 * the test checks.
 */
package cn.cyromex.driver.verify;

import static cn.cyromex.driver.verify.Screens.answer;
import static cn.cyromex.driver.verify.Screens.opened;
import static cn.cyromex.driver.verify.Screens.pickPicture;
import static cn.cyromex.driver.verify.Screens.tap;
import static cn.cyromex.driver.verify.Screens.tapDialog;
import static cn.cyromex.driver.verify.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.CarStickerActivity;
import cn.cyromex.driver.controller.activity.CarStickerResultActivity;
import cn.cyromex.driver.controller.activity.UpLoadCarStickerActivity;
import cn.cyromex.driver.net.Api;

import com.alibaba.fastjson.JSON;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackOffice;
import stubserver.Pictures;
import stubserver.ServerRule;

/** A verified driver with a truck applies for the car sticker and sends its monthly photos. */
@RunWith(RobolectricTestRunner.class)
public class CarStickerTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * ServerRule; server.get() is the server that BackOffice and Pictures act on.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** The screen the profile's 车贴 entry opens, with the sticker it passes. */
    private static <T extends Activity> T fromProfile(Class<T> screen) {
        // The detail call runs through Screens.answer while the main looper turns, and only its
        // "msg" field is passed on, as a raw JSON string in the carSticker extra.
        String sticker = JSON.parseObject(answer(Api.getCarStickerDetailInfo())).getString("msg");
        return Screens.open(screen, new Intent().putExtra("carSticker", sticker));
    }

    /**
     * The view must be a TextView; any other view type throws ClassCastException here.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Photos without the plate are refused with the reason; sent again with it they pass. */
    @Test
    public void applyThenPhotosRefusedThenPassed() throws Exception {
        Screens.logIn(server, "13800000001", 3);
        CarStickerActivity apply = fromProfile(CarStickerActivity.class);
        // The first tap opens a confirm dialog, and the label changes only once the server has
        // answered, so the test polls for it instead of asserting at once.
        tap(apply, R.id.tv_submit);
        tapDialog(R.id.tv_confirm);
        until(() -> "受理中".equals(text(apply, R.id.tv_submit)));
        // Once the application is accepted, a second tap sends nothing and only shows the toast.
        tap(apply, R.id.tv_submit);
        assertEquals("您的车贴申请已受理，3个工作日内会有相关工作人员与您联系并送车贴上门", ShadowToast.getTextOfLatestToast());

        BackOffice.review(server.get());
        UpLoadCarStickerActivity upload = fromProfile(UpLoadCarStickerActivity.class);
        // Submitting before any photo is picked is refused on the screen.
        tap(upload, R.id.tv_submit);
        assertEquals("请上传示例图", ShadowToast.getTextOfLatestToast());
        pickPicture(upload, R.id.img1, R.id.tv_camera);
        pickPicture(upload, R.id.img2, R.id.tv_camera);
        tap(upload, R.id.tv_submit);
        // opened waits until the result screen is the last activity the upload screen started,
        // then creates it with that intent.
        CarStickerResultActivity result = opened(upload, CarStickerResultActivity.class);
        assertEquals("审核中", text(result, R.id.tv_recharge_state));

        BackOffice.review(server.get());
        result = fromProfile(CarStickerResultActivity.class);
        assertEquals("审核未通过", text(result, R.id.tv_recharge_state));
        // The reason given is that no plate was read from the body photo, because these uploads
        // were not primed with a PlateNo.
        assertEquals("本月车贴审核未通过，\n原因：车身照片中未识别到本车车牌，\n请重新提交", text(result, R.id.tip));
        tap(result, R.id.tv_re_commit);
        upload = opened(result, UpLoadCarStickerActivity.class);
        // Each priming covers one upload, so it is repeated before each of the two picks.
        Pictures.nextUploadShows(server.get(), "PlateNo", "沪A12345");
        pickPicture(upload, R.id.img1, R.id.tv_camera);
        Pictures.nextUploadShows(server.get(), "PlateNo", "沪A12345");
        pickPicture(upload, R.id.img2, R.id.tv_camera);
        tap(upload, R.id.tv_submit);
        opened(upload, CarStickerResultActivity.class);

        BackOffice.review(server.get());
        assertEquals("审核通过", text(fromProfile(CarStickerResultActivity.class), R.id.tv_recharge_state));
        // A passed check shows in the profile as a non-empty membership end_time.
        assertFalse(Screens.profile().getJSONObject("driver_member").getString("end_time").isEmpty());
    }
}
