package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the calls of the extras jobs — the platform's rule texts (pages
 * kept as images, table "rules" of seed-extras.json) and the users' feedback (table "feedback").
 */
final class ExtrasCalls {

    static void register(Routes r) {
        r.plain("res", "imgs", ExtrasCalls::rulePages);
        r.on("sl", "sl_feedback_do_add", ExtrasCalls::feedback);
    }

    /** Api.transportGoodsAgreement(name): the image URLs of the rule's pages, in order. */
    static Object rulePages(Call c) throws Refusal, IOException {
        JSONObject rule = c.store.find(c.store.table("rules"), "title", c.need("file"));
        if (rule == null) throw new Refusal(Refusal.EMPTY_RESULT);
        List<String> urls = new ArrayList<>();
        for (Object page : rule.getJSONArray("pages")) {
            String key = (String) page;
            if (!c.store.hasFile(key)) c.store.putFile(key, seedFile(key), "image/png");
            urls.add(c.server.imgHost() + key);
        }
        return new JSONArray(new ArrayList<Object>(urls));
    }

    /** Api.feedBackText(text): kept for the user; empty text is refused. */
    static Object feedback(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", uid);
        String text = c.str("text");
        if (text.isEmpty()) throw new Refusal("请填写您的意见");
        row.put("text", text);
        row.put("time", System.currentTimeMillis() / 1000);
        c.store.table("feedback").add(row);
        return "提交成功";
    }

    /** A file shipped with the seed (stubserver/files/KEY). */
    static byte[] seedFile(String key) throws IOException {
        try (InputStream in = ExtrasCalls.class.getResourceAsStream("/stubserver/files/" + key)) {
            if (in == null) throw new IOException("missing /stubserver/files/" + key);
            return StubServer.readAll(in);
        }
    }
}
