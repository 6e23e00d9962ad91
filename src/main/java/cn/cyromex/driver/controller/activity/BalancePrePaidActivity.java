/*
 * Tops up the balance. The user enters an amount and taps next, then picks a method in
 * PayFreightChooseWayDialog: choice 5 is Alipay and 6 is WeChat. Either path asks the backend for
 * payment parameters and hands them to that provider's SDK. Results come back to getMessage as
 * EventBus codes: 85 carries the Alipay result map, posted by this class's background thread, and
 * 86 carries a WeChat BaseResp. On success it posts code 71 so balance screens refresh, then opens
 * RechargeSuccessOrFailActivity and finishes. The payment label is set before the request, and the
 * amount is reread from the edit text at each step.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.bean.PayResult;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.WechatPayMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.dialog.PayFreightChooseWayDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类名:BalancePrePaidActivity
 * @功能:余额预充值
 */
public class BalancePrePaidActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_text_balance)
    TextView tvTextBalance;
    @BindView(R.id.et_balance_money)
    EditText etBalanceMoney;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * The amount text as captured at the moment next is tapped; the dialog receives this copy.
     */
    private String payMoney;
    private PayFreightChooseWayDialog dialog;
    /**
     * Label forwarded to the result screen as "pay_way"; it stays null until a method has been
     * chosen.
     */
    private String payway;
    private static final int SDK_PAY_FLAG = 101;


    /**
     * The EventBus registration lets getMessage receive the payment results coded 85 and 86.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // toolbar and toolbarTitle are used right after super.onCreate, so view binding must be
        // complete by the time it returns.
        super.onCreate(savedInstanceState);

        initToolbarNav(toolbar);
        toolbarTitle.setText("余额充值");
    }

    /**
     * 点击下一步按钮
     */
    @OnClick(R.id.tv_next_step)
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        // 选择充值方式：5 支付宝，6 微信
        payMoney = etBalanceMoney.getText().toString();
        dialog = new PayFreightChooseWayDialog(this, payMoney, true);
        // Only choices 5 and 6 act. payway is set before the request starts, so the result screen
        // can show the label whichever way the payment ends.
        dialog.setOnConfirmClickListener(way -> {
            if (way == 5) {
                payway = "支付宝";
                aliPay();
            }
            if (way == 6) {
                payway = "微信";
                wechatPay();
            }
        });
        // XPopup displays the custom dialog; the chosen method reaches the listener above.
        new XPopup.Builder(this).asCustom(dialog).show();

    }

    //调起微信支付
    private void wechatPay() {
        // The amount sent is read from the edit text again when the request is made, not taken
        // from payMoney.
        Api.wechatPayFreight(etBalanceMoney.getText().toString())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        BasicMsg<WechatPayMsg> responBean = JSON.parseObject(response, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        IWXAPI api;
                        // The same app id from the response is used to create the API object, to
                        // register it and to fill the request.
                        api = WXAPIFactory.createWXAPI(mContext, responBean.getMsg().getAppid());
                        api.registerApp(responBean.getMsg().getAppid());
                        try {
                            PayReq request = new PayReq();
                            request.appId = responBean.getMsg().getAppid();
                            request.partnerId = responBean.getMsg().getPartnerid();
                            request.prepayId = responBean.getMsg().getPrepayid();
                            request.nonceStr = responBean.getMsg().getNoncestr();
                            request.timeStamp = String.valueOf(responBean.getMsg().getTimestamp());
                            // A fixed package string rather than a value from the response; the
                            // other fields all come from the server's prepay data.
                            request.packageValue = "Sign=WXPay";
                            request.sign = responBean.getMsg().getSign();
                            // extData is returned in the WeChat pay response, so its handler can
                            // tell this top-up apart from other payments.
                            request.extData = "recharge";
                            api.sendReq(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed prepay request does nothing here, and the user stays on this
                    // screen.
                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    /**
     * Posts 71 before opening the result screen so that balance screens such as
     * BalanceCountActivity refetch the user info; finishing this screen afterwards keeps back
     * navigation from returning to the form.
     */
    private void paySucess() {
        // 通知修改余额
        EventBusUtils.post(new EventMessage(71));
        Intent intent = new Intent(this, RechargeSuccessOrFailActivity.class);
        intent.putExtra("recharge_state", true);
        intent.putExtra("pay_way", payway);
        intent.putExtra("pay_money", etBalanceMoney.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * Reached only from a WeChat result with a non-zero errCode; no Alipay status leads here.
     */
    private void payFaile() {
        Intent intent = new Intent(this, RechargeSuccessOrFailActivity.class);
        intent.putExtra("recharge_state", false);
        intent.putExtra("pay_way", payway);
        intent.putExtra("pay_money", etBalanceMoney.getText().toString());
        startActivity(intent);
        finish();
    }

    //调起支付宝支付功能API
    public void aliPay() {
        Api.appUserRechargeByAlipay(etBalanceMoney.getText().toString())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response);
                        // The signed order string comes from the "token" field inside the
                        // response's "msg" object.
                        String orderInfo = data.getJSONObject("msg").getString("token");
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                // payV2 blocks until the Alipay flow ends, which is why it runs on
                                // a new thread; true asks the SDK to show its loading UI. The
                                // result map goes out as event 85 so it is handled back on the
                                // main thread.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                EventBusUtils.post(new EventMessage(85, result));
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });

    }

    /**
     * Runs on the main thread, so it can start activities and read the edit text even when the
     * event was posted from the Alipay thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage event) {
        switch (event.getCode()) {
            // 支付宝支付结果
            case 85:

                // Assumes the data is the Map posted by aliPay; the cast is unchecked.
                PayResult payResult = new PayResult((Map<String, String>) event.getData());

/**
 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
 */
                payResult.getResult();
                // Only "9000" leads anywhere. Every other status, including a user cancel, leaves
                // this screen open with no result page, while on WeChat any non-zero code opens
                // the failure page.
                String resultStatus = payResult.getResultStatus();
// 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    paySucess();

                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // “6001”:用户中途取消
                    if (TextUtils.equals(resultStatus, "6001")) {
                    }
                }
                break;

            // 微信支付结果
            case 86:
                // The event data must be a BaseResp; errCode 0 counts as success.
                if (((BaseResp) event.getData()).errCode == 0) {

                    paySucess();

                } else {
                    payFaile();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_balance_pre_paid;
    }
}
