package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of the stand-in server: the home shell's calls: the driver's work state ("1" taking
 * orders, "2" not) and the position the app uploads while the driver takes orders.
 */
final class HomeCalls {

    /** How many positions are kept per driver. */
    static final int TRACK_LENGTH = 500;

    static void register(Routes r) {
        r.on("user", "driver_set_work_state", HomeCalls::workState);
        r.on("location", "driver_uplode_location", HomeCalls::location);
    }

    /** Api.driverSetWorkState: taking orders needs a verified driver with a settled-in truck. */
    static Object workState(Call c) throws Refusal {
        JSONObject user = c.user();
        String state = c.need("is_on_work");
        if (!"1".equals(state) && !"2".equals(state)) throw new Refusal("工作状态错误");
        if ("1".equals(state)) {
            if (!"1".equals(user.getString("is_real"))) throw new Refusal("请先完成实名认证");
            if (!"3".equals(user.getString("check_state"))) throw new Refusal("完成车辆入驻后开启货源推送功能");
        }
        user.put("is_on_work", state);
        return "设置成功";
    }

    /** Api.driverUplodeLocation: one position of the driver, kept with its time. */
    static Object location(Call c) throws Refusal {
        JSONObject user = c.user();
        double lat, lng;
        try {
            lat = Double.parseDouble(c.need("lat"));
            lng = Double.parseDouble(c.need("lng"));
        } catch (NumberFormatException e) {
            throw new Refusal("位置信息错误");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Refusal("位置信息错误");
        List<JSONObject> track = c.store.table("driver_locations");
        JSONObject fix = new JSONObject(true);
        fix.put("uid", user.getString("id"));
        fix.put("lat", c.str("lat"));
        fix.put("lng", c.str("lng"));
        fix.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        track.add(fix);
        if (c.store.where(track, "uid", user.getString("id")).size() > TRACK_LENGTH) {
            track.remove(c.store.find(track, "uid", user.getString("id")));
        }
        return "上传成功";
    }
}
