package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in server: the calls of the extras jobs.
 * - Rule texts: table "rules" (title, pages: image keys under stubserver/files).
 * - Feedback: table "feedback", one row a message, with the user's id.
 * - Referral: table "referrals" (agent_id referred ref_id of user_type 1 shipper / 2 carrier /
 *   3 driver at time), table "agents" (the registered referrers), table "invite_pages" (the
 *   invite address per user_type; its QR code is drawn here).
 * - Repair: table "repair_shops" with coordinates, nearest first from the asked point.
 */
final class ExtrasCalls {

    static void register(Routes r) {
        r.plain("res", "imgs", ExtrasCalls::rulePages);
        r.on("sl", "sl_feedback_do_add", ExtrasCalls::feedback);
        r.on("develop", "get_user_type_relation_info", ExtrasCalls::relation);
        r.on("develop", "get_recommend_user_statistic", ExtrasCalls::referredCounts);
        r.on("develop", "get_recommend_user_order_statistic", ExtrasCalls::referredOrders);
        r.on("user", "app_get_recommended_user", ExtrasCalls::referredPeople);
        r.on("res", "generate_code", ExtrasCalls::inviteCode);
        r.on("res", "get_maintenance_shop_nearby", ExtrasCalls::shopsNearby);
    }

    /** Api.transportGoodsAgreement(name): the image URLs of the rule's pages, in order. */
    static Object rulePages(Call c) throws Refusal, IOException {
        JSONObject rule = c.store.find(c.store.table("rules"), "title", c.need("file"));
        if (rule == null) throw new Refusal(Refusal.EMPTY_RESULT);
        List<Object> urls = new ArrayList<>();
        for (Object page : rule.getJSONArray("pages")) {
            String key = (String) page;
            if (!c.store.hasFile(key)) c.store.putFile(key, seedFile(key), "image/png");
            urls.add(c.server.imgHost() + key);
        }
        return new JSONArray(urls);
    }

    /** Api.feedBackText(text): kept for the user; empty text is refused. */
    static Object feedback(Call c) throws Refusal {
        String uid = c.user().getString("id");
        String text = c.str("text");
        if (text.isEmpty()) throw new Refusal("请填写您的意见");
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", uid);
        row.put("text", text);
        row.put("time", now());
        c.store.table("feedback").add(row);
        return "提交成功";
    }

    /** Api.get_user_type_relation_info: the user's referrer record; {} for a user who is none. */
    static Object relation(Call c) throws Refusal {
        JSONObject agent = c.store.find(c.store.table("agents"), "uid", c.user().getString("id"));
        return agent == null ? new JSONObject() : agent;
    }

    /** get_recommend_user_statistic: how many shippers, drivers, carriers the user referred. */
    static Object referredCounts(Call c) throws Refusal {
        JSONObject msg = new JSONObject(true);
        msg.put("invite_shipper_num", referred(c, "1").size());
        msg.put("invite_driver_num", referred(c, "3").size());
        msg.put("invite_carrier_num", referred(c, "2").size());
        return msg;
    }

