package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Part of the stand-in server: the calls of the grab job — a load's detail, whether the driver may
 * take one more today, grabbing it (paying its deposit from the balance with the pay password, or
 * an Alipay / WeChat order that stays unpaid here), asking for more freight, memberships and the
 * shipper's profile. Deposits are the table "deposits" (ord_num, deal_money, is_return_deal_money),
 * memberships "members"; what happens to an order goes to "order_records".
 */
final class GrabCalls {

    /** Orders a driver without a membership may take a day. */
    static final int FREE_DEALS_PER_DAY = 2;
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");

    static void register(Routes r) {
        r.on("order", "find_transport_ord_info_api", GrabCalls::detail);
        r.on("order", "get_driver_is_could_deal_order_state", GrabCalls::dealState);
        r.on("order", "driver_occupy_order", GrabCalls::occupy);
        r.on("order", "carrier_occupy_order", GrabCalls::occupy);
        r.on("offer_freight", "add_offer_freight_api", GrabCalls::addFreight);
        r.on("driver_member", "get_member_list", GrabCalls::members);
        r.on("driver_member", "buy_member", GrabCalls::buyMember);
        r.on("order", "transport_ord_get_shipper_info", GrabCalls::shipperInfo);
    }

    /** Api.getGrabOrderDetail(ord_num): the load as GrabOrderDetailMsg reads it. */
    static Object detail(Call c) throws Refusal {
        return orderView(c.store, order(c.store, "ord_num", c.need("ord_num")));
    }

    /**
     * Api.get_driver_is_could_deal_order_state(oid): 0 go on, 1 the last order of the day (asks),
     * 2 none left (offers a membership); members take every_day_deal_num a day.
     */
    static Object dealState(Call c) throws Refusal {
        JSONObject user = c.user();
        order(c.store, "id", c.need("oid"));
        int left = dealsLeft(c.store, user);
        JSONObject msg = new JSONObject(true);
        msg.put("state", left <= 0 ? 2 : left == 1 ? 1 : 0);
        msg.put("mark", left <= 0 ? "今日可接" + dealLimit(user) + "单已用完，开通会员每天可接更多订单"
                : left == 1 ? "今日还可接1单，确认接单？" : "");
        return msg;
    }

    /**
     * Api.grabOrder (driver_occupy_order / carrier_occupy_order): the order moves to the caller.
     * With a deposit, balance_type 1 pays it from the balance after checking the pay password;
     * 5 and 6 answer an Alipay / WeChat order to pay, and the load stays open until paid. A driver
     * who may not take it gets status 1 (no checked head photo), 2 (not verified), 3 (head photo
     * refused) or 5 (no order left today) with code 1, which the app shows.
     */
    static Object occupy(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = order(c.store, "ord_num", c.need("ord_num"));
        if (!"0".equals(order.getString("state"))) throw new Refusal("该货源已被抢走");
        boolean driver = "driver_occupy_order".equals(c.str("ctr"));
        if (driver) {
            int face = user.getIntValue("face_check_state");
            if (!"1".equals(user.getString("is_real"))) throw status(2, "请先完成实名认证");
            if (face == 3) throw status(3, "头像审核未通过，请重新上传头像");
            if (face != 1) throw status(1, "请先上传本人头像");
            if (dealsLeft(c.store, user) <= 0) throw status(5, "今日接单次数已用完，开通会员可接更多订单");
        }
        String deposit = orderView(c.store, order).getString("deal_money");
        JSONObject msg = new JSONObject(true);
        msg.put("status", 0);
        if (!empty(deposit)) {
            switch (c.num("balance_type", 0)) {
                case 1:
                    pay(user, c.str("pay_pwd"), deposit);
                    order.put("deal_money_state", "1");
                    break;
                case 5:
                case 6:
                    msg.putAll(unpaidOrder(c, user, c.num("balance_type", 0), deposit, "定金 " + order.getString("ord_num")));
                    return msg;
                default:
                    throw new Refusal("请选择支付方式");
            }
        }
        take(c, order, user, driver);
        return msg;
    }

