package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the driver's waybills. An order is the driver's when its driver_id
 * is his. Its flags ("1" yes / "2" no unless said) move with the calls: state 2 with
 * is_driver_confirm 2 is offered to him (待接单); taken (is_driver_confirm 1) it runs with
 * start_state 1 → 3 (departed) and arrived_state 1 → 3, when state becomes 3 (已到货). The
 * shipper's side sets is_payed_freight; the rating sets is_driver_eva. receipt_type 1 no receipt,
 * 2 a photo the driver uploads (is_upl_receipt), 3 a paper one mailed to the address in the table
 * "receipts". On-the-way pictures go to the table "ontheway_imgs"; taking, departing and arriving
 * each add a line to "order_records".
 */
final class WaybillCalls {

    static void register(Routes r) {
        r.on("order", "driver_transport_ord_list_api", WaybillCalls::list);
        r.on("order", "transport_ord_driver_do_confirm", WaybillCalls::accept);
        r.on("order", "transport_ord_driver_do_refuse", WaybillCalls::refuse);
        r.on("order", "transport_ord_driver_start", WaybillCalls::depart);
        r.on("order", "transport_ord_driver_arrived", c -> arrive(c, false));
        r.on("order", "incra_city_ord_driver_arrived", c -> arrive(c, true));
        r.on("order", "transport_ord_upl_ontheway_img", WaybillCalls::uploadOnWay);
        r.on("order", "get_transport_ord_ontheway_img", WaybillCalls::onWayImages);
        r.on("order", "transport_ord_receipt_do_add_api", WaybillCalls::addReceipt);
        r.on("order", "get_transport_ord_receipt_info", WaybillCalls::receipt);
    }

    /** The list call's filters; each one given must equal the order's field of that name. */
    private static final String[] FILTERS = {"state", "is_driver_confirm", "arrived_state", "is_payed_freight", "is_driver_eva"};
    /** A driver's order without these fields (one a grab just gave him) has these values. */
    private static final String[][] DEFAULTS = {{"is_driver_confirm", "1"}, {"start_state", "1"}, {"arrived_state", "1"},
            {"is_payed_freight", "2"}, {"is_driver_eva", "2"}, {"receipt_type", "1"}, {"is_upl_receipt", "2"},
            {"has_carrier", "2"}, {"is_shipper_stop_deal", "2"}, {"is_driver_stop_deal", "2"}};

