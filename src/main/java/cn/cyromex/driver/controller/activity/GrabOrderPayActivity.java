/*
 * Lets the user pay a deposit to take the order named by the "oid" intent extra. initView fills in
 * the deposit notes and agreement links, and it locks the amount field when a "dealMoney" extra is
 * present. submit opens a payment-way dialog whose choice is stored in payway. pay then sends the
 * grab request with the entered amount, and depending on the reply and payway it finishes at once
 * (1), launches Alipay (5) or launches WeChat Pay (6). getMessage receives the Alipay result (code
 * 85) and a WeChat BaseResp (code 88), and calls paySuscess on success; payway and ctr carry state
 * from the request into its asynchronous callbacks.
 */
package cn.cyromex.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.PayResult;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.GetOrderMsg;
import cn.cyromex.driver.json.WechatPayMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.DealMoneyDialog;
import cn.cyromex.driver.view.dialog.PayDealMoneyDialog;
import cn.cyromex.driver.view.dialog.PayFreightChooseWayDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.String;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabOrderPayActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.gop_tip)
    TextView gopTip;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Amount from the "dealMoney" extra, also passed to the payment-way dialogs; pay reads the
     * amount from etMoney, not from this field.
     */
    private String dealMoney;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private String oid;
    /**
     * Chosen payment way, starting at 1. The dialog callback overwrites it before pay runs, and
     * onSuccess reads it again to pick the follow-up step.
     */
    private int payway = 1;
    /**
     * Request type sent to Api.grabOrder. pay sets it from the stored login type, and onSuccess
     * checks it again.
     */
    private String ctr = "";
    /**
     * Raw "is_need_invoice" extra. It picks which transport agreement link is shown and is also
     * handed to DealMoneyDialog.
     */
    private String isNeedInvoice;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("支付定金");
        initToolbarNav(toolbar);
        SpannableString s = new SpannableString("*退还：卸货后，定金退还到司机【个人钱包】。\n");
        SpannableString s1 = new SpannableString("*不退还：定金属货主所得，不退还给司机。\n");
        SpannableString s2 = new SpannableString("*若中途取消订单，定金将会原路返还给司机。\n");
        SpannableString s3 = new SpannableString("*定金将会在卸货后系统自动退还至所属人钱包。");
        // Each notice line colors only its first character, the asterisk, red. s3 also colors
        // characters 6 to 8 (end exclusive), which is two characters.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Calling setText with the first string and then append for the rest keeps every span, so
        // tvMark shows four lines, each with its own coloring.
        tvMark.setText(s);
        tvMark.append(s1);
        tvMark.append(s2);
        tvMark.append(s3);


        // Each of the three links is blue, has no underline and opens AgreementRuleActivity with a
        // different "title" extra. Only this one plus one of the next two is ever shown.
        SpannableString mrule = new SpannableString("《省事网络货运平台交易规则》");
        mrule.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台个人信息管理规则(公用)");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, mrule.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //物流协议
        SpannableString logistics_rule = new SpannableString("《货物运输交易协议》");
        logistics_rule.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台司机运输服务协议(司机)");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, logistics_rule.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //物流协议
        SpannableString logistics_rule_one = new SpannableString("《平台运输协议》");
        logistics_rule_one.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台运输协议(公用)");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, logistics_rule_one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Read before the links are appended because it decides the second link: "2" shows
        // logistics_rule_one, and any other value, null included, shows logistics_rule.
        isNeedInvoice = getIntent().getStringExtra("is_need_invoice");
        tvAgreement.append(mrule);
        if ("2".equals(isNeedInvoice)) {
            tvAgreement.append(logistics_rule_one);
        } else {
            tvAgreement.append(logistics_rule);
        }
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        dealMoney = getIntent().getStringExtra("dealMoney");
        // A preset deposit is shown and the field is disabled so it can't be changed; with no
        // extra, the field stays editable.
        if (!AppUtil.isEmpty(dealMoney)) {
            etMoney.setText(dealMoney);
            etMoney.setEnabled(false);
        }
        oid = getIntent().getStringExtra("oid");


    }

    @OnClick(R.id.tv_submit)
    void submit(View v) {
        // Ignores repeated taps that AntiShakeUtils judges too quick.
        if (AntiShakeUtils.isInvalidClick(v)) return;
        PayFreightChooseWayDialog dialog = new PayFreightChooseWayDialog(mContext, dealMoney);
        // Choice 1 asks for a pay password first, while 5 and 6 call pay with a null password. Any
        // other value is stored in payway but starts nothing.
        dialog.setOnConfirmClickListener(t -> {
            payway = t;
            if (payway == 1) {
                showPayPasswordDialog();
            }

            if (payway == 5) {
                pay(null);
            }

            if (payway == 6) {
                pay(null);
            }

        });
        new XPopup.Builder(mContext).asCustom(dialog).show();

    }

    /**
     * 阿里支付
     */
    private void payWithAliPay(String msg) {
        try {
            JSONObject jsonObject = JSON.parseObject(msg);
            JSONObject msgObj = jsonObject.getJSONObject("msg");
            String token = msgObj.getString("token");
            if (!AppUtil.isEmpty(token)) {
                Runnable payRunnable = () -> {
                    PayTask payTask = new PayTask((Activity) mContext);
                    Map<String, String> result = payTask.payV2(token, true);
                    EventBusUtils.post(new EventMessage<>(85, result));
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Exception e) {

        }

    }

    //定金提示弹窗
    private void showPayDialog() {
        // Shows DealMoneyDialog first. Confirming it opens the same payment-way dialog as submit,
        // with the same payway handling.
        DealMoneyDialog dialog = new DealMoneyDialog(mContext, isNeedInvoice);
        dialog.setmConfimClickListener(() -> {
            PayFreightChooseWayDialog dialog1 = new PayFreightChooseWayDialog(mContext, dealMoney);
            dialog1.setOnConfirmClickListener(t -> {
                payway = t;
                if (payway == 1) {
                    showPayPasswordDialog();
                }

                if (payway == 5) {
                    pay(null);
                }

                if (payway == 6) {
                    pay(null);
                }

            });
            new XPopup.Builder(mContext).asCustom(dialog1).show();

        });
        new XPopup.Builder(mContext).asCustom(dialog).show();
    }

    private void showPayPasswordDialog() {
        // Collects the pay password. On confirm it dismisses any snackbar and calls pay, so payway
        // 1 sends a password while 5 and 6 send null.
        new XPopup.Builder(mContext).asCustom(new PayDealMoneyDialog(mContext).setOnComfirmListener(new PayDealMoneyDialog.OnComfirmListener() {
            @Override
            public void onComfirm(String password) {
                SnackbarUtils.dismiss();
                pay(password);
            }
        })).show();
    }

    private void pay(String password) {
        // A stored login type of 3, or no stored value because the default is 3, selects
        // driver_occupy_order; any other type selects carrier_occupy_order.
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {
            ctr = "driver_occupy_order";
        } else {
            ctr = "carrier_occupy_order";
        }
        // Sends the text currently in etMoney along with the chosen payway. The subscription is
        // bound through getAutoDispose.
        Api.grabOrder(ctr, oid, etMoney.getText().toString(), password, payway)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<GetOrderMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<GetOrderMsg>>() {
                        });
                        // A nonzero status blocks payment only when ctr is driver_occupy_order;
                        // carriers go on to payment whatever the status. Example: a driver reply
                        // with status 2 shows error_info with a confirm button that only
                        // dismisses, while status 1 or 3 makes that button open
                        // UpLoadHeadImgActivity.
                        if (basicMsg.getMsg().getStatus() != 0 &&
                                ("driver_occupy_order").equals(ctr)) {
                            String str;
                            if (basicMsg.getMsg().getStatus() == 1 || basicMsg.getMsg().getStatus() == 3) {
                                str = "上传头像";
                            } else {
                                str = "确定";
                            }
                            new XPopup.Builder(mContext).asConfirm("", basicMsg.getError_info(), "取消", str, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (basicMsg.getMsg().getStatus() == 1 || basicMsg.getMsg().getStatus() == 3) {
                                        startActivity(new Intent(mContext, UpLoadHeadImgActivity.class));
                                    } else {
                                        SnackbarUtils.dismiss();
                                    }

                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    SnackbarUtils.dismiss();
                                }
                            }, false).bindLayout(R.layout.my_confim_popup).show();
                        } else {
                            // Reached with status 0, or with any status for carriers. Payway 1
                            // counts as paid at once, and 5 and 6 hand the raw reply to the
                            // matching payment launcher.
                            if (payway == 1) {
                                paySuscess();
                            }

                            if (payway == 5) {
                                payWithAliPay(data);
                            }
                            if (payway == 6) {
                                payWithWXPay(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorData) {

                    }
                });
    }

    /**
     * 微信支付
     */
    private void payWithWXPay(String result) {
        // Parses the reply as BasicMsg<WechatPayMsg>, registers the returned app id with an
        // IWXAPI, and sends a PayReq built from the returned fields. The outcome is not returned
        // here; it arrives in getMessage as code 88.
        BasicMsg<WechatPayMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<WechatPayMsg>>() {
        });
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, basicMsg.getMsg().getAppid());
        iwxapi.registerApp(basicMsg.getMsg().getAppid());

        try {
            PayReq req = new PayReq();
            req.appId = basicMsg.getMsg().getAppid();
            req.partnerId = basicMsg.getMsg().getPartnerid();
            req.prepayId = basicMsg.getMsg().getPrepayid();
            req.nonceStr = basicMsg.getMsg().getNoncestr();
            // PayReq holds timeStamp as a String, so the numeric value is converted.
            req.timeStamp = String.valueOf(basicMsg.getMsg().getTimestamp());
            req.packageValue = "Sign=WXPay";
            req.sign = basicMsg.getMsg().getSign();
            // Tags the request with "grab_order" so the tag comes back with the WeChat response.
            req.extData = "grab_order";
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付成功之后的操作
     */
    private void paySuscess() {
        // Shared success path for all three payment ways. It closes any open
        // GrabOrderDetailActivity, posts event code 71 for other subscribers, and finishes with
        // RESULT_OK for the caller.
        SunsToastUtils.showCenterShortToast("支付成功");
        //关闭抢单详情页面
        ActivityUtils.finishActivity(GrabOrderDetailActivity.class);
        EventBusUtils.post(new EventMessage<>(71));
        //关闭当前页面
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click through GrabOrderPayActivity_ViewBinding
        // after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_grab_order_pay;
    }


    /**
     * Runs on the main thread because it shows toasts and finishes the activity, while code 85 is
     * posted from payWithAliPay's worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        switch (msg.getCode()) {
            //支付宝支付结果
            case 85:
                PayResult payResult = new PayResult((Map<String, String>) msg.getData());
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuscess();
                } else {
                    // Status "6001" ends with no message; any other non-success status toasts the
                    // whole PayResult.
                    if (TextUtils.equals(resultStatus, "6001")) {

                    } else {
                        SunsToastUtils.showCenterShortToast("支付失败" + payResult);
                    }
                }
                break;
            //微信支付回调
            case 88:
                BaseResp baseResp = (BaseResp) msg.getData();
                int code = baseResp.errCode;
                // errCode 0 counts as success. Every other code shows the same failure toast.
                if (code == 0) {
                    paySuscess();
                } else {
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
        }
    }
}
