package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the stand-in server: the car sticker calls. A verified driver with a truck applies
 * (check_state 2 受理中); the back office ({@link BackOffice}) accepts (1) or refuses (3, apply
 * again). Accepted, the driver sends two truck photos each month (a detail: state 2 审核中); the
 * back office passes them (1, membership extended by a month) when both show the truck's plate,
 * else refuses them (3) with check_mark. Tables: car_stickers (one a user), car_sticker_details.
 * The two example photos (sys_img) come from stubserver/files/.
 */
final class CarStickerCalls {

    static final String DEMO1 = "sys/car_sticker_demo1.png";
    static final String DEMO2 = "sys/car_sticker_demo2.png";
    private static final long MEMBER_DAYS = 30;

    static void register(Routes r) {
        r.on("car_sticker", "get_car_sticker_detail_info", CarStickerCalls::detail);
        r.on("car_sticker", "user_car_sticker_do_add", CarStickerCalls::apply);
        r.on("car_sticker", "user_car_sticker_repost", CarStickerCalls::applyAgain);
        r.on("car_sticker", "user_car_sticker_detail_do_add_img", CarStickerCalls::addPhotos);
    }

    /** Api.getCarStickerDetailInfo: the user's application (check_state "0": none) with its latest photos, and the examples. */
    static Object detail(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject sticker = new JSONObject(true);
        sticker.put("check_state", "0");
        JSONObject kept = c.store.find(c.store.table("car_stickers"), "uid", user.getString("id"));
        if (kept != null) {
            sticker.putAll(kept);
            JSONObject latest = null;
            for (JSONObject d : c.store.where(c.store.table("car_sticker_details"), "sticker_id", kept.getString("id"))) {
                if (latest == null || Long.parseLong(d.getString("id")) > Long.parseLong(latest.getString("id"))) latest = d;
            }
            if (latest != null) sticker.put("car_sticker_detail", latest);
        }
        for (String demo : new String[]{DEMO1, DEMO2}) {
            if (!c.store.hasFile(demo)) c.store.putFile(demo, resource(demo), "image/png");
        }
        JSONObject sysImg = new JSONObject(true);
        sysImg.put("car_sticker_img1", DEMO1);
        sysImg.put("car_sticker_img2", DEMO2);
        JSONObject msg = new JSONObject(true);
        msg.put("car_sticker", sticker);
        msg.put("sys_img", sysImg);
        return msg;
    }

    /** Api.userCarStickerDoAdd: the first application of a verified driver whose truck is on file. */
    static Object apply(Call c) throws Refusal {
        JSONObject user = c.user();
        if (!"1".equals(user.getString("is_real"))) throw new Refusal("请先完成实名认证");
        if (isEmpty(user.getString("truck_plate_num"))) throw new Refusal("请先完成车辆入驻");
        if (c.store.find(c.store.table("car_stickers"), "uid", user.getString("id")) != null) throw new Refusal("您已申请过车贴");
        JSONObject sticker = new JSONObject(true);
        sticker.put("id", c.store.newId());
        sticker.put("uid", user.getString("id"));
        sticker.put("name", user.getString("name"));
        sticker.put("check_state", "2");
        sticker.put("mark", "");
        sticker.put("creat_time", now());
        c.store.table("car_stickers").add(sticker);
        return "申请成功";
    }

    /** Api.userCarStickerRepost: a refused application, sent again. */
    static Object applyAgain(Call c) throws Refusal {
        JSONObject sticker = c.store.find(c.store.table("car_stickers"), "uid", c.user().getString("id"));
        if (sticker == null || !"3".equals(sticker.getString("check_state"))) throw new Refusal("当前申请无需重新提交");
        sticker.put("check_state", "2");
        sticker.put("mark", "");
        sticker.put("edit_time", now());
        return "申请成功";
    }

