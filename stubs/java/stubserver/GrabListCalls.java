package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: the calls of the load list (grab-list job): the open loads with
 * their filters and paging, the truck types the filter offers, and calls to shippers.
 */
final class GrabListCalls {

    /** How far "nearby" loads may be from the driver, in km. */
    static final double NEARBY_KM = 100;

    static void register(Routes r) {
        r.on("order", "find_transport_ord_list_api", GrabListCalls::loads);
        r.on("user", "open_truck_add_view_get_data", GrabListCalls::truckTypes);
        r.on("order", "find_transport_ord_teled_api", GrabListCalls::teled);
    }

    /**
     * Api.getNationwideOrderList: the loads nobody has taken yet (state 0), newest first, p-th page
     * of num. Filters: rental_mode; loading / unloading province, city and county (each when not
     * empty); is_incra_city 1 for loads within one city; rental_truck_type (a truck type name) and
     * rental_truck_type2 (a size) against the load's truck; case_lat / case_lng for the loads
     * within NEARBY_KM, nearest first. Guests see the list too.
     */
    static Object loads(Call c) throws Refusal {
        int page = Math.max(1, c.num("p", 1));
        int num = Math.max(1, c.num("num", 10));
        String[] places = {"case_prov_name", "case_city_name", "case_county_name", "aim_prov_name", "aim_city_name", "aim_county_name"};
        double lat = 0, lng = 0;
        boolean nearby = !c.str("case_lat").isEmpty();
        if (nearby) {
            try {
                lat = Double.parseDouble(c.str("case_lat"));
                lng = Double.parseDouble(c.str("case_lng"));
            } catch (NumberFormatException e) {
                throw new Refusal("定位信息错误");
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : c.store.orders) {
            if (!"0".equals(order.getString("state"))) continue;
            if (!matches(order, "rental_mode", c.str("rental_mode"))) continue;
            boolean placesMatch = true;
            for (String place : places) placesMatch &= matches(order, place, c.str(place));
            if (!placesMatch) continue;
            if ("1".equals(c.str("is_incra_city")) && !"1".equals(order.getString("is_incra_city"))) continue;
            String truck = order.getString("rental_truck_type") == null ? "" : order.getString("rental_truck_type");
            if (!truck.contains(c.str("rental_truck_type")) || !truck.contains(c.str("rental_truck_type2"))) continue;
            if (nearby && km(lat, lng, order) > NEARBY_KM) continue;
            found.add(order);
        }
        if (nearby) {
            final double fromLat = lat, fromLng = lng;
            found.sort((a, b) -> Double.compare(km(fromLat, fromLng, a), km(fromLat, fromLng, b)));
        } else {
            found.sort((a, b) -> Long.compare(b.getLongValue("renew_time"), a.getLongValue("renew_time")));
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * num; i < found.size() && i < page * num; i++) {
            JSONObject row = view(found.get(i));
            row.put("is_could_deal", "1");
            list.add(row);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("count", found.size());
        msg.put("list", list);
        return msg;
    }

    /** Api.getTrucksDriver: the truck types, each with its sizes as the JSON text the form reads. */
    static Object truckTypes(Call c) {
        JSONArray types = new JSONArray();
        for (JSONObject type : c.store.table("truck_types")) {
            JSONObject row = new JSONObject(true);
            row.putAll(type);
            row.put("meal", JSON.toJSONString(type.get("meal")));
            types.add(row);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("truck_type", types);
        return msg;
    }

    /** Api.findTransportOrdTeledApi(oid): the driver called the shipper of that load; counted and kept. */
    static Object teled(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject order = c.store.byId(c.store.orders, c.need("oid"));
        if (order == null) throw new Refusal("运单不存在");
        order.put("teled_num", String.valueOf(order.getIntValue("teled_num") + 1));
        JSONObject call = new JSONObject(true);
        call.put("id", c.store.newId());
        call.put("oid", order.getString("id"));
        call.put("uid", user.getString("id"));
        call.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.table("order_teled").add(call);
        return "记录成功";
    }

    private static boolean matches(JSONObject order, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(order.getString(field));
    }

    /** Great-circle distance from (lat, lng) to the load's loading place, in km. */
    static double km(double lat, double lng, JSONObject order) {
        double lat2 = order.getDoubleValue("case_lat"), lng2 = order.getDoubleValue("case_lng");
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A record as the app reads it: fields starting with "_" stay on the server. */
    static JSONObject view(JSONObject record) {
        JSONObject row = new JSONObject(true);
        row.putAll(record);
        for (Iterator<Map.Entry<String, Object>> it = row.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getKey().startsWith("_")) it.remove();
        }
        return row;
    }
}
