package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * Part of the stand-in server: the payee job (设置代收). A driver names another real-named user
 * as payee, who is paid the driver's freight; the relation is kept on the driver as payee_id,
 * payee_name, payee_tel, payee_headimg, payee_id_card_num, payee_relation, payee_relation_proof
 * and payee_set_time. Every change asks for the pay password of the user making it.
 */
final class PayeeCalls {

    private static final String[] PAYEE_FIELDS = {"payee_id", "payee_name", "payee_tel", "payee_headimg",
            "payee_id_card_num", "payee_relation", "payee_relation_proof", "payee_set_time"};

    static void register(Routes r) {
        r.on("user", "get_payee_info", PayeeCalls::payeeInfo);
        r.on("user", "driver_set_payee_info", PayeeCalls::setPayee);
        r.on("user", "driver_unset_payee", PayeeCalls::unsetPayee);
        r.on("user", "get_my_payee_list", PayeeCalls::myPayees);
        r.on("user", "driver_unset_other_payee", PayeeCalls::unsetOther);
        r.on("user", "app_user_payee_transfer", PayeeCalls::transfer);
    }

    /** Api.getPayeeInfo(payee_tel): a real-named user other than the caller, found by phone. */
    static Object payeeInfo(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject payee = c.store.find(c.store.users, "tel", c.need("payee_tel"));
        if (payee == null) throw new Refusal("该手机号未注册");
        if (payee == user) throw new Refusal("不能设置自己为收款人");
        if (!"1".equals(payee.getString("is_real"))) throw new Refusal("收款人未实名认证");
        return brief(payee);
    }

    /** Api.setPayeeInfo(payee_id, payee_relation, payee_relation_proof, pay_pwd). */
    static Object setPayee(Call c) throws Refusal {
        JSONObject user = c.user();
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        if (!isEmpty(user.getString("payee_id"))) throw new Refusal("已设置收款人，请先解除");
        JSONObject payee = c.store.byId(c.store.users, c.need("payee_id"));
        if (payee == null || payee == user || !"1".equals(payee.getString("is_real"))) throw new Refusal("收款人不存在或未实名认证");
        String relation = c.need("payee_relation");
        String proof = c.str("payee_relation_proof");
        if (!proof.isEmpty() && !c.store.hasFile(proof)) throw new Refusal("关系证明图片不存在");
        user.put("payee_id", payee.getString("id"));
        user.put("payee_name", payee.getString("name"));
        user.put("payee_tel", payee.getString("tel"));
        user.put("payee_headimg", payee.getString("headimg"));
        user.put("payee_id_card_num", payee.getString("id_card_num"));
        user.put("payee_relation", relation);
        user.put("payee_relation_proof", proof);
        user.put("payee_set_time", String.valueOf(System.currentTimeMillis() / 1000));
        return "设置成功";
    }

    /** Api.driverUnsetPayee(pay_pwd): the caller's freight is paid to the caller again. */
    static Object unsetPayee(Call c) throws Refusal {
        JSONObject user = c.user();
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        if (isEmpty(user.getString("payee_id"))) throw new Refusal("未设置收款人");
        clear(user);
        return "解除成功";
    }

    /** Api.getMyPayeeList: the drivers whose payee the caller is. */
    static Object myPayees(Call c) throws Refusal {
        JSONArray list = new JSONArray();
        for (JSONObject driver : c.store.where(c.store.users, "payee_id", c.user().getString("id"))) {
            list.add(brief(driver));
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** Api.unsetOtherPayee(pay_pwd, uid): the caller stops being that driver's payee. */
    static Object unsetOther(Call c) throws Refusal {
        JSONObject user = c.user();
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        JSONObject driver = c.store.byId(c.store.users, c.need("uid"));
        if (driver == null || !user.getString("id").equals(driver.getString("payee_id"))) throw new Refusal("该司机未设置您为收款人");
        clear(driver);
        return "解除成功";
    }

    /** Api.appUserPayeeTransfer(aim_uid, much, pay_pwd): freight balance to the caller's payee. */
    static Object transfer(Call c) throws Refusal {
        JSONObject user = c.user();
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        String aim = c.need("aim_uid");
        if (!aim.equals(user.getString("payee_id"))) throw new Refusal("只能转给您的收款人");
        JSONObject payee = c.store.byId(c.store.users, aim);
        if (payee == null) throw new Refusal("收款人不存在");
        BigDecimal much = WalletCalls.amount(c.str("much"));
        if (WalletCalls.money(user.getString("balance")).compareTo(much) < 0) throw new Refusal("余额不足");
        WalletCalls.addRecord(c.store, user, "1", much, "2", "转给收款人", "", payee.getString("name"));
        WalletCalls.addRecord(c.store, payee, "1", much, "1", "司机转入", "", user.getString("name"));
        return "转账成功";
    }

    private static JSONObject brief(JSONObject user) {
        JSONObject msg = new JSONObject(true);
        msg.put("id", user.getString("id"));
        msg.put("name", user.getString("name"));
        msg.put("tel", user.getString("tel"));
        msg.put("headimg", user.getString("headimg"));
        return msg;
    }

    private static void clear(JSONObject user) {
        for (String field : PAYEE_FIELDS) user.remove(field);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
