/*
 * Covers a carrier's trucks and drivers, logged in on the basic API rather than through the login
 * screen. Each form is filled through real taps, the picture slots are answered as a system picker
 * would, and Pictures.nextUploadShows sets what the server reads from uploaded pictures, so a
 * licence showing the plate or name passes and one showing nothing fails. Screens are created by
 * open and kept in screens until they finish, and tap and until move the main looper and the app's
 * clock, so the server's answers and reloads arrive.
 */
package cn.cyromex.driver.trucks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.basic.data.MessageHelper;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.driver.R;
import cn.cyromex.driver.activity.AddDriverInformationActivity;
import cn.cyromex.driver.activity.AddTrucksInformationActivity;
import cn.cyromex.driver.activity.ChooseTruckTypeActivity;
import cn.cyromex.driver.activity.DriverInfoUpdateActivity;
import cn.cyromex.driver.activity.MyDriversActivity;
import cn.cyromex.driver.activity.MyTrucksActivity;
import cn.cyromex.driver.activity.TruckInfoCheckActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Pictures;
import stubserver.ServerRule;

/** A carrier's trucks and drivers: added, checked by their licence pictures, changed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class TrucksDriversTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Each controller made by open; finished ones are destroyed when the next screen opens, the
     * rest by closeScreens after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void trucksPassWhenTheLicenceShowsThePlate() throws Exception {
        // Logs in directly on the basic API with the code the server sent, leaving no login
        // screens to track.
        login("13800000002");
        // A null intent is passed to Robolectric as is.
        ActivityController<MyTrucksActivity> trucks = open(MyTrucksActivity.class, null);
        RecyclerView list = trucks.get().findViewById(R.id.truck_list_recycler_view);

        AddTrucksInformationActivity add = opened(trucks.get(), R.id.toolbar_right_text, AddTrucksInformationActivity.class);
        // The form's option lists load from the server into MessageHelper; choosing chips before
        // they arrive would find no chips.
        until(() -> MessageHelper.INSTANCE.getTruckViewListMsg() != null);
        ((TextView) add.findViewById(R.id.car_number)).setText("沪B12345");
        choose(add, R.id.choose_car_type, 0);
        choose(add, R.id.choose_car_brand, 1);
        choose(add, R.id.choose_car_long, 2);
        tap(add.findViewById(R.id.truck_ensure_btn));
        // Submitting before any picture is picked is refused with this toast.
        assertEquals("请填写必要信息", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.upload_trucks_img);
        pick(add, R.id.upload_driving_license);
        Pictures.nextUploadShows(server.get());
        // The licence picture shows a PlateNo equal to the typed number; the second truck below
        // gets no such setup, so it lands on the failed tab.
        Pictures.nextUploadShows(server.get(), "PlateNo", "沪B12345");
        tap(add.findViewById(R.id.truck_ensure_btn));
        until(add::isFinishing);

        // Pausing and resuming the list screen makes it reload from the server.
        trucks.pause().resume();
        until(() -> list.getAdapter().getItemCount() == 1);
        // Chip index 2 of the lengths and index 0 of the types give "9.6米" and "厢式货车", joined into
        // one line on the row.
        assertEquals("车长: 9.6米, 车型: 厢式货车", text(row(list, 0), R.id.vehicle_length));
        assertEquals("品牌: 东风", text(row(list, 0), R.id.brand_auto_age));

        add = opened(trucks.get(), R.id.toolbar_right_text, AddTrucksInformationActivity.class);
        ((TextView) add.findViewById(R.id.car_number)).setText("沪C67890");
        choose(add, R.id.choose_car_type, 1);
        choose(add, R.id.choose_car_brand, 0);
        choose(add, R.id.choose_car_long, 0);
        pick(add, R.id.upload_trucks_img);
        pick(add, R.id.upload_driving_license);
        tap(add.findViewById(R.id.truck_ensure_btn));
        until(add::isFinishing);

        resumeAndWaitForReload(trucks, list); // a late reload of the passed tab would replace the failed one
        tap(trucks.get().findViewById(R.id.passed_fail));
        // Checking the brand as well as the count tells the failed tab's row from a leftover
        // passed row, since both tabs hold one truck here.
        until(() -> list.getAdapter().getItemCount() == 1
                && text(row(list, 0), R.id.brand_auto_age).equals("品牌: 一汽解放"));
        assertEquals("修改", text(row(list, 0), R.id.look_over_immediately));

        // The row's own tap starts the check screen, read from the list screen's started
        // activities.
        TruckInfoCheckActivity check = opened(row(list, 0), TruckInfoCheckActivity.class, trucks.get());
        assertEquals("沪C67890", text(check.getWindow().getDecorView(), R.id.alter_car_number));
        pick(check, R.id.alter_car_img);
        pick(check, R.id.alter_car_driving_img);
        Pictures.nextUploadShows(server.get());
        Pictures.nextUploadShows(server.get(), "PlateNo", "沪C67890");
        tap(check.findViewById(R.id.atic_ensure_btn));
        until(check::isFinishing);

        trucks.pause().resume();
        // Once the failed truck is corrected, the failed tab empties and the passed tab holds both
        // trucks.
        until(() -> list.getAdapter().getItemCount() == 0);
        tap(trucks.get().findViewById(R.id.already_passed));
        until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void driversPassWhenTheLicenceShowsTheirName() throws Exception {
        login("13800000002");
        ActivityController<MyDriversActivity> drivers = open(MyDriversActivity.class, null);
        RecyclerView list = drivers.get().findViewById(R.id.driver_list_recycler_view);

        // The ten-digit phone is refused with a toast, and addDriver returns on that toast rather
        // than on the form closing.
        addDriver(drivers.get(), "王大力", "1391234567", "王大力");
        assertEquals("上传失败 手机号格式不正确", ShadowToast.getTextOfLatestToast());
        addDriver(drivers.get(), "王大力", "13912345678", "王大力");
        // Li's licence shows nothing, so he is listed as failed while Wang passes.
        addDriver(drivers.get(), "李小明", "13912345679", null);
        drivers.pause().resume();
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王大力 13912345678", text(row(list, 0), R.id.driver_name_phone));
        assertEquals("准驾车型: B1", text(row(list, 0), R.id.car_type));

        tap(drivers.get().findViewById(R.id.driver_passed_fail));
        until(() -> list.getAdapter().getItemCount() == 1
                && text(row(list, 0), R.id.driver_name_phone).equals("李小明 13912345679"));
        DriverInfoUpdateActivity update = opened(row(list, 0), DriverInfoUpdateActivity.class, drivers.get());
        assertEquals("B1", text(update.getWindow().getDecorView(), R.id.alter_driver_car_type));
        pick(update, R.id.alter_driving_img);
        Pictures.nextUploadShows(server.get(), "name", "李小明");
        tap(update.findViewById(R.id.alter_ensure_btn));
        until(update::isFinishing);
        drivers.pause().resume();
        until(() -> list.getAdapter().getItemCount() == 0);

        tap(drivers.get().findViewById(R.id.driver_already_passed));
        until(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 of the passed tab is deleted with the update screen's toolbar button, taking the
        // count from 2 to 1.
        update = opened(row(list, 1), DriverInfoUpdateActivity.class, drivers.get());
        tap(update.findViewById(R.id.toolbar_right_text));
        until(update::isFinishing);
        drivers.pause().resume();
        until(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Adds a driver with licence type B1 and a licence picture showing the name shown (null: nothing). */
    private void addDriver(Activity drivers, String name, String tel, String shown) throws Exception {
        // Opens the add form from the drivers list, fills name and phone, picks the licence type
        // and a picture, then submits.
        AddDriverInformationActivity add = opened(drivers, R.id.toolbar_right_text, AddDriverInformationActivity.class);
        ((TextView) add.findViewById(R.id.input_name)).setText(name);
        ((TextView) add.findViewById(R.id.input_tel)).setText(tel);
        tap(add.findViewById(R.id.type_of_driving_licence));
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The licence-type dialog's content holds one container; its third child is the choice
        // taken.
        tap(((ViewGroup) choices.getChildAt(0)).getChildAt(2));
        pick(add, R.id.upload_driving);
        if (shown == null) Pictures.nextUploadShows(server.get());
        else Pictures.nextUploadShows(server.get(), "name", shown);
        // String.valueOf turns a missing toast into "null", so the comparison below works even
        // before any toast; the wait ends when the form finishes or a toast with new text appears.
        String before = String.valueOf(ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.ensure_btn));
        until(() -> add.isFinishing() || !before.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Logs in on the basic API as the basic login screen does. */
    private void login(String tel) {
        AtomicBoolean sent = new AtomicBoolean();
        // Each call waits on a flag set in its success callback, since the answer comes on another
        // thread; the login needs the code the first call made the server send.
        NetCreator.INSTANCE.sendVerifyCode(tel, new MsgCallBack<BasicMsg>().onSuccess(msg -> done(sent)));
        until(sent::get);
        AtomicBoolean in = new AtomicBoolean();
        NetCreator.INSTANCE.login(tel, server.smsCode(tel), new MsgCallBack<UserInfoMsg>().onSuccess(msg -> done(in)));
        until(in::get);
    }

    /**
     * Kotlin callbacks must return Unit, so the flag setter returns Unit.INSTANCE.
     */
    private static Unit done(AtomicBoolean flag) {
        flag.set(true);
        return Unit.INSTANCE;
    }

    /** Picks chip index on the truck type screen that the view opens, and submits it. */
    private void choose(Activity form, int view, int index) {
        // Opens the chip screen from the form view, taps the chip at index, confirms, and checks
        // the form view now shows the chip's text.
        ChooseTruckTypeActivity chips = opened(form, view, ChooseTruckTypeActivity.class);
        TextView chip = (TextView) ((ViewGroup) chips.findViewById(R.id.chip_group)).getChildAt(index);
        tap(chip);
        tap(chips.findViewById(R.id.toolbar_right_text));
        assertTrue(chips.isFinishing());
        assertEquals(chip.getText().toString(), text(form.getWindow().getDecorView(), view));
    }

    /** Taps the picture slot and answers the system picker with a new picture. */
    private static void pick(Activity form, int slot) throws Exception {
        tap(form.findViewById(slot));
        // The tap must have started an activity for result; its request intent is answered below.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picked", ".png", form.getCacheDir());
        // A 40×30 RGB PNG written to the cache directory is returned as the picker's file URI.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Creates the screen, after destroying those that have finished, as the device would have by then. */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // The destroy chain returns the controller, never null, so the predicate is true exactly
        // for finishing screens, which are destroyed and dropped before the new one is made.
        screens.removeIf(done -> done.get().isFinishing() && done.pause().stop().destroy() != null);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    /** Taps the view, then opens the screen that the tap started on from. */
    private <T extends Activity> T opened(Activity from, int view, Class<T> screen) {
        return opened(from.findViewById(view), screen, from);
    }

    private <T extends Activity> T opened(View view, Class<T> screen, Activity from) {
        tap(view);
        // getNextStartedActivity consumes the intent, so each tap's started screen is read only
        // once.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started).get();
    }

    /**
     * Counts data-change notifications on the list's adapter and waits for at least one after
     * resuming, so the reload has landed before the caller switches tabs.
     */
    private static void resumeAndWaitForReload(ActivityController<?> screen, RecyclerView list) {
        AtomicInteger reloads = new AtomicInteger();
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads.incrementAndGet();
            }
        };
        list.getAdapter().registerAdapterDataObserver(observer);
        screen.pause().resume();
        until(() -> reloads.get() > 0);
        list.getAdapter().unregisterAdapterDataObserver(observer);
    }

    private static View row(RecyclerView list, int position) {
        // The holder exists only once the row is laid out, hence the wait.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        // Letting 1100 ms pass before every tap keeps taps more than a second apart, so none is
        // taken for a double tap; idling after runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (20 s at most). */
    private static void until(BooleanSupplier done) {
        // 2000 rounds of 10 ms give the 20 s limit; unlike Steps.until, this one fails with the
        // latest toast when the condition never holds.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
