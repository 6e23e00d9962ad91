package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in server: special lines (table lines). A carrier publishes, edits, reprices,
 * refreshes and deletes its own; anyone searches them. A line runs from a start branch to an
 * arrival branch, each either one of the carrier's own (start_tpon / arrived_tpon, a tpon_num) or
 * a public one (pub_start_tpon_id / pub_arrived_tpon_id); its addresses are the branches'. Hours
 * count from midnight of the start day (30 = 6:00 the next day). Also the line labels (sl_marks)
 * and the market notices (sl_notices).
 */
final class LineCalls {

    static void register(Routes r) {
        r.on("sl", "sl_list_of_self_api", LineCalls::myLines);
        r.on("sl", "sl_info_of_self_api", LineCalls::myLine);
        r.on("sl", "sl_do_add_api", LineCalls::add);
        r.on("sl", "sl_do_edit_api", LineCalls::edit);
        r.on("sl", "sl_price_do_edit_api", LineCalls::price);
        r.on("sl", "sl_do_refresh_api", LineCalls::refresh);
        r.on("sl", "sl_do_del_api", LineCalls::delete);
        r.on("sl", "get_sl_marks_api", LineCalls::marks);
        r.on("sl", "get_sl_notice_list", LineCalls::notices);
        r.on("sl", "find_sl_list_api", LineCalls::find);
        r.on("sl", "find_sl_info_api", LineCalls::info);
    }

