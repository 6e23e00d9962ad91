package stubserver;

import com.basic.lattercore.net.RestCreator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server (not reachable here): one HTTP server on localhost that keeps
 * its data in memory (seeded from stubserver/seed.json) and answers the calls of
 * cn.cyromex.driver.net.Api on its base URL, the Qiniu uploads of FileUploadUtil / FileManager on
 * the same port, and serves the uploaded files back on its image and video hosts.
 *
 * Paths: GET / = the API (plain get_para/res, otherwise rsa_para, see {@link Gate});
 * POST /basic/NAME = the API of the basic screens' ApiClient ({@link BasicGate});
 * POST /, /mkblk, /bput, /mkfile = uploads ({@link Uploads}); GET /img/KEY, /video/KEY = files.
 * Each area of calls is one class with a register(Routes) method, listed in the constructor.
 */
public final class StubServer {

    /** The upload host setting FileUploadUtil and FileManager read: host:port, plain HTTP. */
    public static final String UPLOAD_HOST = "upload.host";

    private volatile Store store;
    private final Routes routes = new Routes();
    private final Keys keys = new Keys();
    private final Gate gate;
    private final BasicGate basicGate;
    private final Uploads uploads;
    private HttpServer http;
    private ExecutorService pool;
    /** Print each call and each SMS code on the console (main sets it). */
    public volatile boolean verbose;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;

    public StubServer() {
        this(Store.seeded());
    }

    public StubServer(Store store) {
        this.store = store;
        this.uploads = new Uploads(this);
        this.gate = new Gate(this);
        this.basicGate = new BasicGate(this);
        ResCalls.register(routes);
        UserCalls.register(routes);
        GrabCalls.register(routes);
        OrderCalls.register(routes);
        WaybillCalls.register(routes);
        CarrierCalls.register(routes);
        HomeCalls.register(routes);
        GrabListCalls.register(routes);
        MessageCalls.register(routes);
        StartCalls.register(routes);
        BasicCalls.register(routes);
        BasicAccountsCalls.register(routes);
        ExtrasCalls.register(routes);
        VerifyCalls.register(routes);
        CarStickerCalls.register(routes);
        CompanyCalls.register(routes);
        WalletCalls.register(routes);
        LinesCalls.register(routes);
        BasicTrucksCalls.register(routes);
        BasicOrdersCalls.register(routes);
        BasicShipperCalls.register(routes);
    }

    /** Starts on a free port of 127.0.0.1 (or the given one, 0 = free) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return baseUrl();
    }

    public String start() throws IOException {
        return start(0);
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    /** host:port of this server, as the upload host setting and the ads domain take it. */
    public String host() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** The API base URL (Retrofit's base; Api's calls GET it). */
    public String baseUrl() {
        return "http://" + host() + "/";
    }

    /** The image host the resources call reports: an image's URL is this plus its key. */
    public String imgHost() {
        return baseUrl() + "img/";
    }

    public String videoHost() {
        return baseUrl() + "video/";
    }

    /** The last SMS code sent to tel and not used yet, or null (there is no phone here). */
    public String smsCode(String tel) {
        synchronized (store) {
            return store.smsCode(tel);
        }
    }

    public Store store() {
        return store;
    }

    /** Drops every change and session: the data is the seed again (keys and port stay). */
    public void reset() {
        store = Store.seeded();
    }

    /** Points the app at this server: the API host setting and the upload host setting. */
    public StubServer pointApp() {
        System.setProperty(RestCreator.API_HOST, baseUrl());
        System.setProperty(UPLOAD_HOST, host());
        return this;
    }

    Routes routes() {
        return routes;
    }

    Keys keys() {
        return keys;
    }

    Uploads uploads() {
        return uploads;
    }

    /** True when no call is being answered and none was for the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswered > ms;
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && "/".equals(path)) {
                gate.answer(ex);
            } else if ("GET".equals(method) && (path.startsWith("/img/") || path.startsWith("/video/"))) {
                uploads.serveFile(ex, path.substring(path.indexOf('/', 1) + 1));
            } else if ("POST".equals(method) && path.startsWith("/basic/")) {
                basicGate.answer(ex, path.substring("/basic/".length()));
            } else if ("POST".equals(method)) {
                uploads.receive(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Starts the server (port from the first argument, else a free one) and prints its URLs. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.verbose = true;
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: API host " + server.baseUrl() + "  upload host " + server.host()
                + "  images " + server.imgHost());
        System.out.println("Calls and SMS codes are printed here. Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
