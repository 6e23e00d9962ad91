package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server: the API on GET /. A query with rsa_para is decrypted with the
 * server's private key and must carry a session_id the server issued; a query without it is a
 * plain call (only those registered with Routes.plain; one named by act= instead of mod and ctr is
 * the plain call "act" + its name). The call is dispatched on mod + ctr and
 * answered as the app's BasicMsg reads it: {"code":0,"msg":...,"error_info":""}, or code 1 (or
 * what the Refusal says) with error_info and msg "".
 */
final class Gate {

    private final StubServer server;

    Gate(StubServer server) {
        this.server = server;
    }

    void answer(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JSONObject reply = new JSONObject(true);
        String name = "?";
        try {
            JSONObject params = params(query);
            name = params.getString("mod") + "/" + params.getString("ctr");
            Object msg = dispatch(params, query.containsKey("rsa_para"));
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
        if (server.verbose) System.out.println(name + " -> " + reply.get("code") + " " + reply.get("error_info"));
        StubServer.send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject params(Map<String, String> query) throws Refusal {
        if (!query.containsKey("rsa_para")) return new JSONObject(new LinkedHashMap<String, Object>(query));
        try {
            return server.keys().open(query.get("rsa_para"));
        } catch (Exception e) {
            throw new Refusal("参数解密失败");
        }
    }

    private Object dispatch(JSONObject params, boolean encrypted) throws Exception {
        String mod = params.getString("mod");
        String ctr = params.getString("ctr");
        if (mod == null && !encrypted && params.containsKey("act")) { // ?act=NAME: Routes.plain("act", NAME)
            mod = "act";
            ctr = params.getString("act");
        }
        Routes.Handler handler = server.routes().find(mod, ctr, !encrypted);
        if (handler == null) throw new Refusal("未知接口 " + mod + "/" + ctr);
        Store store = server.store();
        synchronized (store) {
            Store.Session session = null;
            if (encrypted) {
                session = store.sessions.get(params.getString("session_id"));
                if (session == null) throw new Refusal(Refusal.NOT_LOGGED_IN);
            }
            return handler.answer(new Call(params, session, server));
        }
    }

    /** Percent-decodes each pair; '+' stays '+' (Base64 text), as Retrofit sends it encoded anyway. */
    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key.replace("+", "%2B"), "UTF-8"),
                    URLDecoder.decode(value.replace("+", "%2B"), "UTF-8"));
        }
        return map;
    }
}
