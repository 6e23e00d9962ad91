/*
 * Drives the legal notice screen under Robolectric and checks the screens its items start. Each
 * rule item's click is followed to the AgreementRuleActivity it starts, and the test waits for
 * that screen's list to fill before reading its data. The privacy item starts X5WebActivity, whose
 * title and loaded URL are checked. A driver then logs in on the stub server, and feedback is
 * submitted first empty, then with text, before the server's feedback table is read.
 */
package cn.cyromex.driver.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AgreementRuleActivity;
import cn.cyromex.driver.controller.activity.FeedbackActivity;
import cn.cyromex.driver.controller.activity.LegalNoticeActivity;
import cn.cyromex.driver.controller.activity.X5WebActivity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppLogin;
import stubserver.ServerRule;

/** Legal notices open the rule pages and the privacy web page; feedback is kept, empty text refused. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Before the test, the rule starts the shared stub server or reuses it, reseeds it, points the
     * app at it and clears stored preferences; AppLogin.driver relies on that server.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void legalNoticesShowTheRulesAndThePageAndFeedbackIsKept() throws Exception {
        LegalNoticeActivity legal = Robolectric.buildActivity(LegalNoticeActivity.class).setup().get();
        // Item 2 must give two rule pages, and item 5 a single page whose address ends in
        // notice-1.png.
        assertEquals(2, rulePages(legal, R.id.cv_legal_notice_item2).size());
        List<?> notice = rulePages(legal, R.id.cv_legal_notice_item5);
        assertEquals(1, notice.size());
        assertTrue(((String) notice.get(0)).endsWith("/img/rules/notice-1.png"));

        legal.findViewById(R.id.cv_legal_notice_item1).performClick();
        Intent toWeb = shadowOf(legal).getNextStartedActivity();
        X5WebActivity web = Robolectric.buildActivity(X5WebActivity.class, toWeb).setup().get();
        assertEquals("隐私条款", web.<android.widget.TextView>findViewById(R.id.toolbar_title).getText().toString());
        assertEquals("http://pages.driverapp.example/view/rule/index.html", web.<WebView>findViewById(R.id.webview).getUrl());

        AppLogin.driver(server);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_feed_back_commit).performClick();
        idle();
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());
        feedback.<EditText>findViewById(R.id.et_feed_back_text).setText("装货点排队太久");
        // Advancing the clock 2 s keeps the second commit click 2 s after the first, as rulePages
        // does before each item click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        feedback.findViewById(R.id.btn_feed_back_commit).performClick();
        // The test passes only once the server has kept a feedback row with the logged-in driver's
        // uid and the typed text.
        List<JSONObject> kept = server.get().store().table("feedback");
        waitFor(() -> !kept.isEmpty());
        assertEquals("101", kept.get(0).getString("uid"));
        assertEquals("装货点排队太久", kept.get(0).getString("text"));
    }

    /** Clicks a legal notice item and opens the rule screen it asks for, with its pages loaded. */
    private static List<?> rulePages(LegalNoticeActivity legal, int item) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        legal.findViewById(item).performClick();
        AgreementRuleActivity rule = Robolectric.buildActivity(AgreementRuleActivity.class,
                shadowOf(legal).getNextStartedActivity()).setup().get();
        RecyclerView list = rule.findViewById(R.id.rv_agreement_rule);
        // The pages arrive asynchronously, so without this wait getData could still be empty.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about 5 s in all, idling the looper each time. It
     * asserts nothing itself, so a timeout surfaces as the caller's next assertion failing. The
     * final idle runs whatever was posted after the condition turned true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }
}
