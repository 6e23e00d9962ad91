package cn.cyromex.driver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.cyromex.driver.app.SunsRecource;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the result of a PayReq. The PayReq's extData tells which screen
 * asked: "recharge" (BalancePrePaidActivity, event 86) or "grab_order" (GrabOrderPayActivity,
 * event 88); the BaseResp goes to it and this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResp runs inside handleIntent
        WXAPIFactory.createWXAPI(this, SunsRecource.wxAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) return;
        String extData = ((PayResp) resp).extData;
        if ("recharge".equals(extData)) EventBusUtils.post(new EventMessage<>(86, resp));
        if ("grab_order".equals(extData)) EventBusUtils.post(new EventMessage<>(88, resp));
    }
}
