package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.Map;

/** Part of the stand-in server: the user calls of the start and login jobs. */
final class UserCalls {

    static void register(Routes r) {
        r.on("user", "app_send_ide", UserCalls::sendCode);
        r.on("user", "app_regisiter_login", UserCalls::login);
        r.on("user", "app_auto_login", UserCalls::autoLogin);
        r.on("user", "get_user_info", UserCalls::userInfo);
    }

    /** Api.sendVerifyCode: a six-digit code the server keeps for the tel (read it with smsCode). */
    static Object sendCode(Call c) throws Refusal {
        String tel = tel(c);
        String code = String.format("%06d", c.server.keys().randomInt(1000000));
        c.store.keepSms(tel, code);
        if (c.server.verbose) System.out.println("SMS to " + tel + ": " + code);
        return "验证码已发送";
    }

    /** Api.login(tel, code, type): checks and uses up the code, registers a new tel, logs in. */
    static Object login(Call c) throws Refusal {
        String tel = tel(c);
        int type = type(c);
        if (!c.store.takeSms(tel, c.str("ide"))) throw new Refusal("验证码错误");
        JSONObject user = c.store.find(c.store.users, "tel", tel);
        if (user == null) {
            user = new JSONObject(true);
            user.putAll(c.store.newUser);
            user.put("id", c.store.newId());
            user.put("user_num", "U" + user.getString("id"));
            user.put("tel", tel);
            user.put("reg_by", c.str("reg_by"));
            user.put("source", c.str("source"));
            c.store.users.add(user);
        }
        return logIn(c, user, type);
    }

    /** Api.autoLogin(auth_code, type): trades a valid auth code for a new one; else code 2. */
    static Object autoLogin(Call c) throws Refusal {
        int type = type(c);
        JSONObject user = c.store.byId(c.store.users, c.store.authCodes.remove(c.str("auth_code")));
        if (user == null) throw new Refusal(2, Refusal.AUTH_CODE_INVALID, new JSONObject());
        return logIn(c, user, type);
    }

    /** Api.getUserInfo: the session's user. */
    static Object userInfo(Call c) throws Refusal {
        return view(c.store, c.user(), c.session.type);
    }

    private static Object logIn(Call c, JSONObject user, int type) {
        String authCode = c.server.keys().randomHex(16);
        c.store.authCodes.put(authCode, user.getString("id"));
        c.session.uid = user.getString("id");
        c.session.type = type;
        JSONObject msg = view(c.store, user, type);
        msg.put("auth_code", authCode);
        return msg;
    }

    /** A user as the app's UserInfoMsg reads it: fields starting with "_" stay on the server. */
    static JSONObject view(JSONObject user) {
        JSONObject msg = new JSONObject(true);
        msg.putAll(user);
        for (Iterator<Map.Entry<String, Object>> it = msg.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getKey().startsWith("_")) it.remove();
        }
        if (!msg.containsKey("driver_member")) msg.put("driver_member", new JSONObject());
        return msg;
    }

    /** As view(user), for a login type: a special-line carrier (2) sees its company's approve_status as check_state. */
    static JSONObject view(Store store, JSONObject user, int type) {
        JSONObject msg = view(user);
        if (type == 2) msg.put("check_state", CompanyCalls.status(store, user));
        return msg;
    }

    private static String tel(Call c) throws Refusal {
        String tel = c.str("tel");
        if (!tel.matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        return tel;
    }

    private static int type(Call c) throws Refusal {
        int type = c.num("type", 3);
        if (type != 2 && type != 3) throw new Refusal("登录类型错误");
        return type;
    }
}