    /** Api.getDriverConfirm / newOrderList / arrivedOrderList / toEvaOrderList / hasEvaOrderList. */
    static Object list(Call c) throws Refusal {
        String uid = c.user().getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : c.store.where(c.store.orders, "driver_id", uid)) {
            boolean match = true;
            for (String filter : FILTERS) {
                match &= c.str(filter).isEmpty() || c.str(filter).equals(fill(order).getString(filter));
            }
            if (match) rows.add(order);
        }
        return page(c, rows);
    }

    /** Rows p (from 1) of num rows each, under "list". */
    static JSONObject page(Call c, List<JSONObject> rows) {
        int num = Math.max(1, c.num("num", 10));
        int from = Math.min(rows.size(), (Math.max(1, c.num("p", 1)) - 1) * num);
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + num)))));
        return msg;
    }

    static JSONObject fill(JSONObject order) {
        for (String[] field : DEFAULTS) order.putIfAbsent(field[0], field[1]);
        order.putIfAbsent("ord_num_upload", order.getString("ord_num"));
        return order;
    }

    /** The session user's order named by oid (or by ord_num when field says so). */
    static JSONObject mine(Call c, String field) throws Refusal {
        JSONObject order = c.store.find(c.store.orders, field.equals("oid") ? "id" : field, c.need(field));
        if (order == null || !c.user().getString("id").equals(order.getString("driver_id"))) throw new Refusal("订单不存在");
        return fill(order);
    }

    private static JSONObject offered(Call c) throws Refusal {
        JSONObject order = mine(c, "oid");
        if (!"2".equals(order.getString("state")) || !"2".equals(order.getString("is_driver_confirm"))) {
            throw new Refusal("订单状态已变化，请刷新");
        }
        return order;
    }

    /** Api.driverAccept: the driver takes an order offered to him. */
    static Object accept(Call c) throws Refusal {
        JSONObject order = offered(c);
        order.put("is_driver_confirm", "1");
        order.put("start_state", "1");
        order.put("arrived_state", "1");
        GrabCalls.record(c.store, order, "司机" + c.user().getString("name") + "接单");
        return "接单成功";
    }

    /** Api.driverRefuse: a carrier's order goes back to its carrier, any other to the hall. */
    static Object refuse(Call c) throws Refusal {
        JSONObject order = offered(c);
        for (String field : CarrierCalls.DRIVER_FIELDS) order.remove(field);
        order.remove("is_driver_confirm");
        if (!"1".equals(order.getString("has_carrier"))) order.put("state", "0");
        return "已拒绝";
    }

    private static JSONObject running(Call c) throws Refusal {
        JSONObject order = mine(c, "oid");
        if (!"2".equals(order.getString("state")) || !"1".equals(order.getString("is_driver_confirm"))) {
            throw new Refusal("订单不在运输中");
        }
        return order;
    }

    /** Api.transportOrdDriverStart: departs once; lat / lng where (none for some orders). */
    static Object depart(Call c) throws Refusal {
        JSONObject order = running(c);
        if (!"1".equals(order.getString("start_state"))) throw new Refusal("订单已发车");
        order.put("start_state", "3");
        order.put("start_lat", c.str("lat"));
        order.put("start_lng", c.str("lng"));
        order.put("start_time", String.valueOf(System.currentTimeMillis() / 1000));
        GrabCalls.record(c.store, order, "司机" + c.user().getString("name") + "确认发车");
        return "发车成功";
    }

    /** Api.transportOrdDriverArrived (intraCity false) / incraCityTransportOrdDriverArrived. */
    static Object arrive(Call c, boolean intraCity) throws Refusal {
        JSONObject order = running(c);
        if (intraCity != "1".equals(order.getString("is_incra_city"))) throw new Refusal(intraCity ? "非同城订单" : "同城订单请按同城到货");
        if (!"3".equals(order.getString("start_state"))) throw new Refusal("请先确认发车");
        order.put("arrived_state", "3");
        order.put("state", "3");
        order.put("arrived_lat", c.str("lat"));
        order.put("arrived_lng", c.str("lng"));
        order.put("arrived_time", String.valueOf(System.currentTimeMillis() / 1000));
        GrabCalls.record(c.store, order, "司机" + c.user().getString("name") + "确认到货");
        return "到货成功";
    }

    /** The comma-separated upload keys of img_key, each a file this server holds. */
    private static String[] uploaded(Call c) throws Refusal {
        String[] keys = c.need("img_key").split(",");
        for (String key : keys) {
            if (!c.store.hasFile(key.trim())) throw new Refusal("图片未上传成功，请重新上传");
        }
        return keys;
    }

    /** Api.uploadOnWay: one row of ontheway_imgs a picture, with the remark. */
    static Object uploadOnWay(Call c) throws Refusal {
        JSONObject order = mine(c, "oid");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        for (String key : uploaded(c)) {
            JSONObject row = new JSONObject(true);
            row.put("id", c.store.newId());
            row.put("oid", order.getString("id"));
            row.put("img_key", key.trim());
            row.put("mark", c.str("mark"));
            row.put("time", time);
            row.put("user_name", c.user().getString("name"));
            c.store.table("ontheway_imgs").add(row);
        }
        return "上传成功";
    }


    /** Api.getOrderDetail(oid): the pictures of the order of its driver or carrier, newest first. */
    static Object onWayImages(Call c) throws Refusal {
        JSONObject order = c.store.byId(c.store.orders, c.need("oid"));
        String uid = c.user().getString("id");
        if (order == null || !uid.equals(order.getString("driver_id")) && !uid.equals(order.getString("carrier_id"))) {
            throw new Refusal("订单不存在");
        }
        List<JSONObject> rows = new ArrayList<>(c.store.where(c.store.table("ontheway_imgs"), "oid", order.getString("id")));
        rows.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(rows)));
        return msg;
    }

    /** Api.transport_ord_receipt_do_add_api: the photo receipt of a receipt_type 2 order. */
    static Object addReceipt(Call c) throws Refusal {
        JSONObject order = mine(c, "ord_num");
        if (!"2".equals(order.getString("receipt_type"))) throw new Refusal("该订单无需上传回单");
        String keys = String.join(",", uploaded(c));
        JSONObject receipt = c.store.find(c.store.table("receipts"), "ord_num", order.getString("ord_num"));
        if (receipt == null) {
            receipt = new JSONObject(true);
            receipt.put("id", c.store.newId());
            receipt.put("ord_num", order.getString("ord_num"));
            receipt.put("driver_id", order.getString("driver_id"));
            c.store.table("receipts").add(receipt);
        }
        receipt.put("img_key", keys);
        receipt.put("check_state", "1");
        receipt.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("is_upl_receipt", "1");
        return "上传成功";
    }

    /** Api.get_transport_ord_receipt_info: the receipt of the driver's order (mail address ...). */
    static Object receipt(Call c) throws Refusal {
        JSONObject order = mine(c, "ord_num");
        JSONObject receipt = c.store.find(c.store.table("receipts"), "ord_num", order.getString("ord_num"));
        if (receipt == null) throw new Refusal("暂无回单信息");
        return receipt;
    }
}
