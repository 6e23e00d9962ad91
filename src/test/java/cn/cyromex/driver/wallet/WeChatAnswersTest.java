/*
 * One test hands the app WeChat SDK responses as if WeChat had answered, sending each through the
 * SDK's message channel to one of the app's two entry activities. Recharge answers are checked on
 * the result screen the recharge screen opens, a deposit answer on the grab pay screen and its
 * toast, and an authorisation answer on the withdraw screen and the store's withdraw_accounts
 * table. Before each pay answer, payWithWeChat picks WeChat in the pay-way dialog and waits for
 * the screen's request to finish, so the answer arrives after it.
 */
package cn.cyromex.driver.wallet;

import static cn.cyromex.driver.wallet.ScreenSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.BalancePrePaidActivity;
import cn.cyromex.driver.controller.activity.GrabOrderPayActivity;
import cn.cyromex.driver.controller.activity.RechargeSuccessOrFailActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.driver.wxapi.WXEntryActivity;
import cn.cyromex.driver.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerRule;

/**
 * WeChat's answers: a recharge's success and cancel open the result screen, a grab deposit's
 * success ends the pay screen, an authorisation's code binds WeChat on the server. Nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAnswersTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void payAnswersReachTheirScreensAndAnAuthCodeBindsWeChat() throws Exception {
        logIn(server, "13800001303");
        // Both codes run the same recharge path; the assertion below maps ERR_OK, which is 0, to
        // the success text and any other code to the failure text.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            // A new recharge screen each round, so next(prePaid, ...) sees only the intent started
            // in this round.
            BalancePrePaidActivity prePaid = Robolectric.buildActivity(BalancePrePaidActivity.class).setup().get();
            ((EditText) prePaid.findViewById(R.id.et_balance_money)).setText("88.5");
            prePaid.findViewById(R.id.tv_next_step).performClick();
            payWithWeChat();
            answer(WXPayEntryActivity.class, payResp(errCode, "recharge"));
            // The result screen is among the intents prePaid started, so the answer given to the
            // entry activity ends up with the recharge screen, which opens it.
            RechargeSuccessOrFailActivity result = next(prePaid, RechargeSuccessOrFailActivity.class);
            assertEquals(errCode == 0 ? "充值成功" : "充值失败", text(result, R.id.tv_recharge_state));
            assertEquals("微信", text(result, R.id.tv_payway));
        }

        Intent toPay = new Intent(RuntimeEnvironment.getApplication(), GrabOrderPayActivity.class)
                .putExtra("dealMoney", "200").putExtra("oid", "TO2024000201"); // as GrabOrderDetailActivity
        GrabOrderPayActivity grabPay = Robolectric.buildActivity(GrabOrderPayActivity.class, toPay).setup().get();
        // tv_submit opens the pay-way dialog that payWithWeChat then works through.
        grabPay.findViewById(R.id.tv_submit).performClick();
        payWithWeChat();
        answer(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_OK, "grab_order"));
        assertTrue(grabPay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // only the payment side's notice pays: the load stays open, the balance as it was
        assertEquals("0", server.get().store().byId(server.get().store().orders, "201").getString("state"));
        assertEquals("500.00", server.get().store().byId(server.get().store().users, "1303").getString("balance"));

        Intent toWithdraw = new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class)
                .putExtra("money", "500.00").putExtra("balance_type", "1"); // as BalanceCountActivity
        WithDrawalActivity withdraw = Robolectric.buildActivity(WithDrawalActivity.class, toWithdraw).setup().get();
        // Choosing rb3 reveals the bind control; tapping it asks WeChat for an authorisation,
        // which the test answers itself with a SendAuth response.
        withdraw.findViewById(R.id.rb3).performClick();
        waitFor(() -> withdraw.findViewById(R.id.tv_bind_wx).isShown());
        withdraw.findViewById(R.id.tv_bind_wx).performClick();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "071AbcWxCode1303";
        answer(WXEntryActivity.class, auth);
        // The unbind control showing means the screen took the code and the binding call
        // succeeded.
        waitFor(() -> withdraw.findViewById(R.id.tv_unbind_wx).isShown());
        JSONObject bound = server.get().store().find(server.get().store().table("withdraw_accounts"), "uid", "1303");
        // The stub server keeps the sent code under info.nickname, so a match proves this exact
        // code reached the binding call.
        assertEquals("071AbcWxCode1303", bound.getJSONObject("info").getString("nickname"));
    }

    /** WeChat in the pay-way dialog, then the screen's request answered (its loading dialog closed). */
    private static void payWithWeChat() throws InterruptedException {
        inDialog(R.id.rl_wx_pay).performClick();
        inDialog(R.id.submit).performClick();
        // getShownDialogs keeps dialogs after they close, so the wait is for none to be showing
        // rather than for the list to be empty.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * extData differs per case: "recharge" in the recharge rounds, "grab_order" for the deposit.
     */
    private static PayResp payResp(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        return resp;
    }

    /** WeChat starts the app's entry screen with the answer, through the SDK's own message channel. */
    private static void answer(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The token key and value go into the bundle together with the response fields, so the
        // entry activity receives them as an SDK message.
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's package and the given entry class, so send starts that
        // activity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = extras;
        args.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // send starts the activity through the application context, so the intent is taken from
        // the application's shadow and replayed into an activity built here; only create runs.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(entry, intent).create();
        assertTrue(screen.get().isFinishing()); // finished in onCreate, so the system destroys it
        screen.destroy();
    }
}
