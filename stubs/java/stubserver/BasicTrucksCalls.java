package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of the stand-in server: the basic screens' calls for a user's trucks and drivers (my trucks
 * / my drivers), POST /basic/NAME. The platform's choices: truck types (table truck_types), sizes
 * (truck_sizes) and brands (truck_brands), with is_show. A user's trucks (table trucks, user_id) and
 * drivers (table drivers, user_id) are checked when sent: state "1" passed, "2" failed. A truck
 * passes when its vehicle licence picture (dl_img) shows its plate, a driver when his driving
 * licence picture shows his name ({@link Pictures}: fields PlateNo, name). Picture fields take
 * upload keys; an empty one on a change keeps the picture.
 */
final class BasicTrucksCalls {

    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    static void register(Routes r) {
        r.basic("trucksDriver", BasicTrucksCalls::choices);
        r.basic("trucksList", c -> list(c, "trucks"));
        r.basic("addTrucksDriver", c -> saveTruck(c, null));
        r.basic("checkTruckInfo", c -> saveTruck(c, own(c, "trucks", "货车不存在")));
        r.basic("deleteTruck", c -> delete(c, "trucks", "货车不存在"));
        r.basic("driverList", c -> list(c, "drivers"));
        r.basic("addMyDriver", c -> saveDriver(c, null));
        r.basic("updateDriver", c -> saveDriver(c, own(c, "drivers", "司机不存在")));
        r.basic("deleteDriver", c -> delete(c, "drivers", "司机不存在"));
    }

    /** openTrucksDriver: the truck types, sizes and brands to choose from. */
    static Object choices(Call c) throws Refusal {
        c.user();
        JSONObject msg = new JSONObject(true);
        msg.put("truck_brand", options(c.store.table("truck_brands")));
        msg.put("truck_size", options(c.store.table("truck_sizes")));
        msg.put("truck_type", options(c.store.table("truck_types")));
        return msg;
    }

    private static JSONArray options(List<JSONObject> table) {
        JSONArray list = new JSONArray();
        for (JSONObject row : table) {
            JSONObject option = new JSONObject(true);
            option.put("id", row.getString("id"));
            option.put("name", row.getString("name"));
            option.put("is_show", row.containsKey("is_show") ? row.getString("is_show") : "1");
            list.add(option);
        }
        return list;
    }

    /** getTrucksList / getDriverList(state): the user's rows in that state, newest first. */
    static Object list(Call c, String table) throws Refusal {
        String uid = c.user().getString("id");
        JSONArray list = new JSONArray();
        for (JSONObject row : c.store.where(c.store.table(table), "user_id", uid)) {
            if (row.getString("state").equals(c.str("state"))) list.add(0, row);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** A row of the user's by the id sent. */
    private static JSONObject own(Call c, String table, String missing) throws Refusal {
        JSONObject row = c.store.byId(c.store.table(table), c.need("id"));
        if (row == null || !row.getString("user_id").equals(c.user().getString("id"))) throw new Refusal(missing);
        return row;
    }

    static Object delete(Call c, String table, String missing) throws Refusal {
        c.store.table(table).remove(own(c, table, missing));
        return "删除成功";
    }

    /** addTrucksDriverList / updateTrucksInfo: plate, type, size, brand, truck and licence pictures. */
    static Object saveTruck(Call c, JSONObject old) throws Refusal {
        JSONObject truck = copy(old);
        String uid = c.user().getString("id");
        String plate = c.need("plate_num").toUpperCase();
        if (!plate.matches(PLATE)) throw new Refusal("车牌号格式不正确");
        for (JSONObject other : c.store.where(c.store.table("trucks"), "user_id", uid)) {
            if (other != old && plate.equals(other.getString("plate_num"))) throw new Refusal("该车牌已添加");
        }
        truck.put("plate_num", plate);
        choose(c, truck, "type", "truck_types");
        choose(c, truck, "size", "truck_sizes");
        choose(c, truck, "brand", "truck_brands");
        picture(c, truck, "img");
        picture(c, truck, "dl_img");
        boolean passed = plate.equals(Pictures.shows(c.store, truck.getString("dl_img")).getString("PlateNo"));
        truck.put("state", passed ? "1" : "2");
        return save(c, "trucks", old, truck, uid);
    }

    /** kind_id chosen among the shown rows of table (kept when not sent on a change); sets kind_name. */
    private static void choose(Call c, JSONObject truck, String kind, String table) throws Refusal {
        String id = c.str(kind + "_id");
        if (id.isEmpty() && truck.containsKey(kind + "_id")) return;
        JSONObject option = c.store.byId(c.store.table(table), id);
        if (option == null || "0".equals(option.getString("is_show"))) throw new Refusal("请选择" + (kind.equals("type") ? "车型" : kind.equals("size") ? "车长" : "品牌"));
        truck.put(kind + "_id", id);
        truck.put(kind + "_name", option.getString("name"));
    }

    /** The picture field: an uploaded key, or empty to keep the one the row has. */
    private static void picture(Call c, JSONObject row, String field) throws Refusal {
        String key = c.str(field);
        if (key.isEmpty() && row.containsKey(field)) return;
        Pictures.shows(c.store, key);
        row.put(field, key);
    }

    /** addDriverList / updateDriverInfo: name, tel, driving licence type (1 C1 ... 7 A3) and picture. */
    static Object saveDriver(Call c, JSONObject old) throws Refusal {
        JSONObject driver = copy(old);
        String uid = c.user().getString("id");
        String name = c.need("name");
        String tel = c.need("tel");
        if (!tel.matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        int type = c.num("dl_type", 0);
        if (type < 1 || type > 7) throw new Refusal("请选择准驾车型");
        for (JSONObject other : c.store.where(c.store.table("drivers"), "user_id", uid)) {
            if (other != old && tel.equals(other.getString("tel"))) throw new Refusal("该司机已添加");
        }
        JSONObject user = c.store.find(c.store.users, "tel", tel);
        driver.put("name", name);
        driver.put("tel", tel);
        driver.put("head_img", user == null ? "" : user.getString("headimg"));
        driver.put("dl_type", String.valueOf(type));
        picture(c, driver, "dl_img");
        driver.put("state", name.equals(Pictures.shows(c.store, driver.getString("dl_img")).getString("name")) ? "1" : "2");
        return save(c, "drivers", old, driver, uid);
    }

    /** The row being checked: a copy of the old one (null when new), so a refusal changes nothing. */
    private static JSONObject copy(JSONObject old) {
        JSONObject row = new JSONObject(true);
        if (old != null) row.putAll(old);
        return row;
    }

    /** Once every check passed: the old row takes the new values, or the new row is added. */
    private static String save(Call c, String table, JSONObject old, JSONObject row, String uid) {
        if (old != null) {
            old.putAll(row);
            return "修改成功";
        }
        row.put("id", c.store.newId());
        row.put("user_id", uid);
        c.store.table(table).add(row);
        return "添加成功";
    }
}
