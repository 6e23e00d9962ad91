package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in server: the calls of a driver's own waybill — its detail, records, track,
 * cancelling (a stop request the other side answers), revoking or agreeing to a stop request, the
 * rating labels and the driver's rating. Track points are the table "locations" (plate_num, lat,
 * lng, time), rating labels "evaluate_strs" (grade, str).
 * Order states: 2 running, 3 arrived, 4 a stop asked for (is_driver_stop_deal / is_shipper_stop_deal
 * "1" tells by whom), 5 stopped.
 */
final class OrderCalls {

    static void register(Routes r) {
        r.on("order", "transport_ord_info_api", OrderCalls::detail);
        r.on("order", "get_transport_ord_record", OrderCalls::records);
        r.on("order", "get_ord_location_of_suns_list", OrderCalls::track);
        r.on("order", "get_ord_location_of_logink_list", OrderCalls::track);
        r.on("order", "transport_ord_stop_deal_apply_by_driver", OrderCalls::applyStop);
        r.on("order", "incra_ord_cancel_by_driver", OrderCalls::applyStop);
        r.on("order", "driver_revoke_apply_of_ord_stop", OrderCalls::revokeStop);
        r.on("order", "driver_agree_stop_transport_deal", OrderCalls::agreeStop);
        r.on("evaluate", "get_evaluate_str_list", OrderCalls::labels);
        r.on("order", "transport_ord_publish_eva", OrderCalls::comment);
    }

    /** Api.getOrderDetailById / getOrderDetailByOrdNum: one of the caller's waybills. */
    static Object detail(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = c.str("id").isEmpty() ? c.store.find(c.store.orders, "ord_num", c.need("ord_num"))
                : c.store.byId(c.store.orders, c.str("id"));
        if (order == null || !mine(order, user)) throw new Refusal("运单不存在");
        return GrabCalls.orderView(c.store, order);
    }

