package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in server: the pay password of the settings job. A user's pay password is
 * kept (as the app sends it) in the user's "_pay_pwd" field, which stays on the server;
 * has_pay_pwd is 1 once one is set. A reset code goes by SMS to the user's own tel.
 */
final class StartCalls {

    static void register(Routes r) {
        r.on("user", "app_user_set_pay_pwd", StartCalls::setPayPwd);
        r.on("user", "send_ide_for_reset_paypwd", StartCalls::sendResetCode);
        r.on("user", "reset_paypwd_by_end_ide", StartCalls::resetPayPwd);
    }

    /** Api.setPayPassword(old, pwd1, pwd2): a first one, or a change that names the old one. */
    static Object setPayPwd(Call c) throws Refusal {
        JSONObject user = c.user();
        String pwd = newPwd(c.str("pay_pwd1"));
        if (!pwd.equals(c.str("pay_pwd2"))) throw new Refusal("两次输入的支付密码不一致");
        String kept = user.getString("_pay_pwd");
        if (kept != null && !kept.equals(c.str("old_pay_pwd"))) throw new Refusal("原支付密码错误");
        keep(user, pwd);
        return "设置成功";
    }

    /** Api.sendResetCode: a six-digit code to the logged-in user's tel (read it with smsCode). */
    static Object sendResetCode(Call c) throws Refusal {
        String tel = c.user().getString("tel");
        String code = String.format("%06d", c.server.keys().randomInt(1000000));
        c.store.keepSms(tel, code);
        if (c.server.verbose) System.out.println("SMS to " + tel + ": " + code);
        return "验证码已发送";
    }

    /** Api.resetPaypwd(ide, pay_pwd): uses up the reset code, then sets the new pay password. */
    static Object resetPayPwd(Call c) throws Refusal {
        JSONObject user = c.user();
        String pwd = newPwd(c.str("pay_pwd"));
        if (!c.store.takeSms(user.getString("tel"), c.str("ide"))) throw new Refusal("验证码错误");
        keep(user, pwd);
        return "重置成功";
    }

    private static String newPwd(String pwd) throws Refusal {
        if (!pwd.matches("\\d{6}")) throw new Refusal("支付密码须为6位数字");
        return pwd;
    }

    private static void keep(JSONObject user, String pwd) {
        user.put("_pay_pwd", pwd);
        user.put("has_pay_pwd", 1);
    }
}
