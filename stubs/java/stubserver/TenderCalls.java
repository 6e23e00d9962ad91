package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in server: the tender hall. Shippers' tenders (table tenders; state 1 open,
 * 2 won) take bids from carriers (table tender_bids, one per carrier and tender) until their end
 * time, which an open tender of the seed gets the first time it is read (72 hours on). A group
 * tender (group_id set) is open only to the carriers in its _carriers. Taking a tender at the
 * shipper's freight wins it at once and makes it an order (table orders). Bidding and taking need
 * the user's pay password ({@link #checkPayPwd}).
 */
final class TenderCalls {

    /** How long a tender of the seed stays open from the first time it is read. */
    static final long OPEN_SECONDS = 72 * 3600;

    static void register(Routes r) {
        r.on("tender", "get_tender_list_by_carrier_api", TenderCalls::list);
        r.on("tender", "tender_sub_by_carrier_api", TenderCalls::bid);
        r.on("tender", "occupy_order", TenderCalls::occupy);
        r.on("tender", "get_tender_shipper_info_and_sub_times", TenderCalls::shipper);
    }

    /**
     * Api.getTenderListByCarrierApi (state 1): a page of the open tenders, the user's group
     * tenders for has_group 1 and the open-to-all ones for 2, each with the user's offer ("" for
     * none). Api.getTenderWinListByCarrierApi (state 2): a page of the tenders the user won.
     */
    static Object list(Call c) throws Refusal {
        String uid = c.user().getString("id");
        boolean won = c.num("state", 1) == 2;
        boolean group = c.num("has_group", 2) == 1;
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject t : c.store.table("tenders")) {
            if (won) {
                if ("2".equals(t.getString("state")) && uid.equals(t.getString("carrier_id"))) hits.add(t);
            } else if (isOpen(t) && (group ? invited(t, uid) : groupId(t).isEmpty())) {
                hits.add(t);
            }
        }
        hits.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue(won ? "deal_time" : "renew_time")).reversed());
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject t : hits) views.add(view(c, t, uid));
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(hits.size()));
        msg.put("list", LineCalls.page(views, c));
        return msg;
    }

    /** Api.tenderSubByCarrierApi: the user's offer on an open tender (a later one replaces it). */
    static Object bid(Call c) throws Refusal {
        JSONObject user = c.user();
        String uid = user.getString("id");
        JSONObject tender = openTender(c, uid);
        String offer = c.str("offer");
        if (!offer.matches("\\d{1,7}(\\.\\d{1,2})?") || Double.parseDouble(offer) <= 0) throw new Refusal("报价金额不正确");
        checkPayPwd(user, c.str("pay_pwd"));
        JSONObject bid = myBid(c, tender, uid);
        if (bid == null) {
            bid = new JSONObject(true);
            bid.put("id", c.store.newId());
            bid.put("tid", tender.getString("id"));
            bid.put("carrier_id", uid);
            c.store.table("tender_bids").add(bid);
        }
        bid.put("offer", offer);
        bid.put("offer_time", String.valueOf(LineCalls.now()));
        return "报价成功";
    }

    /** Api.occupyRrder: the user takes an open tender at the shipper's freight; it becomes an order. */
    static Object occupy(Call c) throws Refusal {
        JSONObject user = c.user();
        String uid = user.getString("id");
        JSONObject tender = openTender(c, uid);
        String freight = tender.getString("freight");
        if (freight == null || freight.isEmpty()) throw new Refusal("该招标需报价，不能直接接单");
        checkPayPwd(user, c.str("pay_pwd"));
        long now = LineCalls.now();
        JSONObject order = new JSONObject(true);
        order.put("id", c.store.newId());
        order.put("ord_num", "TO" + order.getString("id"));
        tender.put("state", "2");
        tender.put("carrier_id", uid);
        tender.put("final_freight", freight);
        tender.put("deal_time", String.valueOf(now));
        tender.put("ord_num", order.getString("ord_num"));
        for (String f : new String[]{"case_prov_name", "case_city_name", "case_county_name", "case_info", "case_lat", "case_lng",
                "aim_prov_name", "aim_city_name", "aim_county_name", "aim_info", "aim_lat", "aim_lng", "cargo_type",
                "cargo_weight", "cargo_volume", "load_date_start", "load_date_end", "load_mode", "rental_mode", "mark", "shipper_id"}) {
            order.put(f, tender.getString(f));
        }
        JSONObject shipper = c.store.byId(c.store.shippers, tender.getString("shipper_id"));
        if (shipper != null) {
            order.put("shipper_name", shipper.getString("name"));
            order.put("shipper_tel", shipper.getString("tel"));
            order.put("shipper_headimg", shipper.getString("headimg"));
            order.put("shipper_company_name", shipper.getString("company_name"));
        }
        order.put("rental_truck_type", tender.getString("rental_truck_size") + tender.getString("rental_truck_type"));
        order.put("state", "1");
        order.put("freight", freight);
        order.put("give_driver", freight);
        order.put("creat_time", String.valueOf(now));
        order.put("renew_time", String.valueOf(now));
        order.put("carrier_id", uid);
        order.put("tender_id", tender.getString("id"));
        c.store.orders.add(order);
        JSONObject msg = new JSONObject(true);
        msg.put("ord_num", order.getString("ord_num"));
        return msg;
    }

    /** Api.getTenderShipperInfoAndSubTimes: the tender's shipper and how many carriers bid on it. */
    static Object shipper(Call c) throws Refusal {
        c.user();
        JSONObject tender = c.store.byId(c.store.table("tenders"), c.need("tid"));
        if (tender == null) throw new Refusal("招标不存在");
        JSONObject shipper = c.store.byId(c.store.shippers, tender.getString("shipper_id"));
        if (shipper == null) throw new Refusal("货主不存在");
        JSONObject msg = new JSONObject(true);
        msg.put("shipper_id", shipper.getString("id"));
        msg.put("shipper_name", shipper.getString("name"));
        msg.put("shipper_tel", shipper.getString("tel"));
        msg.put("shipper_headimg", shipper.getString("headimg"));
        msg.put("shipper_company_name", shipper.getString("company_name"));
        msg.put("sub_times", String.valueOf(c.store.where(c.store.table("tender_bids"), "tid", tender.getString("id")).size()));
        return msg;
    }

    /**
     * The pay password check of the calls that spend: the user must have set one (has_pay_pwd 1,
     * the password kept in the server-only field _pay_pwd) and give it.
     */
    static void checkPayPwd(JSONObject user, String given) throws Refusal {
        String kept = user.getString("_pay_pwd");
        if (user.getIntValue("has_pay_pwd") != 1 || kept == null) throw new Refusal("请先设置支付密码");
        if (!kept.equals(given)) throw new Refusal("支付密码错误");
    }

    private static JSONObject openTender(Call c, String uid) throws Refusal {
        JSONObject tender = c.store.byId(c.store.table("tenders"), c.need("tid"));
        if (tender == null) throw new Refusal("招标不存在");
        if (!isOpen(tender)) throw new Refusal("招标已结束");
        if (!groupId(tender).isEmpty() && !invited(tender, uid)) throw new Refusal("您未受邀参加该招标");
        return tender;
    }

    private static boolean isOpen(JSONObject tender) {
        if (!"1".equals(tender.getString("state"))) return false;
        if (!tender.containsKey("tender_end_time")) {
            tender.put("tender_end_time", String.valueOf(LineCalls.now() + OPEN_SECONDS));
        }
        return tender.getLongValue("tender_end_time") > LineCalls.now();
    }

    private static String groupId(JSONObject tender) {
        String g = tender.getString("group_id");
        return g == null ? "" : g;
    }

    private static boolean invited(JSONObject tender, String uid) {
        JSONArray carriers = tender.getJSONArray("_carriers");
        return !groupId(tender).isEmpty() && carriers != null && carriers.contains(uid);
    }

    private static JSONObject myBid(Call c, JSONObject tender, String uid) {
        for (JSONObject bid : c.store.where(c.store.table("tender_bids"), "tid", tender.getString("id"))) {
            if (uid.equals(bid.getString("carrier_id"))) return bid;
        }
        return null;
    }

    /** A tender as BiddingMsg.ListBean reads it: its fields, its shipper's, and the user's offer. */
    private static JSONObject view(Call c, JSONObject tender, String uid) {
        JSONObject v = new JSONObject(true);
        for (String key : tender.keySet()) {
            if (!key.startsWith("_")) v.put(key, tender.get(key));
        }
        JSONObject shipper = c.store.byId(c.store.shippers, tender.getString("shipper_id"));
        if (shipper != null) {
            v.put("shipper_name", shipper.getString("name"));
            v.put("shipper_tel", shipper.getString("tel"));
            v.put("shipper_headimg", shipper.getString("headimg"));
            v.put("shipper_company_name", shipper.getString("company_name"));
        }
        JSONObject bid = myBid(c, tender, uid);
        v.put("offer", bid == null ? "" : bid.getString("offer"));
        v.put("offer_time", bid == null ? "" : bid.getString("offer_time"));
        return v;
    }
}
