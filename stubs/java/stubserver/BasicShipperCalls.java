package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in server: the shipper-side basic screens (POST /basic/NAME). Loading (type 1)
 * and unloading (type 2) addresses are the table "addresses" (uid, type, addressee, tel, prov /
 * city / county id and name from the table "regions", info, lat, lng); invoice applications
 * "invoices" (uid, oids: orders not invoiced before, state 1 已提交 2 已开出 3 已邮寄, support 1
 * electronic / 2 paper, type 1 ordinary / 2 special VAT, time in seconds); video waybills
 * "video_forms" (uid, video_key, img_key: uploaded files, state 1); goods sent "goods_orders"
 * (uid, cargo_type, img_keys); the order arguments from "cargo_types", "cargo_units",
 * "load_modes", "truck_sizes" and "truck_types". Seed: seed-shipper.json.
 */
final class BasicShipperCalls {

    static void register(Routes r) {
        r.basic("getAddressList", BasicShipperCalls::addressList);
        r.basic("addAddress", c -> saveAddress(c, null));
        r.basic("editAddress", c -> saveAddress(c, c.need("id")));
        r.basic("delAddress", BasicShipperCalls::deleteAddress);
        r.basic("applicationInvoice", BasicShipperCalls::applyInvoice);
        r.basic("makeInvoiceHistory", BasicShipperCalls::invoiceHistory);
        r.basic("invoiceDetails", BasicShipperCalls::invoiceDetails);
        r.basic("videoForm", BasicShipperCalls::videoForm);
        r.basic("getVideoFormList", BasicShipperCalls::videoFormList);
        r.basic("orderArgs", BasicShipperCalls::orderArgs);
        r.basic("submitOrder", BasicShipperCalls::submitGoods);
        r.basic("testError", c -> "testError");
    }

    /** getAddressList(type): the user's addresses of the type, oldest first. */
    static Object addressList(Call c) throws Refusal {
        List<Object> list = new ArrayList<>();
        for (JSONObject row : mine(c, "addresses")) {
            if (row.getString("type").equals(c.str("type"))) list.add(view(row));
        }
        return listOf(list);
    }

