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
        r.basic("autoLogin", BasicCalls::autoLogin);
        r.basic("logout", BasicCalls::logout);
    }

    /** login(tel, code, api_type): the login of the Java line, which names the fields ide and type. */
    static Object login(Call c) throws Refusal {
        JSONObject params = new JSONObject(new LinkedHashMap<String, Object>(c.params));
        params.put("ide", c.str("code"));
        params.put("type", c.str("api_type"));
        return UserCalls.login(new Call(params, c.session, c.server));
    }

    /**
     * autoLogin(auth_code, api_type): logs this session in as the user of a valid auth code, the
     * one the Java line's login or auto-login handed out, which stays valid for that line.
     */
    static Object autoLogin(Call c) throws Refusal {
        JSONObject user = c.store.byId(c.store.users, c.store.authCodes.get(c.str("auth_code")));
        if (user == null) throw new Refusal(2, Refusal.AUTH_CODE_INVALID, new JSONObject());
        c.session.uid = user.getString("id");
        c.session.type = c.num("api_type", 3);
        JSONObject msg = UserCalls.view(c.store, user, c.session.type);
        msg.put("auth_code", c.str("auth_code"));
        return msg;
    }

    /** logout(): this session is no one's any more. */
    static Object logout(Call c) {
        c.session.uid = null;
        return "";
    }
}
