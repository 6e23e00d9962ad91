package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the withdraw job — the Alipay / WeChat accounts a user binds
 * (table "withdraw_accounts": uid, type 1 WeChat / 2 Alipay, info), withdraw applications from a
 * balance (table "withdrawals", state 2 提现中 when made; they lower the balance at once) and the
 * collected freight the user holds as payee (table "payee_out_cash", out_cash_state 1 未提现,
 * 2 提现中, 3 已提现, 4 已打回), applied for with three vouchers.
 */
final class WithdrawCalls {

    static final String WX = "1";
    static final String ALI_PAY = "2";
    static final String BANK_CARD = "3";

    static void register(Routes r) {
        r.on("withdraw", "bind_account", WithdrawCalls::bindAccount);
        r.on("withdraw", "get_account", WithdrawCalls::accounts);
        r.on("withdraw", "unbind_account", WithdrawCalls::unbindAccount);
        r.on("user", "app_user_out_cash", WithdrawCalls::outCash);
        r.on("out_cash", "get_out_cash_list", WithdrawCalls::history);
        r.on("pc_order", "get_pc_transport_ord_payee_out_cash_list_api", WithdrawCalls::collected);
        r.on("pc_order", "get_pc_transport_ord_payee_out_cash_info", WithdrawCalls::collectedInfo);
        r.on("pc_order", "pc_transport_ord_payee_out_cash_apply", WithdrawCalls::collectedApply);
    }

    /**
     * Api.bindAccount(type, code, account, name): Alipay takes an account in the user's own real
     * name; WeChat takes the code of a WeChat authorisation (none comes here: no WeChat app).
     */
    static Object bindAccount(Call c) throws Refusal {
        JSONObject user = c.user();
        String type = c.str("type");
        if (!WX.equals(type) && !ALI_PAY.equals(type)) throw new Refusal("账号类型错误");
        if (account(c.store, user.getString("id"), type) != null) throw new Refusal("已绑定该类账号，请先解绑");
        JSONObject info = new JSONObject(true);
        if (ALI_PAY.equals(type)) {
            if (c.str("account").isEmpty()) throw new Refusal("请输入支付宝账号");
            if (!c.str("name").equals(user.getString("name"))) throw new Refusal("支付宝实名须与本人一致");
            info.put("account", c.str("account"));
            info.put("name", c.str("name"));
        } else {
            String code = c.str("code");
            if (code.isEmpty() || "null".equals(code)) throw new Refusal("微信授权失败");
            info.put("nickname", code);
        }
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", user.getString("id"));
        row.put("type", type);
        row.put("info", info);
        c.store.table("withdraw_accounts").add(row);
        return "绑定成功";
    }

    /** Api.getAccount: the user's bound accounts as AccountType reads them. */
    static Object accounts(Call c) throws Refusal {
        JSONArray list = new JSONArray();
        for (JSONObject row : c.store.where(c.store.table("withdraw_accounts"), "uid", c.user().getString("id"))) {
            JSONObject account = new JSONObject(true);
            account.put("type", row.getString("type"));
            account.put("info", row.getJSONObject("info"));
            list.add(account);
        }
        return list;
    }

    /** Api.unbindAccount(type). */
    static Object unbindAccount(Call c) throws Refusal {
        JSONObject row = account(c.store, c.user().getString("id"), c.str("type"));
        if (row == null) throw new Refusal("未绑定该账号");
        c.store.table("withdraw_accounts").remove(row);
        return "解绑成功";
    }