    /** addAddress / editAddress(id): contact, tel, a known county of a known city, detail, point. */
    static Object saveAddress(Call c, String id) throws Refusal {
        JSONObject stored = id == null ? null : own(c, "addresses", id, "地址不存在");
        JSONObject row = new JSONObject(true);
        String type = c.need("type");
        if (!type.equals("1") && !type.equals("2")) throw new Refusal("地址类型错误");
        if (!c.need("tel").matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        row.put("addressee", c.need("addressee"));
        row.put("tel", c.str("tel"));
        for (String level : new String[]{"prov", "city", "county"}) {
            JSONObject region = c.store.byId(c.store.table("regions"), c.need(level + "_id"));
            if (region == null) throw new Refusal("地区不存在");
            row.put(level + "_id", region.getString("id"));
            row.put(level + "_name", region.getString("name"));
        }
        double lat = number(c.str("lat")), lng = number(c.str("lng"));
        if (lat == 0 || lng == 0 || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Refusal("请选择详细的定位");
        row.put("info", c.need("info"));
        row.put("lat", c.str("lat"));
        row.put("lng", c.str("lng"));
        row.put("type", type);
        if (stored != null) {
            stored.putAll(row);
            return "修改成功";
        }
        row.put("id", c.store.newId());
        row.put("uid", c.user().getString("id"));
        c.store.table("addresses").add(row);
        return "添加成功";
    }

    /** delAddress(id): one of the user's addresses. */
    static Object deleteAddress(Call c) throws Refusal {
        c.store.table("addresses").remove(own(c, "addresses", c.need("id"), "地址不存在"));
        return "删除成功";
    }

    /**
     * applicationInvoice: title, tax number and amount; orders (oids, comma separated) that exist
     * and were not invoiced before; an email for an electronic one, the mail address for a paper
     * one, the registration and bank details for a special VAT one.
     */
    static Object applyInvoice(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject row = new JSONObject(true);
        for (String f : new String[]{"title", "dp", "money", "support", "type"}) row.put(f, c.need(f));
        if (number(c.str("money")) <= 0) throw new Refusal("发票金额错误");
        String[] oids = c.need("oids").split(",");
        for (String oid : oids) {
            if (c.store.byId(c.store.orders, oid) == null) throw new Refusal("订单不存在：" + oid);
            for (JSONObject invoice : c.store.table("invoices")) {
                if (("," + invoice.getString("oids") + ",").contains("," + oid + ",")) throw new Refusal("订单已申请过发票：" + oid);
            }
        }
        List<String> needed = new ArrayList<>();
        if (c.str("support").equals("1")) needed.add("email");
        else if (c.str("support").equals("2")) Collections.addAll(needed, "addressee", "addr_tel", "addr",
                "addr_prov", "addr_prov_id", "addr_city", "addr_city_id", "addr_county", "addr_county_id");
        else throw new Refusal("发票类型错误");
        if (c.str("type").equals("2")) Collections.addAll(needed, "reg_addr", "reg_tel", "bank_of_deposit", "bank_card_num");
        for (String f : needed) row.put(f, c.need(f));
        for (String f : new String[]{"mark", "email", "reg_addr", "reg_tel", "bank_of_deposit", "bank_card_num"}) {
            if (!row.containsKey(f)) row.put(f, c.str(f));
        }
        row.put("oids", String.join(",", oids));
        row.put("id", c.store.newId());
        row.put("uid", uid);
        row.put("state", "1");
        row.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.table("invoices").add(row);
        return "提交成功";
    }

    /** makeInvoiceHistory: the user's applications, newest first. */
    static Object invoiceHistory(Call c) throws Refusal {
        List<Object> list = new ArrayList<>();
        for (JSONObject row : mine(c, "invoices")) {
            JSONObject item = new JSONObject(true);
            for (String f : new String[]{"id", "money", "time", "state", "support"}) item.put(f, row.get(f));
            list.add(0, item);
        }
        return listOf(list);
    }

    /** invoiceDetails(id): one of the user's applications. */
    static Object invoiceDetails(Call c) throws Refusal {
        JSONObject row = c.store.byId(c.store.table("invoices"), c.str("id"));
        if (row == null || !row.getString("uid").equals(c.user().getString("id"))) throw new Refusal(1, "发票不存在", new JSONObject());
        return view(row);
    }

    /** videoForm(video_key, img_key): an uploaded video, with its uploaded preview or none. */
    static Object videoForm(Call c) throws Refusal {
        String uid = c.user().getString("id");
        if (!c.store.hasFile(c.need("video_key"))) throw new Refusal("视频未上传");
        if (!c.str("img_key").isEmpty() && !c.store.hasFile(c.str("img_key"))) throw new Refusal("图片未上传");
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", uid);
        row.put("video_key", c.str("video_key"));
        row.put("img_key", c.str("img_key"));
        row.put("state", "1");
        c.store.table("video_forms").add(row);
        return "提交成功";
    }

    /** getVideoFormList(state): the user's video waybills of the state ("0" all), newest first. */
    static Object videoFormList(Call c) throws Refusal {
        List<Object> list = new ArrayList<>();
        for (JSONObject row : mine(c, "video_forms")) {
            if (c.str("state").equals("0") || row.getString("state").equals(c.str("state"))) list.add(0, view(row));
        }
        return listOf(list);
    }

    /** orderArgs: the cargo types and units, load modes, truck sizes and types. */
    static Object orderArgs(Call c) {
        JSONObject msg = new JSONObject(true);
        String[][] lists = {{"cargo_type", "cargo_types"}, {"cargo_unit", "cargo_units"}, {"load_mode", "load_modes"},
                {"truck_size", "truck_sizes"}, {"truck_type", "truck_types"}};
        for (String[] l : lists) {
            JSONArray items = new JSONArray();
            for (JSONObject row : c.store.table(l[1])) {
                JSONObject item = new JSONObject(true);
                item.put("id", row.get("id"));
                item.put("name", row.get("name"));
                item.put("is_show", row.containsKey("is_show") ? row.get("is_show") : "1");
                items.add(item);
            }
            msg.put(l[0], items);
        }
        return msg;
    }

    /** submitOrder(cargo_type, img_keys): goods of a known cargo type with uploaded pictures; unpaid. */
    static Object submitGoods(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject cargo = c.store.byId(c.store.table("cargo_types"), c.str("cargo_type"));
        if (cargo == null) throw new Refusal(1, "货物类型不存在", new JSONObject());
        for (String key : c.str("img_keys").split(",")) {
            if (!key.isEmpty() && !c.store.hasFile(key)) throw new Refusal(1, "图片未上传", new JSONObject());
        }
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", uid);
        row.put("cargo_type", cargo.getString("id"));
        row.put("cargo_name", cargo.getString("name"));
        row.put("img_keys", c.str("img_keys"));
        c.store.table("goods_orders").add(row);
        JSONObject msg = new JSONObject(true);
        msg.put("pay_state", 0);
        return msg;
    }

    private static List<JSONObject> mine(Call c, String table) throws Refusal {
        return c.store.where(c.store.table(table), "uid", c.user().getString("id"));
    }

    private static JSONObject own(Call c, String table, String id, String missing) throws Refusal {
        JSONObject row = c.store.byId(c.store.table(table), id);
        if (row == null || !row.getString("uid").equals(c.user().getString("id"))) throw new Refusal(missing);
        return row;
    }

    private static JSONObject view(JSONObject row) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(row);
        copy.remove("uid");
        return copy;
    }

    private static JSONObject listOf(List<Object> list) {
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(list));
        return msg;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
