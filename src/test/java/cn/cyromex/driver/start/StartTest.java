/*
 * Runs three starts in a row against the stub server: a first start that shows the agreement,
 * passes the ads and role choice and logs in; a second start whose stored auth code leads through
 * the ads to HomeActivity without the agreement; and a third whose auth code the server does not
 * know, which ends on LoginActivity. The starts share stored preferences and server state, so
 * their order matters.
 */
package cn.cyromex.driver.start;

import static cn.cyromex.driver.start.Steps.next;
import static cn.cyromex.driver.start.Steps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.cyromex.basic.session.UserSession;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.AdvActivity;
import cn.cyromex.driver.controller.activity.ChooseTypeActivity;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.activity.SplashActivity;
import cn.cyromex.driver.util.AppUtil;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/** The app's start from its launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void firstStartAgreesAndChoosesARoleThenAStoredLoginGoesHomeAndAStaleOneToLogin() {
        Steps.firstStart();
        open(SplashActivity.class, new Intent());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();
        Intent ads = next(AdvActivity.class);
        // The ads screen is told where skip goes next: "login" on a first start, "home" once a
        // stored login is accepted.
        assertEquals("login", ads.getStringExtra("name"));
        open(AdvActivity.class, ads).findViewById(R.id.tv_skip).performClick();
        open(ChooseTypeActivity.class, next(ChooseTypeActivity.class)).findViewById(R.id.tv_driver).performClick();
        Steps.logIn(server, open(LoginActivity.class, next(LoginActivity.class)), "13800000001");

        // The next start logs in with the stored auth code: no agreement, the ads, then home; the
        // basic screens' session (empty in a new process) is that user's again.
        UserSession.INSTANCE.setUserBean(null);
        // Clearing the session and opening the splash screen again stands for a new process on the
        // same phone.
        open(SplashActivity.class, new Intent());
        ads = next(AdvActivity.class);
        // The session is filled only after the server answers on another thread, hence the wait.
        Steps.until(() -> UserSession.INSTANCE.getUserBean() != null);
        assertEquals(AppUtil.getUserInfo().getId(), UserSession.INSTANCE.getUserBean().getId());
        // No showing dialog holds the agree button, so the agreement was not offered again.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_agree) != null));
        assertEquals("home", ads.getStringExtra("name"));
        open(AdvActivity.class, ads).findViewById(R.id.tv_skip).performClick();
        next(HomeActivity.class);

        // An auth code the server does not know is dropped, and the user logs in again.
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), "stale");
        // The stored code was just replaced with one the server has never issued.
        open(SplashActivity.class, new Intent());
        next(LoginActivity.class);
        assertEquals("登陆信息失效", Steps.toast());
        // The refused code is removed from preferences, so the next start asks for a login again.
        assertFalse(SPUtils.getInstance().contains(SunsType.AUTH_CODE.name()));
    }
}
