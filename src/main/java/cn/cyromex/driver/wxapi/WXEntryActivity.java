package cn.cyromex.driver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.cyromex.driver.app.SunsRecource;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the answer to a SendAuth.Req. A granted authorisation's code is
 * posted on "wxCode", which WithDrawalActivity and CollectionWithDrawlTypeActivity bind the WeChat
 * account with; a refused or cancelled one posts nothing. Then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get("wxCode", String.class).post(((SendAuth.Resp) resp).code);
        }
    }
}
