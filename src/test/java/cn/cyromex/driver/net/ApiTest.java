/*
 * Checks how Api encodes its requests and reads its answers, using OkHttp's MockWebServer on
 * localhost as the API host and a 2048-bit RSA key pair whose public half is stored as the server
 * key. Each test queues one response body, calls Api.sendVerifyCode, and then inspects either the
 * recorded request or the TestObserver. EventBus messages posted during the call are collected by
 * code in events. This lets tests check whether session errors raised the event.
 */
package cn.cyromex.driver.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.net.RestCreator;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Api's request rules (rsaMap) and answer rules (apiCompose), against a server on localhost. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * The key pair is static, so it is generated once per test JVM and shared by every test in the
     * class.
     */
    private static KeyPair keys;
    private final MockWebServer server = new MockWebServer();
    /**
     * The codes of every EventMessage delivered to this instance, in the order they arrived.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message.getCode());
    }

    @Before
    public void setUp() throws Exception {
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        }
        server.start();
        // Every Api request in this class goes to the mock server's base URL.
        RestCreator.setApiHost(server.url("/").toString());
        Suns.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), "session-7");
        // The public key is stored as Base64 of its X.509 encoding, the form that
        // KeyPair.getPublic().getEncoded() returns.
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering keeps this instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /** Runs the call, letting the main looper deliver, until it ends. */
    private static TestObserver<String> run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        // This waits for completion or an error, at most 1000 × 10 ms, and fails the test if the
        // call never ends.
        for (int i = 0; i < 1000 && !observer.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the call ended", observer.isTerminated());
        return observer;
    }

    /**
     * Each call consumes exactly the one response queued here.
     */
    private TestObserver<String> answer(String body) throws InterruptedException {
        server.enqueue(new MockResponse().setBody(body));
        return run(Api.sendVerifyCode("13800000000"));
    }

    @Test
    public void parametersArriveRsaEncryptedInChunksAndDecryptToTheMap() throws Exception {
        // A 300-character number makes the encoded map longer than one RSA block. A 2048-bit
        // PKCS#1 block carries at most 256 − 11 = 245 bytes, so the parameter has to be split into
        // several chunks.
        String tel = new String(new char[300]).replace('\0', '7');
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        run(Api.sendVerifyCode(tel)).assertComplete();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The query holds only rsa_para; no field of the map appears in plain text.
        assertEquals("[rsa_para]", request.getRequestUrl().queryParameterNames().toString());
        String[] chunks = request.getRequestUrl().queryParameter("rsa_para").split(";");
        assertTrue("several chunks", chunks.length > 1);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        StringBuilder base64 = new StringBuilder();
        for (String chunk : chunks) {
            // Each chunk is Base64 ciphertext. Decrypting the chunks in order and joining them
            // gives one Base64 string, which decodes to the JSON map.
            base64.append(new String(cipher.doFinal(Base64.getDecoder().decode(chunk)), StandardCharsets.UTF_8));
        }
        JSONObject map = JSON.parseObject(new String(Base64.getDecoder().decode(base64.toString()), StandardCharsets.UTF_8));
        assertEquals(tel, map.getString("tel"));
        assertEquals("app_send_ide", map.getString("ctr"));
        assertEquals("user", map.getString("mod"));
        // session_id comes from the value stored in SPUtils during setUp, and ctr and mod come
        // from sendVerifyCode itself.
        assertEquals("session-7", map.getString("session_id"));
        assertEquals("android", map.getString("device"));
        assertEquals("9", map.getString("version"));
    }

    @Test
    public void codeZeroCodeTwoAndEmptyResultPass() throws Exception {
        // Code 0, code 2, and code 1 with the empty-result text each reach onNext as the raw body
        // and post no event.
        for (String body : new String[]{"{\"code\":0,\"msg\":\"ok\"}",
                "{\"code\":2,\"error_info\":\"余额不足\"}",
                "{\"code\":1,\"msg\":\"\",\"error_info\":\"查询结果为空\"}"}) {
            answer(body).assertValue(body).assertComplete();
        }
        assertTrue(events.isEmpty());
    }

    @Test
    public void sessionErrorsPostEvent17AndFailWithTheReLoginText() throws Exception {
        // Each of these three error texts fails the call with the re-login message and posts event
        // 17 once, so three answers give three events.
        for (String text : new String[]{"读取用户信息失败", "鉴权码失效", "未登录"}) {
            answer("{\"code\":1,\"msg\":\"\",\"error_info\":\"" + text + "\"}")
                    .assertNoValues().assertError(e -> e instanceof ApiExcepiton && "登录过期，重新登录".equals(e.getMessage()));
        }
        assertEquals("[17, 17, 17]", events.toString());
    }

    @Test
    public void anotherErrorFailsWithItsTextAndShowsIt() throws Exception {
        // Any other code-1 error text fails the call with that text and also shows it as a toast,
        // without posting an event.
        answer("{\"code\":1,\"msg\":\"\",\"error_info\":\"车辆信息不完整\"}")
                .assertNoValues().assertError(e -> e instanceof ApiExcepiton && "车辆信息不完整".equals(e.getMessage()));
        assertEquals("车辆信息不完整", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }
}