    /** Api.addFreightApi(ord_num, price_change): more freight asked for an open load, up to 2 x freight. */
    static Object addFreight(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = order(c.store, "ord_num", c.need("ord_num"));
        if (!"0".equals(order.getString("state"))) throw new Refusal("该货源已被抢走");
        BigDecimal amount = money(c.str("price_change"));
        if (amount == null || amount.signum() <= 0) throw new Refusal("请输入正确的加价金额");
        if (amount.compareTo(money(order.getString("freight")).multiply(BigDecimal.valueOf(2))) > 0) {
            throw new Refusal("加价金额不得超过运费的200%");
        }
        order.put("price_change", amount.doubleValue());
        order.put("offer_freight_state", 0);
        order.put("offer_freight_num", order.getIntValue("offer_freight_num") + 1);
        record(c.store, order, user.getString("name") + "申请加价" + amount.toPlainString() + "元");
        return "加价申请已提交";
    }

    /** Api.get_member_list: the memberships on offer. */
    static Object members(Call c) throws Refusal {
        c.user();
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new java.util.ArrayList<Object>(c.store.table("members"))));
        return msg;
    }

    /**
     * Api.buy_member(balance_type, mid, pay_pwd): from the balance (1) the membership starts at once
     * for its days; Alipay (5) / WeChat (6) answer an order to pay that stays unpaid here.
     */
    static Object buyMember(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject member = c.store.byId(c.store.table("members"), c.need("mid"));
        if (member == null) throw new Refusal("会员类型不存在");
        int way = c.num("balance_type", 0);
        if (way == 5 || way == 6) return unpaidOrder(c, user, way, member.getString("price"), member.getString("name"));
        if (way != 1) throw new Refusal("请选择支付方式");
        pay(user, c.str("pay_pwd"), member.getString("price"));
        long now = System.currentTimeMillis() / 1000;
        JSONObject current = user.getJSONObject("driver_member");
        long from = memberValid(user) ? current.getLongValue("end_time") : now;
        JSONObject bought = new JSONObject(true);
        bought.put("id", c.store.newId());
        bought.put("uid", user.getString("id"));
        bought.put("creat_time", String.valueOf(now));
        bought.put("end_time", String.valueOf(from + member.getLongValue("days") * 86400));
        bought.put("coupon_name", member.getString("name"));
        bought.put("every_day_deal_num", member.getString("every_day_deal_num"));
        bought.put("is_koudian", member.getString("is_koudian"));
        bought.put("explain", member.getString("explain"));
        user.put("driver_member", bought);
        return bought;
    }

    /** Api.getOwnerInfo(shipper_id): the shipper, their order counts and what drivers said of them. */
    static Object shipperInfo(Call c) throws Refusal {
        c.user();
        JSONObject shipper = c.store.byId(c.store.shippers, c.need("shipper_id"));
        if (shipper == null) throw new Refusal("未找到该用户");
        List<JSONObject> orders = c.store.where(c.store.orders, "shipper_id", shipper.getString("id"));
        JSONObject msg = new JSONObject(true);
        for (String key : new String[]{"id", "name", "tel", "headimg", "reg_time", "is_real", "company_name", "company_addr"}) {
            msg.put(key, shipper.getString(key) == null ? "" : shipper.getString(key));
        }
        msg.put("added_ord_num", String.valueOf(orders.size()));
        msg.put("ended_ord_num", String.valueOf(c.store.where(orders, "state", "3").size()));
        msg.put("evaluate_info", evaluation(shipper.getIntValue("eva_grade1_num"), shipper.getIntValue("eva_grade2_num"),
                shipper.getIntValue("eva_grade3_num"), orders, "driver_eva_strs"));
        return msg;
    }

    /**
     * An order as the detail screens read it: its fields, the first destination in aim_list, load
     * times in Unix seconds, the deposit, the shipper's counts, the distance in km, price_change
     * (0 when none) and is_could_deal ("1" while open, "2" once taken).
     */
    static JSONObject orderView(Store store, JSONObject order) {
        JSONObject msg = new JSONObject(true);
        for (String[] field : DEFAULTS) msg.put(field[0], field[1]);
        msg.putAll(order);
        JSONObject aim = new JSONObject(true);
        for (String key : new String[]{"aim_prov_name", "aim_city_name", "aim_county_name", "aim_info", "aim_lat", "aim_lng", "aim_link_man", "aim_link_tel"}) {
            aim.put(key, order.getString(key) == null ? "" : order.getString(key));
        }
        msg.put("aim_list", new JSONArray(java.util.Collections.singletonList(aim)));
        msg.put("load_date_start", seconds(order.getString("load_date_start")));
        msg.put("load_date_end", seconds(order.getString("load_date_end")));
        JSONObject deposit = store.find(store.table("deposits"), "ord_num", order.getString("ord_num"));
        if (deposit != null && empty(msg.getString("deal_money"))) {
            msg.put("deal_money", deposit.getString("deal_money"));
            msg.put("is_return_deal_money", deposit.getString("is_return_deal_money"));
        }
        JSONObject shipper = store.byId(store.shippers, order.getString("shipper_id"));
        if (shipper != null) {
            List<JSONObject> orders = store.where(store.orders, "shipper_id", shipper.getString("id"));
            for (int i = 1; i <= 3; i++) msg.put("shipper_eva_grade" + i + "_num", shipper.getIntValue("eva_grade" + i + "_num"));
            msg.put("shipper_company_addr", shipper.getString("company_addr"));
            msg.put("shipper_added_ord_num", orders.size());
            msg.put("shipper_ended_ord_num", String.valueOf(store.where(orders, "state", "3").size()));
        }
        msg.put("distance", distance(order));
        if (!msg.containsKey("price_change")) msg.put("price_change", 0);
        msg.put("is_could_deal", "0".equals(order.getString("state")) ? "1" : "2");
        return msg;
    }

    /**
     * Fields the detail screens read that an order may lack, with what the server sends then:
     * flags "2" (no), texts "".
     */
    private static final String[][] DEFAULTS = {{"is_need_return", "2"}, {"is_need_deliver_cargo", "2"},
            {"is_need_pack_up_cargo", "2"}, {"is_internal", "2"}, {"mark", ""}, {"rental_truck_type2", ""},
            {"rental_truck_other_para", ""}, {"cargo_img", ""}, {"cargo_video", ""}, {"case_link_man", ""},
            {"case_link_tel", ""}, {"deal_money", ""}, {"is_return_deal_money", ""}, {"start_time", ""}, {"arrived_time", ""}};

    /** An order by a field, or "货源不存在". */
    static JSONObject order(Store store, String field, String value) throws Refusal {
        JSONObject order = store.find(store.orders, field, value);
        if (order == null) throw new Refusal("货源不存在");
        return order;
    }

    /** One line of an order's history (Api.getOrderRecord shows them). */
    static void record(Store store, JSONObject order, String text) {
        JSONObject row = new JSONObject(true);
        row.put("id", store.newId());
        row.put("ord_num", order.getString("ord_num"));
        row.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("act_explain", text);
        store.table("order_records").add(row);
    }

    /** good / medium / bad counts and each label given in the orders' field, with how often. */
    static JSONObject evaluation(int good, int medium, int bad, List<JSONObject> orders, String strsField) {
        JSONObject counts = new JSONObject(true);
        for (JSONObject order : orders) {
            JSONArray strs = strs(order.getString(strsField));
            for (int i = 0; i < strs.size(); i++) counts.put(strs.getString(i), counts.getIntValue(strs.getString(i)) + 1);
        }
        JSONArray list = new JSONArray();
        for (String str : counts.keySet()) {
            JSONObject item = new JSONObject(true);
            item.put("str", str);
            item.put("num", counts.getIntValue(str));
            list.add(item);
        }
        JSONObject eva = new JSONObject(true);
        eva.put("grade1", good);
        eva.put("grade2", medium);
        eva.put("grade3", bad);
        eva.put("strs", list);
        return eva;
    }

    static JSONArray strs(String text) {
        if (empty(text)) return new JSONArray();
        try {
            return JSONArray.parseArray(text);
        } catch (RuntimeException e) {
            return new JSONArray();
        }
    }

    /** Takes the price from the balance once the pay password is right. */
    static void pay(JSONObject user, String pwd, String price) throws Refusal {
        if (user.getIntValue("has_pay_pwd") != 1) throw new Refusal("请先设置支付密码");
        if (empty(pwd)) throw new Refusal("请输入支付密码");
        if (!pwd.equals(user.getString("_pay_pwd"))) throw new Refusal("支付密码错误");
        BigDecimal balance = money(user.getString("balance"));
        BigDecimal much = money(price);
        if (balance == null || much == null || balance.compareTo(much) < 0) throw new Refusal("余额不足");
        user.put("balance", balance.subtract(much).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * An order to pay with Alipay (5: its order string as "token") or WeChat (6: the PayReq
     * fields); it is kept in "pending_pays" and stays unpaid, as no wallet app pays it here.
     */
    private static JSONObject unpaidOrder(Call c, JSONObject user, int way, String much, String subject) {
        String tradeNo = "PAY" + c.store.newId();
        JSONObject pending = new JSONObject(true);
        pending.put("out_trade_no", tradeNo);
        pending.put("uid", user.getString("id"));
        pending.put("much", much);
        pending.put("subject", subject);
        pending.put("way", way);
        pending.put("state", "0");
        c.store.table("pending_pays").add(pending);
        JSONObject msg = new JSONObject(true);
        if (way == 5) {
            msg.put("token", "out_trade_no=" + tradeNo + "&total_amount=" + much + "&subject=" + subject);
        } else {
            msg.put("appid", "wx0000000000000000");
            msg.put("partnerid", "1000000000");
            msg.put("prepayid", tradeNo);
            msg.put("noncestr", c.server.keys().randomHex(8));
            msg.put("timestamp", System.currentTimeMillis() / 1000);
            msg.put("sign", c.server.keys().randomHex(16));
        }
        return msg;
    }

    private static void take(Call c, JSONObject order, JSONObject user, boolean driver) {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        order.put("state", "2");
        order.put("deal_time", now);
        order.put("start_state", "1");
        order.put("arrived_state", "1");
        order.put("is_payed_freight", "2");
        order.put("is_driver_eva", "2");
        order.put("is_shipper_eva", "2");
        if (driver) {
            order.put("has_carrier", "2");
            order.put("is_driver_confirm", "1");
            order.put("driver_id", user.getString("id"));
            order.put("driver_name", user.getString("name"));
            order.put("driver_tel", user.getString("tel"));
            order.put("driver_headimg", user.getString("headimg"));
            order.put("truck_plate_num", user.getString("truck_plate_num"));
        } else {
            order.put("has_carrier", "1");
            order.put("is_carrier_confirm", "1");
            order.put("is_driver_confirm", "2");
            order.put("carrier_id", user.getString("id"));
            order.put("carrier_name", user.getString("name"));
            order.put("carrier_tel", user.getString("tel"));
            order.put("carrier_headimg", user.getString("headimg"));
            order.put("carrier_cpmpany_name", user.getString("company_name"));
            order.put("carrier_cpmpany_num", user.getString("company_num"));
        }
        record(c.store, order, (driver ? "司机" : "承运商") + user.getString("name") + "接单");
    }

    private static int dealLimit(JSONObject user) {
        return memberValid(user) ? user.getJSONObject("driver_member").getIntValue("every_day_deal_num") : FREE_DEALS_PER_DAY;
    }

    private static boolean memberValid(JSONObject user) {
        JSONObject member = user.getJSONObject("driver_member");
        return member != null && !empty(member.getString("id"))
                && member.getLongValue("end_time") > System.currentTimeMillis() / 1000;
    }

    /** The orders the user may still take today (days start at midnight, GMT+8). */
    private static int dealsLeft(Store store, JSONObject user) {
        Calendar day = Calendar.getInstance(ZONE);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long since = day.getTimeInMillis() / 1000;
        int taken = 0;
        for (JSONObject order : store.where(store.orders, "driver_id", user.getString("id"))) {
            if (order.getLongValue("deal_time") >= since) taken++;
        }
        return dealLimit(user) - taken;
    }

    /** A refusal the app reads as a grab status: code 1 with msg {"status": n}, shown with its text. */
    private static Refusal status(int status, String info) {
        JSONObject msg = new JSONObject();
        msg.put("status", status);
        return new Refusal(1, info, msg);
    }

    /** "yyyy-MM-dd HH:mm" (GMT+8) as Unix seconds; other text (already seconds, or empty) as is. */
    static String seconds(String date) {
        if (date == null || !date.contains("-")) return date == null ? "" : date;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(ZONE);
        try {
            return String.valueOf(format.parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Great-circle distance from the loading place to the destination, in whole km. */
    private static String distance(JSONObject order) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(order.getString("case_lat")));
            double lat2 = Math.toRadians(Double.parseDouble(order.getString("aim_lat")));
            double dLng = Math.toRadians(Double.parseDouble(order.getString("aim_lng")) - Double.parseDouble(order.getString("case_lng")));
            double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
            return String.valueOf(Math.round(6371.0 * Math.acos(Math.min(1, cos))));
        } catch (RuntimeException e) {
            return "";
        }
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty() || "0".equals(text) || "0.00".equals(text);
    }
}
