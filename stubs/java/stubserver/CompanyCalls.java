package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in server: a special-line carrier's company verification. One company a user
 * (table companies); its check_state is the approve_status SunsState names: 1 not sent (no row),
 * 2 under review, 3 approved, 4 refused (cert_mark says why). The back office ({@link BackOffice})
 * approves when the business licence shows the company's name and credit code. The user keeps the
 * company's fields for its profile; a carrier's user info shows the state as check_state.
 */
final class CompanyCalls {

    static final String NOT_SENT = "1";
    private static final String[] FIELDS = {"company_name", "company_prov_name", "company_city_name",
            "company_county_name", "company_addr_info", "company_tel", "company_code", "license_img",
            "visiting_card_img", "door_header_img"};
    /** The unified social credit code: 18 characters of its alphabet (no I, O, S, V, Z). */
    private static final String CREDIT_CODE = "[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}";

    static void register(Routes r) {
        r.on("user", "carrier_set_company_info", CompanyCalls::apply);
        r.on("user", "get_company_info", CompanyCalls::previous);
        r.on("company", "get_company_basic_info_api", CompanyCalls::basic);
        r.on("sl", "get_sl_company_info", CompanyCalls::published);
    }

    /** The approve_status of the user's company. */
    static String status(Store store, JSONObject user) {
        JSONObject company = store.find(store.table("companies"), "uid", user.getString("id"));
        return company == null ? NOT_SENT : company.getString("check_state");
    }

    /** Api.companyAuthentication: a carrier's company, sent for review. */
    static Object apply(Call c) throws Refusal {
        JSONObject user = c.user();
        if (c.session.type != 2) throw new Refusal("请切换到专线身份后认证");
        String state = status(c.store, user);
        if ("2".equals(state)) throw new Refusal("企业认证审核中，请勿重复提交");
        if ("3".equals(state)) throw new Refusal("企业认证已通过");
        c.need("company_name");
        if (c.str("company_county_name").isEmpty()) throw new Refusal("请选择企业所在地区");
        c.need("company_addr_info");
        if (!c.str("company_tel").matches("[0-9-]{7,20}")) throw new Refusal("联系电话格式不正确");
        if (!c.str("company_code").matches(CREDIT_CODE)) throw new Refusal("统一社会信用代码格式不正确");
        Pictures.shows(c.store, c.need("license_img"));
        Pictures.shows(c.store, c.need("door_header_img"));
        if (!c.str("visiting_card_img").isEmpty()) Pictures.shows(c.store, c.str("visiting_card_img"));
        JSONObject company = c.store.find(c.store.table("companies"), "uid", user.getString("id"));
        if (company == null) {
            company = new JSONObject(true);
            company.put("id", c.store.newId());
            company.put("uid", user.getString("id"));
            company.put("user_num", user.getString("user_num"));
            String num = user.getString("company_num");
            company.put("company_num", num == null || num.isEmpty() ? "C" + company.getString("id") : num);
            c.store.table("companies").add(company);
        }
        for (String field : FIELDS) company.put(field, c.str(field));
        company.put("check_state", "2");
        company.put("cert_mark", "");
        for (String field : FIELDS) user.put(field, c.str(field));
        user.put("company_num", company.getString("company_num"));
        return "提交成功";
    }

    /** Api.getPreviousCompanyInfo: the company the user sent before (PreviousCompanyMsg). */
    static Object previous(Call c) throws Refusal {
        JSONObject company = own(c);
        JSONObject msg = new JSONObject(true);
        for (String field : new String[]{"id", "user_num", "company_num", "check_state", "cert_mark", "company_name",
                "company_tel", "company_code", "license_img"}) {
            msg.put(field, company.getString(field));
        }
        msg.put("company_addr", company.getString("company_addr_info"));
        return msg;
    }

    /** Api.getCompanyBasicInfo: the user's company (CompanyBasicMsg), fail_reason when refused. */
    static Object basic(Call c) throws Refusal {
        return view(own(c));
    }

    /** Api.getCompanyInfo: an approved company as the platform publishes it, by company_num. */
    static Object published(Call c) throws Refusal {
        JSONObject company = c.store.find(c.store.table("companies"), "company_num", c.need("company_num"));
        if (company == null || !"3".equals(company.getString("check_state"))) throw new Refusal("企业信息不存在");
        return view(company);
    }

    /** The back office: waiting companies, by their business licence. */
    static void review(Store store) {
        for (JSONObject company : store.table("companies")) {
            if (!"2".equals(company.getString("check_state"))) continue;
            boolean ok = VerifyCalls.shows(store, company.getString("license_img"), "company_name", company.getString("company_name"))
                    && VerifyCalls.shows(store, company.getString("license_img"), "company_code", company.getString("company_code"));
            company.put("check_state", ok ? "3" : "4");
            company.put("cert_mark", ok ? "" : "营业执照与填写的企业信息不一致");
        }
    }

    private static JSONObject own(Call c) throws Refusal {
        JSONObject company = c.store.find(c.store.table("companies"), "uid", c.user().getString("id"));
        if (company == null) throw new Refusal(Refusal.EMPTY_RESULT);
        return company;
    }

    private static JSONObject view(JSONObject company) {
        JSONObject msg = new JSONObject(true);
        msg.put("company_num", company.getString("company_num"));
        for (String field : FIELDS) msg.put(field, company.getString(field));
        msg.put("fail_reason", company.getString("cert_mark"));
        return msg;
    }
}
