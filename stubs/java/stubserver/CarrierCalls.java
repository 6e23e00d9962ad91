package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the special-line carrier's waybills. An order is the carrier's when
 * its carrier_id is his; is_carrier_confirm 2 waits for him, 1 he took it (as a grab does), 3 he
 * refused it. He then sets its driver, who finds it offered (see {@link WaybillCalls}); a driver
 * who refuses it hands it back to him. Only a session logged in as carrier (type 2) lists them.
 */
final class CarrierCalls {

    static void register(Routes r) {
        r.on("order", "carrier_transport_ord_list_api", CarrierCalls::list);
        r.on("order", "transport_ord_carrier_do_confirm", c -> decide(c, "1"));
        r.on("order", "transport_ord_carrier_do_refuse", c -> decide(c, "3"));
        r.on("order", "get_driver_info", c -> driver(c.store.find(c.store.users, "tel", c.need("tel"))));
        r.on("order", "transport_ord_carrier_set_driver", CarrierCalls::setDriver);
    }

    /**
     * Api.getCarrierTransportOrdList, by type: 1 waiting for him, 3 taken with no driver yet or
     * one who has not accepted, 2 on the way with its driver, 4 arrived.
     */
    static Object list(Call c) throws Refusal {
        String uid = c.user().getString("id");
        if (c.session.type != 2) throw new Refusal("请以专线身份登录");
        int type = c.num("type", 0);
        if (type < 1 || type > 4) throw new Refusal("列表类型错误");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : c.store.where(c.store.orders, "carrier_id", uid)) {
            String confirm = order.getString("is_carrier_confirm");
            boolean waitsDriver = !order.containsKey("driver_id") || "2".equals(order.getString("is_driver_confirm"));
            boolean arrived = "3".equals(order.getString("arrived_state"));
            if (type == 1 ? "2".equals(confirm)
                    : "1".equals(confirm) && (type == 3 ? waitsDriver : !waitsDriver && (type == 4) == arrived)) {
                rows.add(order);
            }
        }
        return WaybillCalls.page(c, rows);
    }

    private static JSONObject mine(Call c) throws Refusal {
        JSONObject order = c.store.byId(c.store.orders, c.need("oid"));
        if (order == null || !c.user().getString("id").equals(order.getString("carrier_id"))) throw new Refusal("订单不存在");
        return order;
    }

    /** Api.transportOrdCarrierDoConfirm (is_carrier_confirm "1") / transportOrdCarrierDoRefuse ("3"). */
    static Object decide(Call c, String confirm) throws Refusal {
        JSONObject order = mine(c);
        if (!"2".equals(order.getString("is_carrier_confirm"))) throw new Refusal("订单状态已变化，请刷新");
        order.put("is_carrier_confirm", confirm);
        return "操作成功";
    }

    /** The driver's fields of an order, as a grab sets them: his user's field less "driver_". */
    static final String[] DRIVER_FIELDS = {"driver_id", "driver_name", "driver_tel", "driver_headimg", "truck_plate_num"};

    /** Api.getDriverInfo: a verified driver as UserInfoMsg reads him. */
    static Object driver(JSONObject user) throws Refusal {
        if (user == null) throw new Refusal("未找到该司机");
        if (!"1".equals(user.getString("is_real"))) throw new Refusal("该司机未实名认证");
        JSONObject msg = new JSONObject(true);
        for (String field : new String[]{"id", "name", "tel", "headimg", "score", "truck_plate_num", "truck_type_name", "truck_size_name"}) {
            msg.put(field, user.getString(field));
        }
        return msg;
    }

    /** Api.transportOrdCarrierSetDriver: offers a taken order to a driver (again, until he accepts). */
    static Object setDriver(Call c) throws Refusal {
        JSONObject order = mine(c);
        if (!"1".equals(order.getString("is_carrier_confirm"))) throw new Refusal("请先确认接单");
        if (order.containsKey("driver_id") && !"2".equals(order.getString("is_driver_confirm"))) throw new Refusal("司机已接单，不能改派");
        JSONObject driver = c.store.byId(c.store.users, c.need("driver_id"));
        driver(driver);
        for (String field : DRIVER_FIELDS) order.put(field, driver.getString(field.replace("driver_", "")));
        order.put("state", "2");
        order.put("is_driver_confirm", "2");
        order.put("start_state", "1");
        order.put("arrived_state", "1");
        return "指派成功";
    }
}