    /** Api.userCarStickerDetailDoAddImg: this month's two truck photos for an accepted application. */
    static Object addPhotos(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject sticker = c.store.byId(c.store.table("car_stickers"), c.need("sticker_id"));
        if (sticker == null || !user.getString("id").equals(sticker.getString("uid"))) throw new Refusal("车贴申请不存在");
        if (!"1".equals(sticker.getString("check_state"))) throw new Refusal("车贴申请尚未受理");
        Pictures.shows(c.store, c.need("car_sticker_img1"));
        Pictures.shows(c.store, c.need("car_sticker_img2"));
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        for (JSONObject d : c.store.where(c.store.table("car_sticker_details"), "sticker_id", sticker.getString("id"))) {
            if (month.equals(d.getString("month_key")) && !"3".equals(d.getString("state"))) throw new Refusal("本月车身照片已提交");
        }
        JSONObject detail = new JSONObject(true);
        detail.put("id", c.store.newId());
        detail.put("uid", user.getString("id"));
        detail.put("sticker_id", sticker.getString("id"));
        detail.put("state", "2");
        detail.put("month_key", month);
        detail.put("car_sticker_img1", c.str("car_sticker_img1"));
        detail.put("car_sticker_img2", c.str("car_sticker_img2"));
        detail.put("check_mark", "");
        detail.put("name", user.getString("name"));
        detail.put("tel", user.getString("tel"));
        detail.put("truck_plate_num", user.getString("truck_plate_num"));
        detail.put("creat_time", now());
        c.store.table("car_sticker_details").add(detail);
        return "提交成功";
    }

    /** The back office: waiting applications and photos, by the rules in the class comment. */
    static void review(Store store) {
        for (JSONObject sticker : store.table("car_stickers")) {
            if (!"2".equals(sticker.getString("check_state"))) continue;
            JSONObject user = store.byId(store.users, sticker.getString("uid"));
            boolean ok = user != null && "1".equals(user.getString("is_real")) && !isEmpty(user.getString("truck_plate_num"));
            sticker.put("check_state", ok ? "1" : "3");
            sticker.put("mark", ok ? "" : "车辆信息不完整");
        }
        for (JSONObject detail : store.table("car_sticker_details")) {
            if (!"2".equals(detail.getString("state"))) continue;
            JSONObject user = store.byId(store.users, detail.getString("uid"));
            String plate = user == null ? null : user.getString("truck_plate_num");
            boolean ok = VerifyCalls.shows(store, detail.getString("car_sticker_img1"), "PlateNo", plate)
                    && VerifyCalls.shows(store, detail.getString("car_sticker_img2"), "PlateNo", plate);
            detail.put("state", ok ? "1" : "3");
            detail.put("check_mark", ok ? "" : "车身照片中未识别到本车车牌");
            detail.put("is_award", ok ? "1" : "0");
            detail.put("edit_time", now());
            if (ok) extendMembership(user);
        }
    }

    /** One more month of membership, from its end or from now. */
    private static void extendMembership(JSONObject user) {
        JSONObject member = user.getJSONObject("driver_member");
        if (member == null) member = new JSONObject(true);
        long nowS = System.currentTimeMillis() / 1000;
        long end = isEmpty(member.getString("end_time")) ? nowS : Math.max(nowS, Long.parseLong(member.getString("end_time")));
        member.put("uid", user.getString("id"));
        if (isEmpty(member.getString("creat_time"))) member.put("creat_time", String.valueOf(nowS));
        member.put("end_time", String.valueOf(end + MEMBER_DAYS * 86400));
        user.put("driver_member", member);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static byte[] resource(String key) throws Refusal {
        try (InputStream in = CarStickerCalls.class.getResourceAsStream("/stubserver/files/" + key)) {
            if (in == null) throw new Refusal("示例图缺失");
            return StubServer.readAll(in);
        } catch (IOException e) {
            throw new Refusal("示例图缺失");
        }
    }
}
