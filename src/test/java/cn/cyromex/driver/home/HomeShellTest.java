/*
 * Checks the home activity first as a guest and then as a logged-in account, all in one test. A
 * guest sees the load list, but tapping the fourth tab brings a login prompt instead, and its
 * confirm button starts LoginActivity. The logged-in account sees its profile, has its position
 * stored by the server while on work, and switches its login type from the profile page. The guest
 * activity is destroyed before logging in, so the second activity is built with the stored login.
 */
package cn.cyromex.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.PersonalMenuAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.MenuBean;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.fragment.DriverPersonFragment;
import cn.cyromex.driver.view.bottombar.BottomBar;

import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/** The home shell: tabs, the login gate, location upload while on work, the profile hub and its type switch. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        HomeSupport.reset();
    }

    @Test
    public void guestIsGatedDriverSeesProfileUploadsAndSwitchesToSpecialLine() throws Exception {
        // Stores only the server resources and no login, so the activity starts as a guest that
        // can still request loads.
        HomeSupport.resources();
        ActivityController<HomeActivity> guest = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView loads = guest.get().findViewById(R.id.rv);
        HomeSupport.idleUntil(() -> loads.getAdapter().getItemCount() == 10); // guests see the loads
        // Opening the home screen as a guest starts no other activity.
        assertNull(shadowOf(guest.get()).getNextStartedActivity());
        BottomBar bar = guest.get().findViewById(R.id.bottombar);
        bar.getChildAt(3).performClick();
        assertTrue("a guest stays on the first tab", bar.getChildAt(0).isSelected());
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("您未登录,请先登录", prompt.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The prompt's confirm starts LoginActivity, read from the shadow's queue of started
        // intents.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest.get()).getNextStartedActivity().getComponent().getClassName());
        guest.pause().stop().destroy();

        HomeSupport.logIn(server, "13800000001", 3);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        bar = home.findViewById(R.id.bottombar);
        bar.getChildAt(3).performClick();
        DriverPersonFragment person = home.findFragment(DriverPersonFragment.class);
        View page = person.getView();
        // The name is filled in once the profile answer arrives; the money and menus below are
        // read after that wait.
        HomeSupport.idleUntil(() -> "张建国".equals(((TextView) page.findViewById(R.id.tv_username)).getText().toString()));
        assertEquals("1280.00", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("切换专线", ((TextView) page.findViewById(R.id.tv_change_type)).getText().toString());
        // The second menu block stays hidden for this login type and is shown only after the
        // switch below.
        assertEquals(View.GONE, page.findViewById(R.id.ll_menu2).getVisibility());
        assertTrue(menuTitles(page, R.id.rv_menu1).contains("司机入驻"));

        // on work ("1") with a fix: the position goes up every 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Done once the store's driver_locations table holds at least one row for uid 101.
        HomeSupport.idleUntil(() -> server.get().store().where(server.get().store().table("driver_locations"), "uid", "101").size() > 0);

        page.findViewById(R.id.tv_change_type).performClick();
        // The switch stores login type 2; the default of 3 keeps the wait going while the key is
        // unset.
        HomeSupport.idleUntil(() -> SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2);
        // The menu refresh follows the stored type change, so it needs its own wait.
        HomeSupport.idleUntil(() -> page.findViewById(R.id.ll_menu2).getVisibility() == View.VISIBLE);
        assertEquals("切换司机", ((TextView) page.findViewById(R.id.tv_change_type)).getText().toString());
        assertTrue(menuTitles(page, R.id.rv_menu2).contains("专线管理"));
        // After the switch, the first menu no longer offers the collection setting.
        assertFalse(menuTitles(page, R.id.rv_menu1).contains("设置代收"));
        controller.pause().stop().destroy();
    }

    /**
     * Joins a profile menu's item titles, each followed by a space, for contains checks; it reads
     * adapter data, so items not laid out are included.
     */
    private static String menuTitles(View page, int menu) {
        StringBuilder titles = new StringBuilder();
        for (MenuBean item : ((PersonalMenuAdapter) ((RecyclerView) page.findViewById(menu)).getAdapter()).getData()) {
            titles.append(item.getTitle()).append(' ');
        }
        return titles.toString();
    }
}
