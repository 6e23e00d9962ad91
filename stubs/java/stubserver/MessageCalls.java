package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the user's messages (messages job). A record's aim type is its
 * "type" (2: about loads, 1: notices); "is_read" is "1" once read. The app reads a read message
 * as is_read "2" and a staff_id only on messages from the platform (a sender that is no shipper).
 */
final class MessageCalls {

    static void register(Routes r) {
        r.on("message", "get_message_list", MessageCalls::list);
        r.on("message", "get_message_del", MessageCalls::delete);
        r.on("message", "message_state_edit", MessageCalls::readAll);
        r.on("message", "get_message_count", MessageCalls::count);
    }

    /** Api.get_message_list(aim_type, p): the user's messages of that type, newest first, p-th page of num. */
    static Object list(Call c) throws Refusal {
        List<JSONObject> mine = mine(c, c.need("aim_type"));
        mine.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        int page = Math.max(1, c.num("p", 1));
        int num = Math.max(1, c.num("num", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * num; i < mine.size() && i < page * num; i++) list.add(view(c, mine.get(i)));
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** Api.get_message_del(id): removes one of the user's own messages. */
    static Object delete(Call c) throws Refusal {
        JSONObject message = c.store.byId(c.store.messages, c.need("id"));
        if (message == null || !c.user().getString("id").equals(message.getString("uid"))) throw new Refusal("消息不存在");
        c.store.messages.remove(message);
        return "删除成功";
    }

    /** Api.message_state_edit: every message of the user is read. */
    static Object readAll(Call c) throws Refusal {
        for (JSONObject message : c.store.where(c.store.messages, "uid", c.user().getString("id"))) message.put("is_read", "1");
        return "修改成功";
    }

    /** Api.get_message_count: how many of the user's messages of aim_type are unread; 0 for a guest. */
    static Object count(Call c) throws Refusal {
        String type = c.need("aim_type");
        int unread = 0;
        if (c.session != null && c.session.uid != null) {
            for (JSONObject message : mine(c, type)) {
                if (!"1".equals(message.getString("is_read"))) unread++;
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(unread));
        return msg;
    }

    private static List<JSONObject> mine(Call c, String type) throws Refusal {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject message : c.store.where(c.store.messages, "uid", c.user().getString("id"))) {
            if (type.equals(message.getString("type"))) mine.add(message);
        }
        return mine;
    }

    private static JSONObject view(Call c, JSONObject message) {
        JSONObject row = GrabListCalls.view(message);
        row.put("is_read", "1".equals(message.getString("is_read")) ? "2" : "1");
        if (c.store.byId(c.store.shippers, message.getString("staff_id")) != null) row.put("staff_id", "");
        return row;
    }
}