    /**
     * Api.cashMoneyNew(much, card_num, pay_pwd, balance_type, voucher_list, account_type): with the
     * pay password, an amount up to the balance (1 balance, 2 payee_balance; the latter with at
     * least one uploaded voucher) to a bound card (account_type 3, card_num) or the bound Alipay (2)
     * or WeChat (1) account. The amount leaves the balance now; the application waits (state 2).
     */
    static Object outCash(Call c) throws Refusal {
        JSONObject user = c.user();
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        String balanceType = c.str("balance_type");
        if (!"1".equals(balanceType) && !"2".equals(balanceType)) throw new Refusal("余额类型错误");
        BigDecimal much = WalletCalls.amount(c.str("much"));
        BigDecimal balance = WalletCalls.money(user.getString("2".equals(balanceType) ? "payee_balance" : "balance"));
        if (balance.compareTo(much) < 0) throw new Refusal("可提现余额不足");
        String to = outAccount(c.store, user.getString("id"), c.str("account_type"), c.str("card_num"));
        JSONArray vouchers = c.params.getJSONArray("voucher_list");
        if ("2".equals(balanceType)) {
            if (vouchers == null || vouchers.isEmpty()) throw new Refusal("请上传提现凭证");
            for (Object key : vouchers) if (!c.store.hasFile(String.valueOf(key))) throw new Refusal("凭证图片不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", c.store.newId());
        row.put("uid", user.getString("id"));
        row.put("much", much.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("balance_type", balanceType);
        row.put("account_type", c.str("account_type"));
        row.put("account", to);
        row.put("voucher_list", vouchers == null ? new JSONArray() : vouchers);
        row.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("state", "2");
        c.store.table("withdrawals").add(row);
        WalletCalls.addRecord(c.store, user, balanceType, much, "2", "提现", "TX" + row.getString("id"), to);
        return "提现申请成功";
    }

    /** Api.getWithdrawalHistory(p, balance_type): the user's applications, newest first. */
    static Object history(Call c) throws Refusal {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : c.store.where(c.store.table("withdrawals"), "uid", c.user().getString("id"))) {
            if (row.getString("balance_type").equals(c.str("balance_type"))) rows.add(row);
        }
        return WalletCalls.page(c, WalletCalls.newestFirst(rows, "creat_time"));
    }

    /** Api.getPCTransportOrdPayeeOutCashList(out_cash_state, p): the user's collected freight in that state. */
    static Object collected(Call c) throws Refusal {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : c.store.where(c.store.table("payee_out_cash"), "payee_id", c.user().getString("id"))) {
            if (row.getString("out_cash_state").equals(c.str("out_cash_state"))) rows.add(row);
        }
        return WalletCalls.page(c, WalletCalls.newestFirst(rows, "time"));
    }

    /** Api.getPCTransportOrdPayeeOutCashInfo(id). */
    static Object collectedInfo(Call c) throws Refusal {
        return collectedRow(c);
    }

    /**
     * Api.pcTransportOrdPayeeOutCashApply(id, voucher_key, payee_explain, payee_flow, out_cash_type,
     * out_cash_account, pay_pwd): with the pay password, a 未提现 or 已打回 row with its three
     * vouchers (uploaded, or those it was sent back with), to a bound card (out_cash_type 1, its number) or the bound WeChat (2) or
     * Alipay (3) account, becomes 提现中.
     */
    static Object collectedApply(Call c) throws Refusal {
        JSONObject user = c.user();
        JSONObject row = collectedRow(c);
        WalletCalls.checkPayPwd(user, c.str("pay_pwd"));
        String state = row.getString("out_cash_state");
        if (!"1".equals(state) && !"4".equals(state)) throw new Refusal("该笔运费不能申请提现");
        for (String key : new String[]{"voucher_key", "payee_explain", "payee_flow"}) {
            String k = c.str(key);
            if (k.isEmpty() || !c.store.hasFile(k) && !k.equals(row.getString(key))) throw new Refusal("请上传全部凭证");
        }
        String type = c.str("out_cash_type");
        String accountType = "1".equals(type) ? BANK_CARD : "2".equals(type) ? WX : "3".equals(type) ? ALI_PAY : "";
        String to = outAccount(c.store, user.getString("id"), accountType, c.str("out_cash_account"));
        row.put("voucher_key", c.str("voucher_key"));
        row.put("payee_explain", c.str("payee_explain"));
        row.put("payee_flow", c.str("payee_flow"));
        row.put("out_cash_type", type);
        row.put("out_cash_account", to);
        row.put("apply_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("check_reason", "");
        row.put("out_cash_state", "2");
        return "申请成功";
    }

    private static JSONObject collectedRow(Call c) throws Refusal {
        JSONObject row = c.store.byId(c.store.table("payee_out_cash"), c.need("id"));
        if (row == null || !row.getString("payee_id").equals(c.user().getString("id"))) throw new Refusal("记录不存在");
        return row;
    }

    /** Where the money goes: the card's number, or the bound Alipay account / WeChat nickname. */
    private static String outAccount(Store store, String uid, String accountType, String cardNum) throws Refusal {
        if (BANK_CARD.equals(accountType)) {
            if (WalletCalls.card(store, uid, cardNum) == null) throw new Refusal("请选择或绑定银行卡");
            return cardNum;
        }
        if (!WX.equals(accountType) && !ALI_PAY.equals(accountType)) throw new Refusal("提现方式错误");
        JSONObject account = account(store, uid, accountType);
        if (account == null) throw new Refusal(WX.equals(accountType) ? "请先绑定微信" : "请先绑定支付宝");
        JSONObject info = account.getJSONObject("info");
        return WX.equals(accountType) ? info.getString("nickname") : info.getString("account");
    }

    private static JSONObject account(Store store, String uid, String type) {
        for (JSONObject row : store.where(store.table("withdraw_accounts"), "uid", uid)) {
            if (row.getString("type").equals(type)) return row;
        }
        return null;
    }
}