    /** Api.getOrderRecord(ord_num): what happened to the waybill, newest first. */
    static Object records(Call c) throws Refusal {
        mine(c, c.store.find(c.store.orders, "ord_num", c.need("ord_num")));
        List<JSONObject> rows = new ArrayList<>(c.store.where(c.store.table("order_records"), "ord_num", c.str("ord_num")));
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("time")).reversed());
        return list(rows);
    }

    /**
     * Api.getLocationList / getOrdLocationLoginkList(plate_num, start_time, end_time): the truck's
     * points in that time, oldest first; the platform's list has lat / lng as text, the other lat /
     * lon as numbers.
     */
    static Object track(Call c) throws Refusal {
        c.user();
        String plate = c.need("plate_num");
        long start = Long.parseLong(c.need("start_time"));
        long end = c.str("end_time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(c.str("end_time"));
        if (end < start) throw new Refusal("时间范围错误");
        boolean logink = "get_ord_location_of_logink_list".equals(c.str("ctr"));
        List<JSONObject> points = new ArrayList<>();
        for (JSONObject row : c.store.where(c.store.table("locations"), "plate_num", plate)) {
            long time = row.getLongValue("time");
            if (time < start || time > end) continue;
            JSONObject point = new JSONObject(true);
            point.put("lat", logink ? (Object) row.getDoubleValue("lat") : row.getString("lat"));
            point.put(logink ? "lon" : "lng", logink ? (Object) row.getDoubleValue("lng") : row.getString("lng"));
            point.put("time", String.valueOf(time));
            points.add(point);
        }
        points.sort(Comparator.comparingLong(point -> point.getLongValue("time")));
        return list(points);
    }

    /**
     * Api.orderApplyStop / incraOrdCancelByDriver(oid, reason_of_stop): the driver asks to stop a
     * running waybill (in-city ones through the second call); the shipper answers.
     */
    static Object applyStop(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = mine(c, c.store.byId(c.store.orders, c.need("oid")));
        String reason = c.need("reason_of_stop");
        boolean incra = "incra_ord_cancel_by_driver".equals(c.str("ctr"));
        if (incra != "1".equals(order.getString("is_incra_city"))) throw new Refusal(incra ? "该运单不是同城运单" : "同城运单请用同城取消");
        if (!"2".equals(order.getString("state"))) throw new Refusal("当前运单状态不能取消");
        order.put("state", "4");
        order.put("is_driver_stop_deal", "1");
        order.put("is_shipper_stop_deal", "2");
        order.put("reason_of_stop", reason);
        order.put("stopdeal_time", String.valueOf(System.currentTimeMillis() / 1000));
        GrabCalls.record(c.store, order, "司机" + user.getString("name") + "申请取消运单：" + reason);
        return "申请已提交";
    }

    /** Api.driverRevokeStop(oid): the driver takes back their own stop request; the waybill runs on. */
    static Object revokeStop(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = mine(c, c.store.byId(c.store.orders, c.need("oid")));
        if (!"4".equals(order.getString("state")) || !"1".equals(order.getString("is_driver_stop_deal"))) {
            throw new Refusal("没有可撤销的申请");
        }
        order.put("state", "2");
        order.put("is_driver_stop_deal", "2");
        order.put("reason_of_stop", "");
        GrabCalls.record(c.store, order, "司机" + user.getString("name") + "撤销取消申请");
        return "操作成功";
    }

    /**
     * Api.driverAgreeStop(oid): the driver agrees to the shipper's stop request; the waybill is
     * stopped and a deposit paid from the balance goes back to it.
     */
    static Object agreeStop(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = mine(c, c.store.byId(c.store.orders, c.need("oid")));
        if (!"4".equals(order.getString("state")) || !"1".equals(order.getString("is_shipper_stop_deal"))) {
            throw new Refusal("货主未申请取消该运单");
        }
        order.put("state", "5");
        JSONObject view = GrabCalls.orderView(c.store, order);
        if ("1".equals(order.getString("deal_money_state")) && !GrabCalls.empty(view.getString("deal_money"))) {
            BigDecimal back = GrabCalls.money(view.getString("deal_money"));
            user.put("balance", GrabCalls.money(user.getString("balance")).add(back).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            order.put("deal_money_state", "2");
        }
        GrabCalls.record(c.store, order, "司机" + user.getString("name") + "同意取消运单");
        return "操作成功";
    }

    /** Api.getCommentChooseContent: the rating labels by grade (grade_1 good ... grade_3 bad). */
    static Object labels(Call c) throws Refusal {
        c.user();
        JSONObject msg = new JSONObject(true);
        for (int grade = 1; grade <= 3; grade++) {
            msg.put("grade_" + grade, new JSONArray(new ArrayList<Object>(c.store.where(c.store.table("evaluate_strs"), "grade", String.valueOf(grade)))));
        }
        return msg;
    }

    /**
     * Api.commentOrder(oid, grade, strs): the driver rates the shipper of an arrived waybill once,
     * grade 1-3 with labels of that grade (a JSON array of their texts).
     */
    static Object comment(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = mine(c, c.store.byId(c.store.orders, c.need("oid")));
        int grade = c.num("grade", 0);
        if (grade < 1 || grade > 3) throw new Refusal("请选择评价等级");
        if (!"3".equals(order.getString("state"))) throw new Refusal("运单未完成，不能评价");
        if ("1".equals(order.getString("is_driver_eva"))) throw new Refusal("该运单已评价");
        JSONArray strs = GrabCalls.strs(c.str("strs"));
        for (int i = 0; i < strs.size(); i++) {
            JSONObject label = c.store.find(c.store.table("evaluate_strs"), "str", strs.getString(i));
            if (label == null || !String.valueOf(grade).equals(label.getString("grade"))) throw new Refusal("评价标签不存在");
        }
        order.put("is_driver_eva", "1");
        order.put("driver_eva_grade", String.valueOf(grade));
        order.put("driver_eva_strs", strs.toJSONString());
        JSONObject shipper = c.store.byId(c.store.shippers, order.getString("shipper_id"));
        if (shipper != null) shipper.put("eva_grade" + grade + "_num", String.valueOf(shipper.getIntValue("eva_grade" + grade + "_num") + 1));
        GrabCalls.record(c.store, order, "司机" + user.getString("name") + "评价了货主");
        return "评价成功";
    }

    private static boolean mine(JSONObject order, JSONObject user) {
        String uid = user.getString("id");
        return uid.equals(order.getString("driver_id")) || uid.equals(order.getString("carrier_id"));
    }

    private static JSONObject mine(Call c, JSONObject order) throws Refusal {
        if (order == null || !mine(order, c.user())) throw new Refusal("运单不存在");
        return order;
    }

    private static JSONObject list(List<JSONObject> rows) {
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(rows)));
        return msg;
    }
}
