package stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in server: the calls it answers, by mod + ctr. An area class registers its
 * calls in a static register(Routes) method, one line each:
 * {@code r.on("user", "get_user_info", UserCalls::userInfo);}. A handler returns the value that
 * goes under "msg" of a code-0 answer, or throws {@link Refusal} for any other answer.
 */
public final class Routes {

    /** One server call. */
    public interface Handler {
        Object answer(Call call) throws Exception;
    }

    private final Map<String, Handler> encrypted = new HashMap<>();
    private final Map<String, Handler> plain = new HashMap<>();
    private final Map<String, Handler> basic = new HashMap<>();

    /** A call sent through Api's rsaMap: RSA-encrypted, with a session_id this server issued. */
    public void on(String mod, String ctr, Handler handler) {
        encrypted.put(mod + "/" + ctr, handler);
    }

    /** A call Api sends in plain text (no rsa_para, no session), such as get_para/res. */
    public void plain(String mod, String ctr, Handler handler) {
        plain.put(mod + "/" + ctr, handler);
    }

    /** A call of the basic screens' ApiClient: POST /basic/NAME with form fields ({@link BasicGate}). */
    public void basic(String name, Handler handler) {
        basic.put(name, handler);
    }

    Handler findBasic(String name) {
        return basic.get(name);
    }

    Handler find(String mod, String ctr, boolean isPlain) {
        return (isPlain ? plain : encrypted).get(mod + "/" + ctr);
    }
}
