package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in server: the wallet job — the user's balances (balance: 运费余额,
 * payee_balance: 代收余额), the fund records of each (table "fund_records"), recharge orders
 * (table "recharges": Alipay / WeChat orders that stay unpaid until {@link #paid} marks one paid,
 * as the payment side would tell the server) and the bank cards bound to the user (table
 * "bank_cards"; the bank is known from the card's first digits, table "bank_bins"). Its register
 * also registers the area's other classes, WithdrawCalls and PayeeCalls (seed: seed-wallet.json).
 */
public final class WalletCalls {

    static void register(Routes r) {
        r.on("user", "open_wallet_get_data", WalletCalls::wallet);
        r.on("user", "app_user_running_account_list", WalletCalls::records);
        r.on("user", "app_user_running_account_detail", WalletCalls::recordDetail);
        r.on("user", "app_user_recharge_by_wxpay", WalletCalls::rechargeByWx);
        r.on("user", "app_user_recharge_by_alipay", WalletCalls::rechargeByAlipay);
        r.plain("act", "get_alipay_token", WalletCalls::alipayToken);
        r.on("bankcard", "get_binded_bankcard_list", WalletCalls::cards);
        r.on("bankcard", "bind_bankcard", WalletCalls::bindCard);
        r.on("bankcard", "del_binded_bankcard", WalletCalls::unbindCard);
        r.on("user", "bankbard_ocr", WalletCalls::cardOcr);
        WithdrawCalls.register(r);
        PayeeCalls.register(r);
    }

    /** Api.openWalletGetDate: the balances and how many cards are bound. */
    static Object wallet(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject msg = new JSONObject(true);
        msg.put("balance", user.getString("balance"));
        msg.put("payee_balance", user.getString("payee_balance"));
        msg.put("cargo_balance", user.getString("cargo_balance"));
        msg.put("bankcard_num", c.store.where(c.store.table("bank_cards"), "uid", user.getString("id")).size());
        return msg;
    }

    /** Api.fundRecord(balance_type, p): the records of one balance, newest first, 10 a page. */
    static Object records(Call c) throws Refusal {
        String uid = c.user().getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : c.store.where(c.store.table("fund_records"), "uid", uid)) {
            if (row.getString("balance_type").equals(c.str("balance_type"))) rows.add(row);
        }
        return page(c, newestFirst(rows, "time"));
    }

    /** Api.fundRecordDetail(id): one of the user's records (ord_info {} when it has no order). */
    static Object recordDetail(Call c) throws Refusal {
        JSONObject row = c.store.byId(c.store.table("fund_records"), c.need("id"));
        if (row == null || !row.getString("uid").equals(c.user().getString("id"))) throw new Refusal("记录不存在");
        JSONObject msg = new JSONObject(true);
        msg.putAll(row);
        if (msg.get("ord_info") == null) msg.put("ord_info", new JSONObject());
        return msg;
    }

    /** Api.wechatPayFreight(much): an unpaid WeChat order; the answer is the SDK's PayReq. */
    static Object rechargeByWx(Call c) throws Refusal {
        JSONObject order = recharge(c, c.user().getString("id"), "wxpay", null);
        JSONObject msg = new JSONObject(true);
        msg.put("appid", "wx0000000000000000");
        msg.put("partnerid", "1000000000");
        msg.put("prepayid", order.getString("ord_num"));
        msg.put("noncestr", c.server.keys().randomHex(8));
        msg.put("timestamp", System.currentTimeMillis() / 1000);
        msg.put("sign", c.server.keys().randomHex(16));
        return msg;
    }

    /** Api.appUserRechargeByAlipay(much): an unpaid Alipay order; token is its order string. */
    static Object rechargeByAlipay(Call c) throws Refusal {
        return alipayOrder(recharge(c, c.user().getString("id"), "alipay", null));
    }

    /**
     * Api.testAlipay: the plain act=get_alipay_token call with its own much and ord_num; the order
     * belongs to no user, so paying it would credit nobody.
     */
    static Object alipayToken(Call c) throws Refusal {
        return alipayOrder(recharge(c, null, "alipay", c.need("ord_num")));
    }

    /**
     * What the payment side tells the server once an order is paid: the order's user gets the
     * amount on the freight balance and a 充值 record. False for an unknown or already paid order.
     */
    public static boolean paid(StubServer server, String ordNum) {
        Store store = server.store();
        synchronized (store) {
            JSONObject order = store.find(store.table("recharges"), "ord_num", ordNum);
            if (order == null || !"0".equals(order.getString("state"))) return false;
            order.put("state", "1");
            JSONObject user = store.byId(store.users, order.getString("uid"));
            if (user != null) {
                BigDecimal much = money(order.getString("much"));
                addRecord(store, user, "1", much, "1", "充值", ordNum,
                        "alipay".equals(order.getString("way")) ? "支付宝充值" : "微信充值");
            }
            return true;
        }
    }

    /** Api.bankCard: the user's cards. */
    static Object cards(Call c) throws Refusal {
        JSONObject msg = new JSONObject(true);
        msg.put("list", new JSONArray(new ArrayList<Object>(
                c.store.where(c.store.table("bank_cards"), "uid", c.user().getString("id")))));
        return msg;
    }

    /** Api.addBankCard(card_num): a real-named user's own card, of a known bank, bound once. */
    static Object bindCard(Call c) throws Refusal {
        JSONObject user = c.user();
        if (!"1".equals(user.getString("is_real"))) throw new Refusal("请先实名认证");
        String num = c.need("card_num");
        if (!num.matches("\\d{16,19}") || !luhn(num)) throw new Refusal("银行卡号不正确");
        JSONObject bin = null;
        for (JSONObject row : c.store.table("bank_bins")) {
            if (num.startsWith(row.getString("bin"))) bin = row;
        }
        if (bin == null) throw new Refusal("暂不支持该银行的卡");
        for (JSONObject card : c.store.where(c.store.table("bank_cards"), "uid", user.getString("id"))) {
            if (card.getString("card_num").equals(num)) throw new Refusal("该银行卡已绑定");
        }
        JSONObject card = new JSONObject(true);
        card.put("id", c.store.newId());
        card.put("uid", user.getString("id"));
        card.put("card_num", num);
        card.put("bank_cname", bin.getString("bank_cname"));
        card.put("color", bin.getString("color"));
        card.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.table("bank_cards").add(card);
        return "绑定成功";
    }

    /** Api.unBindCard(id): removes one of the user's cards. */
    static Object unbindCard(Call c) throws Refusal {
        JSONObject card = c.store.byId(c.store.table("bank_cards"), c.need("id"));
        if (card == null || !card.getString("uid").equals(c.user().getString("id"))) throw new Refusal("银行卡不存在");
        c.store.table("bank_cards").remove(card);
        return "解绑成功";
    }

    /**
     * Api.bankbardOcr(bankcard_img): the photo must be one uploaded here; this server reads no
     * pictures, so it answers that no number was found and the number is typed instead.
     */
    static Object cardOcr(Call c) throws Refusal {
        c.user();
        if (!c.store.hasFile(c.need("bankcard_img"))) throw new Refusal("图片不存在");
        throw new Refusal("未识别到银行卡号，请手动输入");
    }

    /** The user's card with that number, or null. */
    static JSONObject card(Store store, String uid, String num) {
        for (JSONObject card : store.where(store.table("bank_cards"), "uid", uid)) {
            if (card.getString("card_num").equals(num)) return card;
        }
        return null;
    }

    /** Refuses unless the user has a pay password and pwd is it. */
    static void checkPayPwd(JSONObject user, String pwd) throws Refusal {
        if (user.getIntValue("has_pay_pwd") != 1 || user.getString("_pay_pwd") == null) throw new Refusal("请先设置支付密码");
        if (pwd == null || pwd.isEmpty()) throw new Refusal("请输入支付密码");
        if (!pwd.equals(user.getString("_pay_pwd"))) throw new Refusal("支付密码错误");
    }

    /** A positive amount of money with at most two decimals, or a refusal. */
    static BigDecimal amount(String text) throws Refusal {
        BigDecimal much = money(text);
        if (much == null || much.signum() <= 0 || much.scale() > 2) throw new Refusal("请输入正确的金额");
        return much;
    }

    static BigDecimal money(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Moves much into (aos 1) or out of (aos 2) the user's balance of that type (1 balance,
     * 2 payee_balance) and writes the fund record; the caller checks an outgoing amount first.
     */
    static JSONObject addRecord(Store store, JSONObject user, String balanceType, BigDecimal much, String aos,
                                String actType, String ordNum, String mark) {
        String field = "2".equals(balanceType) ? "payee_balance" : "balance";
        BigDecimal now = money(user.getString(field));
        now = ("1".equals(aos) ? now.add(much) : now.subtract(much)).setScale(2, RoundingMode.HALF_UP);
        user.put(field, now.toPlainString());
        JSONObject row = new JSONObject(true);
        row.put("id", store.newId());
        row.put("uid", user.getString("id"));
        row.put("ord_num", ordNum);
        row.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("much", much.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("balance_type", balanceType);
        row.put("balance", user.getString("balance"));
        row.put("payee_balance", user.getString("payee_balance"));
        row.put("cargo_balance", user.getString("cargo_balance"));
        row.put("aos", aos);
        row.put("act_type", actType);
        row.put("mark", mark);
        store.table("fund_records").add(row);
        return row;
    }

    /** Rows sorted by a seconds field, newest first (then by id, newest first). */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String timeField) {
        rows.sort(Comparator.comparing((JSONObject row) -> Long.parseLong(row.getString(timeField)))
                .thenComparing(row -> Long.parseLong(row.getString("id"))).reversed());
        return rows;
    }

    /** Page p (from 1) of num rows (default 10): {max: all rows, list: the page}. */
    static JSONObject page(Call c, List<JSONObject> rows) {
        int num = Math.max(1, c.num("num", 10));
        int from = Math.max(0, (c.num("p", 1) - 1) * num);
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(rows.size()));
        msg.put("list", new JSONArray(new ArrayList<Object>(rows.subList(Math.min(from, rows.size()), Math.min(from + num, rows.size())))));
        return msg;
    }

    private static JSONObject recharge(Call c, String uid, String way, String ordNum) throws Refusal {
        BigDecimal much = amount(c.str("much"));
        JSONObject order = new JSONObject(true);
        order.put("id", c.store.newId());
        order.put("ord_num", ordNum != null ? ordNum : "RC" + order.getString("id"));
        order.put("uid", uid);
        order.put("much", much.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.put("way", way);
        order.put("state", "0");
        order.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.table("recharges").add(order);
        return order;
    }

    private static JSONObject alipayOrder(JSONObject order) {
        JSONObject msg = new JSONObject(true);
        msg.put("token", "out_trade_no=" + order.getString("ord_num") + "&total_amount=" + order.getString("much")
                + "&subject=充值");
        msg.put("ord_num", order.getString("ord_num"));
        return msg;
    }

    private static boolean luhn(String num) {
        int sum = 0;
        for (int i = 0; i < num.length(); i++) {
            int d = num.charAt(num.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
