package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in server: the basic screens' often-used routes, call / browse history,
 * shipper and driver profiles, an order's detail and track, driver search and the drivers who
 * called about an order (POST /basic/NAME). Often-used routes are the table "often_addresses"
 * (uid, prov/city/county id and name), named from the table "regions" (id, name: the codes of the
 * app's city list); calls are "order_teled" (oid, uid, time, as Api.findTransportOrdTeledApi keeps
 * them), browsed loads "order_browsed" (oid, uid, time, mark); track points "locations" (plate_num,
 * lat, lng, time). Seed: seed-orders.json.
 */
final class BasicOrdersCalls {

    static void register(Routes r) {
        r.basic("addressList", shaped(BasicOrdersCalls::oftenList, new JSONObject()));
        r.basic("addOftenUsedAddress", shaped(BasicOrdersCalls::addOften, new JSONObject()));
        r.basic("deleteOftenUsedAddress", shaped(BasicOrdersCalls::deleteOften, new JSONObject()));
        r.basic("browsingHistory", shaped(BasicOrdersCalls::history, new JSONObject()));
        r.basic("getOwnerInfo", shaped(BasicOrdersCalls::ownerInfo, new JSONObject()));
        r.basic("getDriverInfo", shaped(BasicOrdersCalls::driverInfo, new JSONObject()));
        r.basic("getOrderDetail", shaped(BasicOrdersCalls::orderDetail, new JSONObject()));
        r.basic("getLocationList", shaped(BasicOrdersCalls::locations, new JSONObject()));
        r.basic("searchDriver", shaped(BasicOrdersCalls::searchDriver, new JSONArray()));
        r.basic("connectDriver", BasicOrdersCalls::connectedDrivers);
    }

    /** The handler, its refusals answered with msg of the call's shape (an empty object or list) instead of "". */
    private static Routes.Handler shaped(Routes.Handler handler, Object empty) {
        return c -> {
            try {
                return handler.answer(c);
            } catch (Refusal r) {
                throw "".equals(r.msg) ? new Refusal(r.code, r.getMessage(), empty) : r;
            }
        };
    }

