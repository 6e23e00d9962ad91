/*
 * One test drives a driver's order tab inside WaybillHost with the invoice and district-check
 * settings switched on and the location stubbed through system properties. An order is taken on
 * the to-confirm page, then on the in-transit page two orders depart and arrive, the invoiced one
 * only once the stubbed position is moved to its unloading place. An on-the-way photo goes through
 * the upload screen, and the order detail's record list is compared with what was done. Each step
 * checks the order's row in the store, and the after-method clears the location properties.
 */
package cn.cyromex.driver.waybills;

import static cn.cyromex.driver.waybills.WaybillHost.popup;
import static cn.cyromex.driver.waybills.WaybillHost.rows;
import static cn.cyromex.driver.waybills.WaybillHost.tap;
import static cn.cyromex.driver.waybills.WaybillHost.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.RecordAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.controller.activity.UploadImageActivity;
import cn.cyromex.driver.controller.fragment.driver_order.OrderListFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.InTransitListFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.ToConfirmListFragment;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.json.OrderRecordMsg;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * 运单 of a driver, from the 运单 tab: take an offered order, then depart and arrive with an order
 * that needs an invoice (shipping note, district check against the location fix) and with one
 * that does not (its detail then lists the three), and send an on-the-way photo.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverWaybillTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Clears the stubbed coordinates after the test so they do not carry over into other tests.
     */
    @After
    public void stayHome() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    private JSONObject order(String id) {
        return server.get().store().byId(server.get().store().orders, id);
    }

    /** The page of that type in the tab's pager, whose pages are the pager fragment's children. */
    private static View child(Fragment parent, Class<?> type) {
        // The tab holds a pager fragment whose own child fragments are the pages, so two levels of
        // child managers are searched.
        for (Fragment pager : parent.getChildFragmentManager().getFragments())
            for (Fragment f : pager.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName());
    }

    /** Taps the action btn of order id in the list, and confirms. */
    private static void act(View list, String id, int btn) throws InterruptedException {
        List<OrderMsg.ListBean> rows = rows(list);
        // Every row whose id matches is tapped, then the confirm popup is accepted.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getId().equals(id)) tap(list, i, btn);
        popup(R.id.tv_confirm).performClick();
    }

    @Test
    public void takesAnOrderDepartsArrivesAndSendsAPhoto() throws Exception {
        // Both settings are put into the store before login.
        server.get().store().settings.put("logink_sdk_on", "1");
        server.get().store().settings.put("is_check_district", "1");
        WaybillHost.login(server, "13800000001", 3);
        // The stubbed location is read from these two system properties.
        System.setProperty("stub.location.lat", "28.9700"); // 衢州 衢江区
        System.setProperty("stub.location.lng", "118.9800");
        OrderListFragment tab = new OrderListFragment();
        WaybillHost.fragment = tab;
        Robolectric.buildActivity(WaybillHost.class).setup();

        View toConfirm = child(tab, ToConfirmListFragment.class);
        until(() -> rows(toConfirm).size() == 1);
        act(toConfirm, "1401", R.id.btn1);
        until(() -> rows(toConfirm).isEmpty());
        assertEquals("1", order("1401").getString("is_driver_confirm"));

        ((ViewPager) tab.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        View inTransit = child(tab, InTransitListFragment.class);
        // The wait also requires a location fix stored in the Suns configurations, because the
        // arrival check compares against it.
        until(() -> rows(inTransit).size() == 4 && Suns.getConfigurations().get(SunsType.AMapLocation.name()) != null);

        // 1402 needs an invoice: its shipping note starts from 衢州 衢江区, where the driver is.
        act(inTransit, "1402", R.id.btn2);
        until(() -> "3".equals(order("1402").getString("start_state")));
        act(inTransit, "1402", R.id.btn3);
        // Arrival is refused here: the fix is not at the unloading place, and the order's state
        // stays "2".
        assertEquals("与卸货地距离相差较大，无法确认到货", ShadowToast.getTextOfLatestToast());
        assertEquals("2", order("1402").getString("state"));

        System.setProperty("stub.location.lat", "31.2216"); // 上海 浦东新区, 1402's unloading place
        System.setProperty("stub.location.lng", "121.5447");
        // Five seconds of main-looper time let the location updates pick up the new properties;
        // the wait then requires the new district code in the stored fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> "310115".equals(((AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name())).getAdCode()));
        act(inTransit, "1402", R.id.btn3);
        until(() -> "3".equals(order("1402").getString("state")));
        // The arrival records the stubbed latitude.
        assertEquals("31.2216", order("1402").getString("arrived_lat"));

        // 1401 needs none: no note, no location sent.
        act(inTransit, "1401", R.id.btn2);
        until(() -> "3".equals(order("1401").getString("start_state")));
        act(inTransit, "1401", R.id.btn3);
        // With 1401 arrived too, two of the four in-transit rows remain.
        until(() -> "3".equals(order("1401").getString("state")) && rows(inTransit).size() == 2);
        assertEquals("", order("1401").getString("arrived_lat"));

        // An on-the-way photo of 1403 (2604 is a carrier's order he carries).
        tap(inTransit, 0, R.id.btn1);
        // The upload screen is started through the application context, so the intent is taken
        // from there; row 0 is order 1403.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1403", upload.getStringExtra("oid"));
        UploadImageActivity photos = Robolectric.buildActivity(UploadImageActivity.class, upload).setup().get();
        photos.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work before the add-image tap.
        shadowOf(Looper.getMainLooper()).idle();
        photos.findViewById(R.id.iv_add_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        // A real 40 by 30 JPEG is written to the cache and handed back as the picker's result, so
        // the screen loads an actual image file.
        File jpeg = new File(photos.getCacheDir(), "cargo.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        RecyclerView keys = photos.findViewById(R.id.rv_image_list);
        // One image listed means the picked file was taken in.
        until(() -> keys.getAdapter().getItemCount() == 1);
        ((EditText) photos.findViewById(R.id.et_mark)).setText("已过收费站");
        photos.findViewById(R.id.tv_submit).performClick();
        until(photos::isFinishing);
        JSONObject photo = server.get().store().find(server.get().store().table("ontheway_imgs"), "oid", "1403");
        assertEquals("已过收费站", photo.getString("mark"));
        // hasFile confirms the stored img_key names a file the stub server received.
        assertEquals(true, server.get().store().hasFile(photo.getString("img_key")));

        // 1401's detail opens whole and lists what the driver did.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", "1401")).setup().get();
        // contentEquals compares against the TextView's CharSequence without converting it.
        until(() -> "TO2024001401".contentEquals(((TextView) detail.findViewById(R.id.tv_no)).getText()));
        assertEquals("2024-06-03 08:00 - 18:00", ((TextView) detail.findViewById(R.id.god_load_time)).getText().toString());
        detail.findViewById(R.id.rl_move_layout).performClick();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        // A set, so the order in which the records are listed does not matter.
        Set<String> records = new HashSet<>();
        for (OrderRecordMsg.ListBean record : ((RecordAdapter) ((RecyclerView) popup(R.id.rv)).getAdapter()).getData()) {
            records.add(record.getAct_explain());
        }
        assertEquals(new HashSet<>(Arrays.asList("司机张建国接单", "司机张建国确认发车", "司机张建国确认到货")), records);
    }
}
