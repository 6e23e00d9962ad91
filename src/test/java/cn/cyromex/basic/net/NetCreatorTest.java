/*
 * A Robolectric test that sends verification codes through NetCreator to the ServerRule stub
 * server and checks both outcomes. An 11-digit number gets the server's success message and a
 * stored code. A 7-digit number comes back through onError with the server's error text, and no
 * code is stored for it.
 */
package cn.cyromex.basic.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.BasicMsg;
import kotlin.Unit;
import stubserver.ServerRule;

/** NetCreator's calls reach the server through their request class and ApiClient, and come back. */
@RunWith(RobolectricTestRunner.class)
public class NetCreatorTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void sendVerifyCodeAnswersWithTheServersMessageOrItsError() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        NetCreator.INSTANCE.sendVerifyCode("13800000001", new MsgCallBack<BasicMsg>()
                .onSuccess(msg -> set(answer, msg.getMsg()))
                .onError(error -> set(answer, "error " + error)));
        assertEquals("验证码已发送", await(answer));
        assertNotNull(server.smsCode("13800000001"));

        // The answer is cleared so that await waits for the second reply and does not return the
        // first.
        answer.set(null);
        NetCreator.INSTANCE.sendVerifyCode("1380000", new MsgCallBack<BasicMsg>()
                .onSuccess(msg -> set(answer, msg.getMsg()))
                .onError(error -> set(answer, "error " + error)));
        assertEquals("error 手机号格式不正确", await(answer));
        assertNull(server.smsCode("1380000"));
    }

    /**
     * Returns Unit because the MsgCallBack handlers are Kotlin lambdas.
     */
    private static Unit set(AtomicReference<Object> answer, Object value) {
        answer.set(value);
        return Unit.INSTANCE;
    }

    /** Runs the main looper, where the answer is delivered, until it has come (10 s at most). */
    private static Object await(AtomicReference<Object> answer) throws InterruptedException {
        // 200 rounds of 50 ms gives about 10 s. If nothing came, null is returned and the
        // assertEquals that follows reports it.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return answer.get();
    }
}