    /** Api.getMyLine: a page of the user's lines, the last refreshed first. */
    static Object myLines(Call c) throws Refusal {
        String uid = c.user().getString("id");
        List<JSONObject> mine = c.store.where(c.store.lines, "carrier_id", uid);
        mine.sort(Comparator.comparingLong((JSONObject l) -> l.getLongValue("refresh_time")).reversed());
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject line : mine) views.add(view(c, line));
        JSONObject msg = new JSONObject(true);
        msg.put("max", mine.size());
        msg.put("list", page(views, c));
        return msg;
    }

    /** Api.getSlDetail: one of the user's lines, with both branches' contacts. */
    static Object myLine(Call c) throws Refusal {
        return detail(c, own(c, c.need("id")));
    }

    /** Api.findSlInfo: any line, with both branches' contacts. */
    static Object info(Call c) throws Refusal {
        JSONObject line = c.store.byId(c.store.lines, c.need("id"));
        if (line == null) throw new Refusal("专线不存在");
        return detail(c, line);
    }

    /** Api.addSL: a new line of the user's. */
    static Object add(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject line = new JSONObject(true);
        line.put("id", c.store.newId());
        line.put("carrier_id", uid);
        line.put("state", "1");
        route(c, line, uid);
        String ton = price(c, "price_of_ton");
        String cube = price(c, "price_of_cube");
        int backStart = c.num("back_start_hour", 0);
        int backArrived = c.num("back_arrived_hour", 0);
        if (backStart > 0 && backArrived <= backStart) throw new Refusal("返程到达时间必须晚于出发时间");
        line.put("price_of_ton", ton);
        line.put("price_of_cube", cube);
        line.put("back_start_hour", String.valueOf(backStart));
        line.put("back_arrived_hour", String.valueOf(backArrived));
        line.put("time", String.valueOf(now()));
        line.put("refresh_time", String.valueOf(now()));
        c.store.lines.add(line);
        return line.getString("id");
    }

    /** Api.editSL: branches, hours, transfer cities, labels and remark of one of the user's lines. */
    static Object edit(Call c) throws Refusal {
        String uid = c.user().getString("id");
        JSONObject line = own(c, c.need("id"));
        JSONObject changed = new JSONObject(true);
        changed.putAll(line);
        route(c, changed, uid);
        line.putAll(changed);
        return "修改成功";
    }

    /** Api.slPriceDoEditApi: the per-ton and per-cube prices of one of the user's lines. */
    static Object price(Call c) throws Refusal {
        JSONObject line = own(c, c.need("id"));
        String ton = c.params.containsKey("price_of_ton") ? price(c, "price_of_ton") : line.getString("price_of_ton");
        String cube = c.params.containsKey("price_of_cube") ? price(c, "price_of_cube") : line.getString("price_of_cube");
        line.put("price_of_ton", ton);
        line.put("price_of_cube", cube);
        return "修改成功";
    }

    /** Api.refreshLine: moves one of the user's lines to the top (refresh_time now). */
    static Object refresh(Call c) throws Refusal {
        own(c, c.need("id")).put("refresh_time", String.valueOf(now()));
        return "刷新成功";
    }

    /** Api.deleteLine: removes one of the user's lines. */
    static Object delete(Call c) throws Refusal {
        c.store.lines.remove(own(c, c.need("id")));
        return "删除成功";
    }

    /** Api.getMark: the labels a line may carry. */
    static Object marks(Call c) {
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(c.store.table("sl_marks"))));
        return msg;
    }

    /** Api.getSlNoticeList: the market notices. */
    static Object notices(Call c) {
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(c.store.table("sl_notices"))));
        return msg;
    }

    /**
     * Api.findSlList: a page of the lines from and to the regions given (empty parts match all),
     * of one company when company_num is given (its name card). With start_lat / start_lng other
     * than 0, only lines starting within 100 km, nearest first; otherwise the last refreshed first.
     */
    static Object find(Call c) {
        double lat = number(c.str("start_lat"));
        double lng = number(c.str("start_lng"));
        boolean nearby = lat != 0 || lng != 0;
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject line : c.store.lines) {
            if (!"1".equals(line.getString("state"))) continue;
            if (!region(line, "start", c.str("start_prov_name"), c.str("start_city_name"), c.str("start_county_name"))
                    || !region(line, "arrived", c.str("arrived_prov_name"), c.str("arrived_city_name"), c.str("arrived_county_name"))) {
                continue;
            }
            if (nearby && km(line, lat, lng) > 100) continue;
            JSONObject carrier = c.store.byId(c.store.users, line.getString("carrier_id"));
            if (!c.str("company_num").isEmpty() && (carrier == null || !c.str("company_num").equals(carrier.getString("company_num")))) continue;
            hits.add(line);
        }
        if (nearby) {
            hits.sort(Comparator.comparingDouble(l -> km(l, lat, lng)));
        } else {
            hits.sort(Comparator.comparingLong((JSONObject l) -> l.getLongValue("refresh_time")).reversed());
        }
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject line : hits) views.add(view(c, line));
        JSONObject msg = new JSONObject(true);
        msg.put("max", hits.size());
        msg.put("list", page(views, c));
        return msg;
    }

    /**
     * The route of a line from the call: both branches (the address is theirs), the hours, the
     * transfer cities, the labels and the remark. Refuses what the app's forms also refuse.
     */
    private static void route(Call c, JSONObject line, String uid) throws Refusal {
        end(c, line, uid, "start", "出发");
        end(c, line, uid, "arrived", "到达");
        int start = c.num("start_hour", 0);
        int arrived = c.num("arrived_hour", 0);
        if (start < 1 || start > 48) throw new Refusal("请选择出发时间");
        if (arrived <= start) throw new Refusal("到货时间必须大于出发时间");
        if (arrived > 240) throw new Refusal("到货时间不正确");
        line.put("start_hour", String.valueOf(start));
        line.put("arrived_hour", String.valueOf(arrived));
        line.put("is_return", "1".equals(c.str("is_return")) ? "1" : "0");
        line.put("transfer_cities", joined(c, "transfer_cities", 10));
        String marks = joined(c, "mark_strs", 3);
        line.put("mark_strs", marks);
        String mark = c.str("mark");
        if (mark.length() > 140) throw new Refusal("备注不能超过140字");
        line.put("mark", mark);
        if (!c.str("distance").isEmpty()) line.put("distance", c.str("distance"));
    }

    /** One end of the line: an own branch (side_tpon) or a public one (pub_side_tpon_id). */
    private static void end(Call c, JSONObject line, String uid, String side, String word) throws Refusal {
        JSONObject branch;
        String tponNum = c.str(side + "_tpon");
        String pubId = c.str("pub_" + side + "_tpon_id");
        if (!tponNum.isEmpty()) {
            branch = c.store.find(c.store.table("tpons"), "tpon_num", tponNum);
            if (branch == null || !uid.equals(branch.getString("carrier_id"))) throw new Refusal(word + "网点不存在");
            line.put(side + "_tpon", tponNum);
            line.remove("pub_" + side + "_tpon_id");
        } else if (!pubId.isEmpty()) {
            branch = c.store.byId(c.store.table("pub_tpons"), pubId);
            if (branch == null) throw new Refusal(word + "网点不存在");
            line.put("pub_" + side + "_tpon_id", pubId);
            line.put(side + "_tpon", "");
        } else {
            throw new Refusal("请选择至少一个" + word + "网点");
        }
        line.put(side + "_tpon_name", branch.getString("tpon_name"));
        for (String part : new String[]{"prov_name", "city_name", "county_name", "info", "lat", "lng"}) {
            line.put(side + "_" + part, branch.getString("addr_" + part));
        }
    }

    /** A price: a positive number with at most two decimals. */
    private static String price(Call c, String name) throws Refusal {
        String value = c.str(name);
        if (!value.matches("\\d{1,6}(\\.\\d{1,2})?") || Double.parseDouble(value) <= 0) {
            throw new Refusal("ton".equals(name.substring(name.length() - 3)) ? "请输入正确的重量价格" : "请输入正确的体积价格");
        }
        return value;
    }

    private static String joined(Call c, String name, int max) throws Refusal {
        JSONArray values = c.params.getJSONArray(name);
        List<String> kept = new ArrayList<>();
        if (values != null) {
            for (Object v : values) {
                String s = String.valueOf(v).trim();
                if (!s.isEmpty() && !kept.contains(s)) kept.add(s);
            }
        }
        if (kept.size() > max) throw new Refusal("mark_strs".equals(name) ? "至多选择三个标签" : "中转城市过多");
        return String.join(",", kept);
    }

    private static JSONObject own(Call c, String id) throws Refusal {
        JSONObject line = c.store.byId(c.store.lines, id);
        if (line == null || !c.user().getString("id").equals(line.getString("carrier_id"))) throw new Refusal("专线不存在");
        return line;
    }

    /**
     * A line of the seed names no branches; it gets the carrier's branches at its start and arrival
     * addresses the first time a call needs them.
     */
    static void link(Call c, JSONObject line) {
        for (String side : new String[]{"start", "arrived"}) {
            if (line.containsKey(side + "_tpon")) continue;
            JSONObject branch = null;
            for (JSONObject t : c.store.where(c.store.table("tpons"), "carrier_id", line.getString("carrier_id"))) {
                if (t.getString("addr_info").equals(line.getString(side + "_info"))) branch = t;
            }
            line.put(side + "_tpon", branch == null ? "" : branch.getString("tpon_num"));
            line.put(side + "_tpon_name", branch == null ? "" : branch.getString("tpon_name"));
        }
    }

    /** A line as MyLineListMsg / FindSLListMsg read it: its fields and its carrier's. */
    static JSONObject view(Call c, JSONObject line) {
        link(c, line);
        JSONObject v = new JSONObject(true);
        v.putAll(line);
        for (String f : new String[]{"price_of_ton", "price_of_cube", "mark", "mark_strs", "transfer_cities", "distance"}) {
            if (!v.containsKey(f)) v.put(f, "");
        }
        JSONObject carrier = c.store.byId(c.store.users, line.getString("carrier_id"));
        if (carrier != null) {
            v.put("user_num", carrier.getString("user_num"));
            v.put("company_num", carrier.getString("company_num"));
            v.put("carrier_name", carrier.getString("name"));
            v.put("carrier_tel", carrier.getString("tel"));
            v.put("carrier_headimg", carrier.getString("headimg"));
            v.put("carrier_is_real", carrier.getString("is_real"));
            v.put("carrier_check_state", carrier.getString("check_state"));
            v.put("carrier_company_name", carrier.getString("company_name"));
        }
        return v;
    }

    /** A line as LineDetailMsg reads it: view() and the contacts of both branches. */
    private static JSONObject detail(Call c, JSONObject line) {
        JSONObject v = view(c, line);
        for (String side : new String[]{"start", "arrived"}) {
            List<JSONObject> men = c.store.where(c.store.table("tpon_link_men"), "tpon_num", line.getString(side + "_tpon"));
            v.put(side + "_tpon_link_man", new JSONArray(new ArrayList<Object>(men)));
        }
        return v;
    }

    private static boolean region(JSONObject line, String side, String prov, String city, String county) {
        return (prov.isEmpty() || prov.equals(line.getString(side + "_prov_name")))
                && (city.isEmpty() || city.equals(line.getString(side + "_city_name")))
                && (county.isEmpty() || county.equals(line.getString(side + "_county_name")));
    }

    private static double km(JSONObject line, double lat, double lng) {
        double la1 = Math.toRadians(number(line.getString("start_lat"))), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLn = Math.toRadians(lng - number(line.getString("start_lng")));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLn / 2) * Math.sin(dLn / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double number(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows of page p (from 1) of num rows (10 by default). */
    static JSONArray page(List<JSONObject> rows, Call c) {
        int num = Math.max(c.num("num", 10), 1);
        int from = (Math.max(c.num("p", 1), 1) - 1) * num;
        JSONArray page = new JSONArray();
        for (int i = from; i < rows.size() && i < from + num; i++) page.add(rows.get(i));
        return page;
    }

    /** Now, in seconds, as the app's timestamps are. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
