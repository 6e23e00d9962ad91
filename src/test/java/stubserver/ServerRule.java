package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.cyromex.basic.session.UserSession;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: {@code @Rule public final ServerRule server = new ServerRule();} gives a test the
 * stand-in server on localhost with the app pointed at it (API host and upload host settings).
 * One server serves every test of the JVM's sandbox; its data is the seed again before each test,
 * and the app's stored preferences start empty and the basic screens' UserSession holds no one
 * (SPUtils caches them in a static, and UserSession is one, which would otherwise carry one test's
 * login, role and session into the next).
 * <p>
 * After the test, answers still on their way are let land, the screens it left open are closed
 * (which ends their countdowns and subscriptions) and its sticky events are dropped: a post to the
 * main looper from another thread that reaches the next test while Robolectric sets it up runs
 * with no application there, and fails that test.
 */
public final class ServerRule extends ExternalResource {

    private static StubServer server;
    private final List<Activity> open = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        synchronized (ServerRule.class) {
            if (server == null) {
                server = new StubServer();
                server.start();
            }
        }
        server.reset();
        server.pointApp();
        SPUtils.getInstance().clear();
        UserSession.INSTANCE.setLogin(false);
        UserSession.INSTANCE.setUserBean(null);
        // Bugly (set up by the app) ends the process on an exception no thread caught; here that
        // would end every test's JVM, so such an exception is printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("uncaught in " + thread.getName());
            e.printStackTrace();
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                open.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }
        });
    }

    @Override
    protected void after() {
        settle();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> left = new ArrayList<>(open);
        for (int i = left.size() - 1; i >= 0; i--) {
            Activity activity = left.get(i);
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        settle();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper until for 200 ms it had nothing to run and the server no call (10 s at most). */
    private static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        long ran = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && !(server.quietFor(200) && System.currentTimeMillis() - ran > 200)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                ran = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public StubServer get() {
        return server;
    }

    /** The SMS code the server sent to tel (there is no phone here). */
    public String smsCode(String tel) {
        return server.smsCode(tel);
    }
}
