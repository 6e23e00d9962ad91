package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Part of the stand-in server: the res calls of the start job (resources, ads, upload token). */
final class ResCalls {

    static void register(Routes r) {
        r.plain("res", "get_para", ResCalls::resources);
        r.on("res", "get_ads", ResCalls::ads);
        r.on("res", "get_qiniu_upl_token_api", ResCalls::uploadToken);
    }

    /** Api.getResources: a new session, the server's public key, its file hosts and its flags. */
    static Object resources(Call c) {
        Store.Session session = new Store.Session(c.server.keys().randomHex(16));
        c.store.sessions.put(session.id, session);
        JSONObject msg = new JSONObject(true);
        msg.putAll(c.store.settings);
        msg.put("session_id", session.id);
        msg.put("ser_pub_key", c.server.keys().publicKey());
        msg.put("img", c.server.imgHost());
        msg.put("video", c.server.videoHost());
        return msg;
    }

    /** Api.getAds: SplashActivity shows "http://" + domain + "/" + each key. */
    static Object ads(Call c) {
        JSONObject msg = new JSONObject(true);
        msg.put("domain", c.server.host() + "/img");
        msg.put("list", new JSONArray(new java.util.ArrayList<Object>(c.store.ads)));
        return msg;
    }

    /** Api.getQiniuToken(type): a key for the file (1 image, 2 video, 3 other) and its token. */
    static Object uploadToken(Call c) throws Refusal {
        String uid = c.user().getString("id");
        int type = c.num("type", 1);
        String key = (type == 2 ? "video/" : type == 3 ? "file/" : "img/") + uid + "/"
                + c.server.keys().randomHex(8) + (type == 2 ? ".mp4" : type == 3 ? "" : ".jpg");
        JSONObject msg = new JSONObject(true);
        msg.put("token", c.server.uploads().token(key));
        msg.put("key", key);
        return msg;
    }
}
