package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the basic screens' accounts calls (POST /basic/NAME, see
 * {@link BasicGate}) — the upload token, the company verification of the other version (a business
 * licence picture and a contact phone, in the table "companies" that {@link CompanyCalls} keeps),
 * the fund records of the freight balance (table "fund_records" of {@link WalletCalls}) and the bank
 * cards (table "bank_cards", bound by WalletCalls' rules).
 */
final class BasicAccountsCalls {

    /** The card type the basic list shows: the banks the server knows (table bank_bins) issue debit cards. */
    private static final String DEBIT = "储蓄卡";

    static void register(Routes r) {
        r.basic("getQiniuToken", ResCalls::uploadToken);
        r.basic("verifyCompany", BasicAccountsCalls::verifyCompany);
        r.basic("fundRecord", BasicAccountsCalls::fundRecord);
        r.basic("fundFlowDetail", BasicAccountsCalls::fundFlowDetail);
        r.basic("bankCard", BasicAccountsCalls::bankCards);
        r.basic("addBankCard", WalletCalls::bindCard);
    }

    /**
     * verifyCompany(img_key, tel): the user's company sent for review (check_state 2) with the
     * licence picture, its name and credit code as the licence shows them, and the contact phone.
     */
    static Object verifyCompany(Call c) throws Refusal {
        JSONObject user = c.user();
        String state = CompanyCalls.status(c.store, user);
        if ("2".equals(state)) throw new Refusal("企业认证审核中，请勿重复提交");
        if ("3".equals(state)) throw new Refusal("企业认证已通过");
        String tel = c.str("tel");
        if (!tel.matches("[0-9-]{7,20}")) throw new Refusal("联系电话格式不正确");
        String key = c.need("img_key");
        JSONObject licence = Pictures.shows(c.store, key);
        JSONObject company = c.store.find(c.store.table("companies"), "uid", user.getString("id"));
        if (company == null) {
            company = new JSONObject(true);
            company.put("id", c.store.newId());
            company.put("uid", user.getString("id"));
            company.put("user_num", user.getString("user_num"));
            company.put("company_num", "C" + company.getString("id"));
            c.store.table("companies").add(company);
        }
        company.put("license_img", key);
        company.put("company_tel", tel);
        company.put("company_name", licence.getString("company_name"));
        company.put("company_code", licence.getString("company_code"));
        company.put("check_state", "2");
        company.put("cert_mark", "");
        for (String field : new String[]{"license_img", "company_tel", "company_name", "company_code", "company_num"}) {
            user.put(field, company.getString(field));
        }
        return "提交成功";
    }

    /** fundRecord: the records of the user's freight balance, newest first: {max, list}. */
    static Object fundRecord(Call c) throws Refusal {
        List<JSONObject> rows = balanceRecords(c);
        JSONArray list = new JSONArray();
        for (JSONObject row : WalletCalls.newestFirst(rows, "time")) list.add(view(c.store, row));
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(rows.size()));
        msg.put("list", list);
        return msg;
    }

    /** fundFlowDetail(ord_num): the user's newest freight-balance record of that number. */
    static Object fundFlowDetail(Call c) throws Refusal {
        String ordNum = c.need("ord_num");
        for (JSONObject row : WalletCalls.newestFirst(balanceRecords(c), "time")) {
            if (!ordNum.equals(row.getString("ord_num"))) continue;
            JSONObject msg = view(c.store, row);
            msg.put("complate_time", msg.remove("time"));
            return msg;
        }
        throw new Refusal("记录不存在");
    }

    /** bankCard: the user's cards as {list: {list: [...]}}. */
    static Object bankCards(Call c) throws Refusal {
        JSONArray cards = new JSONArray();
        for (JSONObject row : c.store.where(c.store.table("bank_cards"), "uid", c.user().getString("id"))) {
            JSONObject card = new JSONObject(true);
            card.putAll(row);
            card.remove("uid");
            if (card.getString("bankcard_type") == null) card.put("bankcard_type", DEBIT);
            cards.add(card);
        }
        JSONObject inner = new JSONObject(true);
        inner.put("list", cards);
        JSONObject msg = new JSONObject(true);
        msg.put("list", inner);
        return msg;
    }

    private static List<JSONObject> balanceRecords(Call c) throws Refusal {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : c.store.where(c.store.table("fund_records"), "uid", c.user().getString("id"))) {
            if ("1".equals(row.getString("balance_type"))) rows.add(row);
        }
        return rows;
    }

    /**
     * A record as the basic messages read it, with its pay_type: 1 WeChat or 2 Alipay for a
     * recharge paid that way, 4 the balance for money out of it, 5 the platform for money into it.
     */
    private static JSONObject view(Store store, JSONObject row) {
        JSONObject msg = new JSONObject(true);
        for (String field : new String[]{"id", "time", "ord_num", "act_type", "aos", "much", "mark", "balance"}) {
            msg.put(field, row.getString(field));
        }
        JSONObject recharge = store.find(store.table("recharges"), "ord_num", row.getString("ord_num"));
        if (recharge != null) {
            msg.put("pay_type", "alipay".equals(recharge.getString("way")) ? "2" : "1");
            msg.put("pay_ord_num", recharge.getString("ord_num"));
        } else {
            msg.put("pay_type", "2".equals(row.getString("aos")) ? "4" : "5");
        }
        return msg;
    }
}
