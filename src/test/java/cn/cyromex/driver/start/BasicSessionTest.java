/*
 * Logs in through the driver app's own login steps, then checks that screens from the
 * cn.cyromex.basic package act for that same user. UserSession has to match AppUtil's user, and an
 * added address has to be stored under his uid. A video sent through NetCreator has to be served
 * from the URL the video screen hands on, and a web-page share has to append his uid.
 * AppUtil.logout then has to clear UserSession and the server session behind the basic client's
 * cookie. Steps.open launches the screens and Steps.until polls for each result.
 */
package cn.cyromex.driver.start;

import static cn.cyromex.driver.start.Steps.open;
import static cn.cyromex.driver.start.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.basic.activity.MyVideoFormActivity;
import cn.cyromex.basic.activity.WebViewActivity;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.basic.session.UserSession;
import cn.cyromex.basic.tool.JSInterface;
import cn.cyromex.driver.R;
import cn.cyromex.driver.activity.AddOftenUsedAddressList;
import cn.cyromex.driver.util.AppUtil;

import com.app.network.client.ApiClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/** The basic screens see the user the program logged in, and the program's image and video hosts. */
@RunWith(RobolectricTestRunner.class)
public class BasicSessionTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theBasicScreensServeTheUserOfTheProgramsLoginUntilHeLogsOut() throws Exception {
        Steps.logIn(server, Steps.toLogin(3), "13900000041");
        until(() -> UserSession.INSTANCE.isLogin());
        String uid = AppUtil.getUserInfo().getId();
        // The basic module's user has to carry the same id as the one the app logged in.
        assertEquals(uid, UserSession.INSTANCE.getUserBean().getId());

        AddOftenUsedAddressList routes = open(AddOftenUsedAddressList.class, new Intent());
        routes.findViewById(R.id.address_ensure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The ensure button opens a dialog. The last view of its first row (content, child 0,
        // child 0) is tapped, which adds the address, as the toast and stored row below show.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        RecyclerView list = routes.findViewById(R.id.address_list_recycler_view);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new row in often_addresses carries the logged-in uid.
        assertEquals(uid, server.get().store().table("often_addresses").get(0).getString("uid"));

        // A video he sent plays from the video host the program's splash stored.
        server.get().store().putFile("video/" + uid + "/a.mp4", "mp4".getBytes(StandardCharsets.UTF_8), "video/mp4");
        AtomicReference<BasicMsg> sent = new AtomicReference<>();
        NetCreator.INSTANCE.videoForm("video/" + uid + "/a.mp4", "", new MsgCallBack<BasicMsg>().onSuccess(m -> {
            sent.set(m);
            return Unit.INSTANCE;
        }));
        // The callback sets sent only on success, so waiting for it means the server accepted the
        // video.
        until(() -> sent.get() != null);
        MyVideoFormActivity videos = open(MyVideoFormActivity.class, new Intent());
        RecyclerView grid = videos.findViewById(R.id.video_form_recycler_view);
        until(() -> grid.getAdapter().getItemCount() == 1);
        grid.measure(1000, 2000);
        // Measuring and laying out the grid creates the view holder for position 0; without it,
        // findViewHolderForAdapterPosition returns null.
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(() -> videos.getSupportFragmentManager().findFragmentByTag("ShowResourceFragment") != null);
        String src = ((DialogFragment) videos.getSupportFragmentManager().findFragmentByTag("ShowResourceFragment"))
                .getArguments().getString("src");
        // The src handed to ShowResourceFragment has to answer HTTP 200, which shows it points at
        // the stored file.
        assertEquals(200, ((HttpURLConnection) new URL(src).openConnection()).getResponseCode());

        // The web page's share carries his id.
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("url", "about:blank"));
        ((JSInterface) shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getJavascriptInterface("native"))
                .share("https://invite.example/");
        Intent chooser = shadowOf(web).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, whose text is the given address with
        // uid as a query parameter.
        assertEquals("https://invite.example/?uid=" + uid,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        AppUtil.logout();
        assertNull(UserSession.INSTANCE.getUserBean());
        String basicSession = ApiClient.getInstance().store()
                .loadForRequest(HttpUrl.get(server.get().baseUrl() + "basic/logout")).get(0).value();
        // The server clears the session's uid some time after logout returns, so the check waits
        // for it before asserting.
        until(() -> server.get().store().sessions.get(basicSession).uid == null);
        assertNull(server.get().store().sessions.get(basicSession).uid);
    }
}
