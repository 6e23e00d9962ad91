package stubserver;

import com.blankj.utilcode.util.SPUtils;

import org.junit.rules.ExternalResource;

/**
 * Test helper: {@code @Rule public final ServerRule server = new ServerRule();} gives a test the
 * stand-in server on localhost with the app pointed at it (API host and upload host settings).
 * One server serves every test of the JVM's sandbox; its data is the seed again before each test,
 * and the app's stored preferences start empty (SPUtils caches them in a static, which would
 * otherwise carry one test's login, role and session into the next).
 */
public final class ServerRule extends ExternalResource {

    private static StubServer server;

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
        // Bugly (set up by the app) ends the process on an exception no thread caught; here that
        // would end every test's JVM, so such an exception is printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("uncaught in " + thread.getName());
            e.printStackTrace();
        });
    }

    public StubServer get() {
        return server;
    }

    /** The SMS code the server sent to tel (there is no phone here). */
    public String smsCode(String tel) {
        return server.smsCode(tel);
    }
}
