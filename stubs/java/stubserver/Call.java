package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in server: one call as a handler sees it — its parameters (the decrypted JSON
 * map, or the plain query), the caller's session, the server and its store. Handlers run one at a
 * time, holding the store's lock.
 */
public final class Call {

    public final JSONObject params;
    public final Store.Session session;
    public final StubServer server;
    public final Store store;

    Call(JSONObject params, Store.Session session, StubServer server) {
        this.params = params;
        this.session = session;
        this.server = server;
        this.store = server.store();
    }

    /** A parameter as text; "" when absent. */
    public String str(String name) {
        String value = params.getString(name);
        return value == null ? "" : value.trim();
    }

    public int num(String name, int fallback) {
        String value = str(name);
        try {
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A parameter that must be given; refuses with "缺少参数 name" otherwise. */
    public String need(String name) throws Refusal {
        String value = str(name);
        if (value.isEmpty()) throw new Refusal("缺少参数 " + name);
        return value;
    }

    /** The logged-in user of this session; refuses with 未登录 when there is none. */
    public JSONObject user() throws Refusal {
        if (session == null || session.uid == null) throw new Refusal(Refusal.NOT_LOGGED_IN);
        JSONObject user = store.byId(store.users, session.uid);
        if (user == null) throw new Refusal(Refusal.USER_UNREADABLE);
        return user;
    }
}
