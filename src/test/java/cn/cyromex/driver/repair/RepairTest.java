/*
 * Runs the repair-shop list and the nearby-places map after AppLogin.driver has logged a driver
 * in. Without location permission, refreshing the list is refused with a toast. With permission,
 * the first page is read for the default fix and again after the fix is moved through the
 * stub.location.lat and stub.location.lng system properties. Map markers are read per kind of
 * place. When a kind has none nearby, the screen shows a toast and adds no markers.
 */
package cn.cyromex.driver.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.RepairShopActivity;
import cn.cyromex.driver.controller.activity.RepairShopMarkerActivity;
import cn.cyromex.driver.json.NearShopMsg;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppLogin;
import stubserver.ServerRule;

/** Repair shops nearest first from the driver's fix (event 80), in two places; no fix is refused; nearby places of a kind on the map. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void backToTheDefaultFix() {
        // System properties are shared by the whole JVM, so clearing them after each test keeps a
        // moved fix from reaching the next test.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    @Test
    public void shopsNearestFirstAndPlacesOfAKindNearby() throws Exception {
        AppLogin.driver(server);
        Application app = RuntimeEnvironment.getApplication();
        RepairShopActivity noFix = Robolectric.buildActivity(RepairShopActivity.class).setup().get();
        noFix.<SmartRefreshLayout>findViewById(R.id.sfl_repair_shop).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission has not been granted yet at this point, so the refresh fails with the
        // location toast.
        assertEquals("获取定位信息失败", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<NearShopMsg.ListBean> hangzhou = shops();
        // With the default fix, the first page holds ten shops and the nearest one comes first.
        assertEquals(10, hangzhou.size());
        assertEquals("文三路汽车修理厂", hangzhou.get(0).getName());
        System.setProperty("stub.location.lat", "31.2216");
        System.setProperty("stub.location.lng", "121.5447");
        assertEquals("浦东货车维修厂", shops().get(0).getName());
        // The fix is reset before the map checks so they use the default location again.
        backToTheDefaultFix();

        assertEquals("中国石化加油站(文一路)", markers("加油站").get(0).getTitle());
        // Zero markers for this kind comes with a toast saying there is none within 1 km.
        assertEquals(0, markers("施救中心").size());
        assertEquals("附近1公里内没有施救中心", ShadowToast.getTextOfLatestToast());
    }

    /** The first page RepairShopActivity lists once its location fix (event 80) has come. */
    private static List<NearShopMsg.ListBean> shops() throws InterruptedException {
        RepairShopActivity screen = Robolectric.buildActivity(RepairShopActivity.class).setup().get();
        // The adapter is cast without a check; its data is the page of ListBean rows the screen
        // loaded.
        BaseQuickAdapter<NearShopMsg.ListBean, ?> adapter = (BaseQuickAdapter<NearShopMsg.ListBean, ?>)
                screen.<RecyclerView>findViewById(R.id.rv_repair_shop).getAdapter();
        // waitFor does not fail on timeout, so if the list never loads an empty list is returned
        // and the size check fails.
        waitFor(() -> !adapter.getData().isEmpty());
        return adapter.getData();
    }

    /** The markers RepairShopMarkerActivity puts on its map for that kind, as the profile's menu opens it. */
    private static List<Marker> markers(String kind) throws InterruptedException {
        RepairShopMarkerActivity screen = Robolectric.buildActivity(RepairShopMarkerActivity.class,
                new Intent().putExtra("title", kind)).setup().get();
        MapView map = screen.findViewById(R.id.mv_repair_shop_marker);
        String before = ShadowToast.getTextOfLatestToast();
        // The wait ends when markers appear, or when the latest toast text is no longer the same
        // String object read before the screen opened.
        waitFor(() -> !map.getMap().getMapScreenMarkers().isEmpty() || ShadowToast.getTextOfLatestToast() != before);
        return map.getMap().getMapScreenMarkers();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps and never asserts; callers check the outcome
        // themselves.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