    /** get_recommend_user_order_statistic: orders (and their freight) of the referred shippers and drivers. */
    static Object referredOrders(Call c) throws Refusal {
        List<String> shippers = ids(referred(c, "1"));
        List<String> drivers = ids(referred(c, "3"));
        long[] range = range(c);
        int delivered = 0, dealt = 0;
        double deliverMoney = 0, dealMoney = 0;
        for (JSONObject order : c.store.orders) {
            long time = order.getLongValue("creat_time");
            if (time < range[0] || time >= range[1]) continue;
            double freight = order.getDoubleValue("freight");
            if (shippers.contains(order.getString("shipper_id"))) {
                delivered++;
                deliverMoney += freight;
            }
            if (drivers.contains(order.getString("driver_id"))) {
                dealt++;
                dealMoney += freight;
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("invite_deliver_num", delivered);
        msg.put("invite_deal_num", dealt);
        msg.put("invite_deliver_money", deliverMoney);
        msg.put("invite_deal_money", dealMoney);
        return msg;
    }

    /** Api.getRecommendedUser: the people the user referred, newest first. */
    static Object referredPeople(Call c) throws Refusal {
        List<JSONObject> rows = c.store.where(c.store.table("referrals"), "agent_id", c.user().getString("id"));
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject r : rows) {
            JSONObject person = c.store.byId("1".equals(r.getString("user_type")) ? c.store.shippers : c.store.users,
                    r.getString("ref_id"));
            if (person == null) continue;
            JSONObject item = new JSONObject(true);
            item.put("headimg", person.getString("headimg"));
            item.put("name", person.getString("name"));
            item.put("member_name", person.getString("member_name"));
            item.put("time", r.getString("time"));
            list.add(item);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** Api.getBase64Img(user_type, agent_id): the PNG QR code of the invite address, in base64. */
    static Object inviteCode(Call c) throws Refusal, IOException, WriterException {
        c.user();
        JSONObject page = c.store.find(c.store.table("invite_pages"), "user_type", c.str("user_type"));
        if (page == null) throw new Refusal("用户类型错误");
        String url = page.getString("url") + "?recommender_id=" + c.need("agent_id");
        BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.MARGIN, 1));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Api.getMaintenanceShopNearby(lat, lng, p): page p (num a page) of the shops, nearest first. */
    static Object shopsNearby(Call c) throws Refusal {
        c.user();
        double lat, lng;
        try {
            lat = Double.parseDouble(c.need("lat"));
            lng = Double.parseDouble(c.need("lng"));
        } catch (NumberFormatException e) {
            throw new Refusal("定位信息有误");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || (lat == 0 && lng == 0)) throw new Refusal("定位信息有误");
        List<JSONObject> shops = new ArrayList<>(c.store.table("repair_shops"));
        shops.sort(Comparator.comparingDouble(s -> metres(lat, lng, s.getDoubleValue("lat"), s.getDoubleValue("lon"))));
        int num = Math.max(1, c.num("num", 10));
        int from = (Math.max(1, c.num("p", 1)) - 1) * num;
        JSONArray list = new JSONArray();
        for (int i = from; i < shops.size() && i < from + num; i++) list.add(shops.get(i));
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** The user's referrals of that user_type within the asked range (start_time, end_time in seconds). */
    private static List<JSONObject> referred(Call c, String userType) throws Refusal {
        long[] range = range(c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : c.store.where(c.store.table("referrals"), "agent_id", c.user().getString("id"))) {
            long time = r.getLongValue("time");
            if (userType.equals(r.getString("user_type")) && time >= range[0] && time < range[1]) rows.add(r);
        }
        return rows;
    }

    /** [start, end): empty start = from the beginning; end is a day's midnight, that day included. */
    private static long[] range(Call c) throws Refusal {
        long start = 0, end = Long.MAX_VALUE;
        try {
            if (!c.str("start_time").isEmpty()) start = Long.parseLong(c.str("start_time"));
            if (!c.str("end_time").isEmpty()) end = Long.parseLong(c.str("end_time")) + 24 * 3600;
        } catch (NumberFormatException e) {
            throw new Refusal("时间格式有误");
        }
        if (end <= start) throw new Refusal("结束时间不能小于或者等于开始时间");
        return new long[]{start, end};
    }

    private static List<String> ids(List<JSONObject> referrals) {
        List<String> ids = new ArrayList<>();
        for (JSONObject r : referrals) ids.add(r.getString("ref_id"));
        return ids;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A file shipped with the seed (stubserver/files/KEY). */
    static byte[] seedFile(String key) throws IOException {
        try (InputStream in = ExtrasCalls.class.getResourceAsStream("/stubserver/files/" + key)) {
            if (in == null) throw new IOException("missing /stubserver/files/" + key);
            return StubServer.readAll(in);
        }
    }
}
