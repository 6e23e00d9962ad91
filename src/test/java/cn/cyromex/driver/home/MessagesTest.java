/*
 * Walks one logged-in account through its messages. The unread badge on the load list opens
 * MessageListActivity, a row is deleted on the server, and closing the list marks the rest read,
 * so the badge drops to 0 on resume. Pushes are then sent as broadcasts to MyMessageReceiver. With
 * home stopped, a push posts a notification whose tap selects the third tab. With home resumed, a
 * push shows an in-app popup whose tap starts the screen named in its extraMap. Suns' canShow
 * setting is read as the flag that holds popups back while a push is read aloud.
 */
package cn.cyromex.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MessageListAdapter;
import cn.cyromex.driver.controller.activity.HomeActivity;
import cn.cyromex.driver.controller.activity.MessageListActivity;
import cn.cyromex.driver.controller.activity.OtherOrderActivity;
import cn.cyromex.driver.receiver.MyMessageReceiver;
import cn.cyromex.driver.view.bottombar.BottomBar;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.basic.lattercore.app.Suns;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import stubserver.ServerRule;
import stubserver.Store;

/** Messages: the list from the grab list's badge, deleting one, reading all; pushes in the background and in the app. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        HomeSupport.reset();
    }

    @Test
    public void listDeleteReadAndPushes() throws Exception {
        Store store = server.get().store();
        HomeSupport.logIn(server, "13800000001", 3);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View grab = home.getSupportFragmentManager().getFragments().get(0).getView();
        TextView badge = grab.findViewById(R.id.tv_max);
        HomeSupport.idleUntil(() -> "1".contentEquals(badge.getText()));

        grab.findViewById(R.id.ll_remind).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The intent started by the badge tap is used to build the list screen by hand.
        ActivityController<MessageListActivity> list = Robolectric.buildActivity(MessageListActivity.class, open).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv_message_list);
        MessageListAdapter messages = (MessageListAdapter) rv.getAdapter();
        // Two messages are listed, and the second is already read.
        HomeSupport.idleUntil(() -> messages.getData().size() == 2);
        // Idled so the rows are laid out before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("陈先生  13900000013", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", messages.getItem(1).getIs_read());
        rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        HomeSupport.idleUntil(() -> messages.getData().size() == 1);
        // Deleting the first row removes message 402 from the store.
        assertNull(store.byId(store.messages, "402"));

        list.pause().stop().destroy(); // tells the grab list the messages were seen
        // Destroying the list screen leads to the remaining message 401 being marked read on the
        // server.
        HomeSupport.idleUntil(() -> "1".equals(store.byId(store.messages, "401").getString("is_read")));
        // Pausing and resuming home makes the grab list fetch the count again, which is now 0.
        controller.pause().resume();
        HomeSupport.idleUntil(() -> "0".contentEquals(badge.getText()));

        // in the background: a notification, read aloud; tapping it brings the waybills tab
        controller.pause().stop();
        // Sent while home is stopped, so the receiver posts a notification rather than a popup.
        push("新运单", "您有一条新的运单，请及时处理", "{\"event\":\"100001\"}");
        assertEquals(false, Suns.getConfigurations().get("canShow")); // no popup while it is read aloud
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新运单", shadowOf(notification).getContentTitle().toString());
        // Sending the content intent returns to home; after idling, the third bottom-bar item is
        // selected.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        BottomBar bar = home.findViewById(R.id.bottombar);
        assertTrue(bar.getChildAt(2).isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(true, Suns.getConfigurations().get("canShow")); // the reading ended

        // in the app: a popup; tapping it opens the screen the push names, and nothing for a screen that is not there
        controller.start().resume();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Clears intents started earlier so the reads below see only what the popup taps start.
        app.clearNextStartedActivities();
        // This push names a class the app does not have, so tapping its popup starts nothing.
        push("运单变更", "货主同意了您的申请", "{\"activity\":\"cn.cyromex.driver.NoSuchActivity\"}");
        popup().performClick();
        assertNull(app.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the popup closes
        // A push naming a real screen and an id; the started intent carries that class and the id
        // extra.
        push("运单变更", "货主同意了您的申请", "{\"activity\":\"" + OtherOrderActivity.class.getName() + "\",\"id\":\"201\"}");
        popup().performClick();
        Intent started = app.getNextStartedActivity();
        assertEquals(OtherOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("201", started.getStringExtra("id"));
        controller.pause().stop().destroy();
    }

    /**
     * Delivers a push with the push SDK's receive action, aimed at MyMessageReceiver with title,
     * summary and extraMap extras, then idles so the receiver's work runs.
     */
    private static void push(String title, String summary, String extraMap) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE)
                .setClass(RuntimeEnvironment.getApplication(), MyMessageReceiver.class)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The in-app message popup on screen. */
    private static View popup() {
        // Searches every root view the window manager holds for one whose R.id.container view is
        // shown.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View container = windows.getRootView(name).findViewById(R.id.container);
            if (container != null && container.isShown()) return container;
        }
        // Reached only when no such view is shown; asserting that null is not null always fails
        // with this message.
        assertNotNull("no message popup", null);
        return null;
    }
}
