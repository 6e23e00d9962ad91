package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

/**
 * Part of the stand-in server: the calls of the basic screens' ApiClient (POST /basic/NAME, see
 * {@link BasicGate}; the fields are those of com.app.network.client.ApiService). Each job adds the
 * calls of its screens here, one r.basic line a call.
 */
final class BasicCalls {

    static void register(Routes r) {
        r.basic("sendVerifyCode", UserCalls::sendCode);
        r.basic("login", BasicCalls::login);
    }

    /** login(tel, code, api_type): the login of the Java line, which names the fields ide and type. */
    static Object login(Call c) throws Refusal {
        JSONObject params = new JSONObject(new LinkedHashMap<String, Object>(c.params));
        params.put("ide", c.str("code"));
        params.put("type", c.str("api_type"));
        return UserCalls.login(new Call(params, c.session, c.server));
    }
}
