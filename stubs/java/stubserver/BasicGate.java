package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: the API of the basic screens' ApiClient (com.app.network.client),
 * POST /basic/NAME with the call's form fields. The session is the cookie basic_session: a caller
 * without a known one gets a new session with the answer. The call is dispatched on NAME
 * (Routes.basic) and answered as the basic.json messages read it: {"code":0,"msg":...,
 * "error_info":""}, or the Refusal's code with its error_info and msg "".
 */
final class BasicGate {

    static final String COOKIE = "basic_session";

    private final StubServer server;

    BasicGate(StubServer server) {
        this.server = server;
    }

    void answer(HttpExchange ex, String name) throws IOException {
        JSONObject reply = new JSONObject(true);
        Store store = server.store();
        Store.Session session;
        synchronized (store) {
            session = store.sessions.get(cookie(ex));
            if (session == null) {
                session = new Store.Session(server.keys().randomHex(16));
                store.sessions.put(session.id, session);
            }
        }
        try {
            Map<String, String> form = Gate.query(new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            Routes.Handler handler = server.routes().findBasic(name);
            if (handler == null) throw new Refusal("未知接口 basic/" + name);
            Object msg;
            synchronized (store) {
                msg = handler.answer(new Call(new JSONObject(new LinkedHashMap<String, Object>(form)), session, server));
            }
            reply.put("code", 0);
            reply.put("msg", msg == null ? "" : msg);
            reply.put("error_info", "");
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("msg", r.msg == null ? "" : r.msg);
            reply.put("error_info", r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply.put("code", 1);
            reply.put("msg", "");
            reply.put("error_info", "服务器内部错误");
        }
        String body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
        if (server.verbose) System.out.println("basic/" + name + " -> " + reply.get("code") + " " + reply.get("error_info"));
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session.id + "; Path=/");
        StubServer.send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** The session id the caller's basic_session cookie names, or null. */
    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && COOKIE.equals(pair[0])) return pair[1];
            }
        }
        return null;
    }
}