    /** addressList: the user's often-used routes, newest first. */
    static Object oftenList(Call c) throws Refusal {
        List<JSONObject> rows = new ArrayList<>(c.store.where(c.store.table("often_addresses"), "uid", c.user().getString("id")));
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("time")).reversed());
        return list(rows);
    }

    /** addOftenUsedAddress(prov_id, city_id, county_id): a known region of each level, once per user. */
    static Object addOften(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", uid);
        for (String level : new String[]{"prov", "city", "county"}) {
            JSONObject region = c.store.byId(c.store.table("regions"), c.need(level + "_id"));
            if (region == null) throw new Refusal("地区不存在");
            row.put(level + "_id", region.getString("id"));
            row.put(level + "_name", region.getString("name"));
        }
        for (JSONObject kept : c.store.where(c.store.table("often_addresses"), "uid", uid)) {
            if (kept.getString("county_id").equals(row.getString("county_id"))) throw new Refusal("该地址已添加");
        }
        row.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.table("often_addresses").add(row);
        return oftenList(c);
    }

    /** deleteOftenUsedAddress(id): one of the user's own routes. */
    static Object deleteOften(Call c) throws Refusal {
        JSONObject row = c.store.byId(c.store.table("often_addresses"), c.need("id"));
        if (row == null || !row.getString("uid").equals(c.user().getString("id"))) throw new Refusal("地址不存在");
        c.store.table("often_addresses").remove(row);
        return oftenList(c);
    }

    /**
     * browsingHistory(have_called, page, number): 1 the loads the user called about (teled_time),
     * 2 those they looked at (time); newest first, state "1" while the load is still open.
     */
    static Object history(Call c) throws Refusal {
        String uid = c.user().getString("id");
        int kind = c.num("have_called", 0);
        if (kind != 1 && kind != 2) throw new Refusal("记录类型错误");
        List<JSONObject> rows = new ArrayList<>(c.store.where(c.store.table(kind == 1 ? "order_teled" : "order_browsed"), "uid", uid));
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("time")).reversed());
        int number = Math.max(1, c.num("number", 10));
        int from = Math.max(0, (c.num("page", 1) - 1) * number);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + number, rows.size()))) {
            JSONObject order = c.store.byId(c.store.orders, row.getString("oid"));
            if (order == null) continue;
            JSONObject item = new JSONObject(true);
            item.put("oid", order.getString("id"));
            item.put("ord_num", order.getString("ord_num"));
            item.put("state", "0".equals(order.getString("state")) ? "1" : "2");
            for (String key : new String[]{"case_city_name", "case_county_name", "aim_city_name", "aim_county_name",
                    "rental_truck_size", "rental_truck_type", "shipper_name", "shipper_headimg", "shipper_tel"}) {
                item.put(key, text(order, key, ""));
            }
            putWeights(item, order);
            item.put(kind == 1 ? "teled_time" : "time", row.getString("time"));
            item.put(kind == 1 ? "time" : "teled_time", "");
            item.put("mark", text(row, "mark", ""));
            items.add(item);
        }
        return list(items);
    }

    /** getOwnerInfo(user_id): a shipper's card, their loads and the drivers' ratings of them. */
    static Object ownerInfo(Call c) throws Refusal {
        c.user();
        JSONObject shipper = c.store.byId(c.store.shippers, c.need("user_id"));
        if (shipper == null) throw new Refusal("未找到该用户");
        List<JSONObject> orders = c.store.where(c.store.orders, "shipper_id", shipper.getString("id"));
        JSONObject msg = card(shipper);
        msg.put("added_ord_num", String.valueOf(orders.size()));
        msg.put("ended_ord_num", String.valueOf(c.store.where(orders, "state", "3").size()));
        msg.put("evaluate_info", GrabCalls.evaluation(shipper.getIntValue("eva_grade1_num"), shipper.getIntValue("eva_grade2_num"),
                shipper.getIntValue("eva_grade3_num"), orders, "driver_eva_strs"));
        return msg;
    }

    /** getDriverInfo(user_id): a driver's card, their waybills and the shippers' ratings of them. */
    static Object driverInfo(Call c) throws Refusal {
        c.user();
        JSONObject driver = c.store.byId(c.store.users, c.need("user_id"));
        if (driver == null) throw new Refusal("未找到该用户");
        List<JSONObject> orders = c.store.where(c.store.orders, "driver_id", driver.getString("id"));
        JSONObject company = c.store.find(c.store.table("companies"), "uid", driver.getString("id"));
        JSONObject msg = card(driver);
        msg.put("company_name", company == null ? "" : text(company, "company_name", ""));
        msg.put("company_addr", company == null ? "" : text(company, "company_addr", ""));
        msg.put("ord_num", String.valueOf(orders.size()));
        int[] grades = new int[4];
        for (JSONObject order : orders) {
            int grade = order.getIntValue("shipper_eva_grade");
            if (grade >= 1 && grade <= 3) grades[grade]++;
        }
        msg.put("evaluate_info", GrabCalls.evaluation(grades[1], grades[2], grades[3], orders, "shipper_eva_strs"));
        return msg;
    }

    /** getOrderDetail(id): an order as the basic detail reads it (aim_list, weights, units, return bill). */
    static Object orderDetail(Call c) throws Refusal {
        c.user();
        JSONObject order = c.store.byId(c.store.orders, c.need("id"));
        if (order == null) throw new Refusal("运单不存在");
        JSONObject msg = GrabCalls.orderView(c.store, order);
        putWeights(msg, order);
        for (String key : new String[]{"rental_truck_size", "freight_unit", "return_bill_img", "carrier_id", "load_mode", "cargo_type"}) {
            msg.put(key, text(order, key, "freight_unit".equals(key) ? "趟" : ""));
        }
        return msg;
    }

    /** getLocationList(oid): the track of the order's truck since it set off (till it arrived), oldest first. */
    static Object locations(Call c) throws Refusal {
        c.user();
        JSONObject order = c.store.byId(c.store.orders, c.need("oid"));
        if (order == null) throw new Refusal("运单不存在");
        long start = order.getLongValue("start_time");
        long end = text(order, "arrived_time", "").isEmpty() ? Long.MAX_VALUE : order.getLongValue("arrived_time");
        List<JSONObject> points = new ArrayList<>();
        String plate = text(order, "truck_plate_num", "");
        for (JSONObject row : c.store.where(c.store.table("locations"), "plate_num", plate)) {
            long time = row.getLongValue("time");
            if (plate.isEmpty() || start == 0 || time < start || time > end) continue;
            JSONObject point = new JSONObject(true);
            point.put("oid", order.getString("id"));
            point.put("driver_id", text(order, "driver_id", ""));
            point.put("truck_id", text(order, "truck_id", ""));
            point.put("lat", row.getString("lat"));
            point.put("lng", row.getString("lng"));
            point.put("time", row.getString("time"));
            points.add(point);
        }
        points.sort(Comparator.comparingLong(point -> point.getLongValue("time")));
        return list(points);
    }

    /** searchDriver(tel): the verified drivers with that phone number. */
    static Object searchDriver(Call c) throws Refusal {
        c.user();
        String tel = c.need("tel");
        if (!tel.matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        JSONArray found = new JSONArray();
        for (JSONObject user : c.store.where(c.store.users, "tel", tel)) {
            if (!"1".equals(user.getString("is_real"))) continue;
            JSONObject driver = new JSONObject(true);
            for (String key : new String[]{"id", "name", "tel", "headimg"}) driver.put(key, text(user, key, ""));
            found.add(driver);
        }
        return found;
    }

    /** connectDriver(id): the drivers who called about the order, latest call first. */
    static Object connectedDrivers(Call c) throws Refusal {
        c.user();
        JSONObject order = c.store.byId(c.store.orders, c.need("id"));
        if (order == null) throw new Refusal("运单不存在");
        List<JSONObject> calls = new ArrayList<>(c.store.where(c.store.table("order_teled"), "oid", order.getString("id")));
        calls.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("time")).reversed());
        JSONArray drivers = new JSONArray();
        for (JSONObject call : calls) {
            JSONObject user = c.store.byId(c.store.users, call.getString("uid"));
            if (user == null) continue;
            JSONObject driver = new JSONObject(true);
            for (String key : new String[]{"id", "name", "tel", "headimg"}) driver.put(key, text(user, key, ""));
            driver.put("teled_time", call.getString("time"));
            drivers.add(driver);
        }
        return drivers;
    }

    private static JSONObject card(JSONObject person) {
        JSONObject msg = new JSONObject(true);
        for (String key : new String[]{"id", "name", "tel", "headimg", "reg_time", "is_real", "company_name", "company_addr"}) {
            msg.put(key, text(person, key, ""));
        }
        return msg;
    }

    /** cargo_weight/volume_min/max: an order's own, else its single weight and volume for both. */
    private static void putWeights(JSONObject into, JSONObject order) {
        for (String kind : new String[]{"weight", "volume"}) {
            String one = text(order, "cargo_" + kind, "0.00");
            into.put("cargo_" + kind + "_min", text(order, "cargo_" + kind + "_min", one));
            into.put("cargo_" + kind + "_max", text(order, "cargo_" + kind + "_max", one));
        }
    }

    private static String text(JSONObject row, String key, String fallback) {
        String value = row.getString(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static JSONObject list(List<JSONObject> rows) {
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(rows.size()));
        msg.put("list", new JSONArray(new ArrayList<Object>(rows)));
        return msg;
    }
}
