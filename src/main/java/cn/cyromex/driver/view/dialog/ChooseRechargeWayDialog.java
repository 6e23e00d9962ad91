/*
 * Bottom popup offering two recharge payment rows and a cancel icon. Callers attach handlers
 * through the chainable setters, before or after showing. Each row tap calls its handler if one is
 * set but does not dismiss the popup, so closing after a choice is left to the handler or to the
 * cancel icon.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class ChooseRechargeWayDialog extends BottomPopupView {

    /**
     * Either listener may stay null, and taps on the matching row are then ignored.
     */
    private OnAliPayClickListener onAliPayClickListener;
    private OnWXPayClickListener onWXPayClickListener;

    public ChooseRechargeWayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Hides any soft keyboard still open from the screen underneath as the popup is built.
        KeyboardUtils.hideSoftInput(this);

        RelativeLayout zhifubaoLayout = findViewById(R.id.rl_zhifubao_pay);
        RelativeLayout wechatLayout = findViewById(R.id.rl_wechat_pay);
        findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseRechargeWayDialog.this.dismiss();
            }
        });

        zhifubaoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAliPayClickListener != null) {
                    onAliPayClickListener.onAliPayClick();
                }
            }
        });

        wechatLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWXPayClickListener !=null) {
                    onWXPayClickListener.onWXPayClick();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_recharge_way;
    }


    //region AliPayClickListener
    public interface OnAliPayClickListener {
        void onAliPayClick();
    }

    /**
     * Returns this so both setters can be chained. A second call replaces the earlier listener,
     * and setting it after onCreate still works because the click handlers read the field at tap
     * time.
     */
    public ChooseRechargeWayDialog setOnAliPayClickListener(OnAliPayClickListener aliPayClickListener) {
        this.onAliPayClickListener = aliPayClickListener;
        return this;
    }
    //endregion

    //region WXPayClickListener
    public interface OnWXPayClickListener {
        void onWXPayClick();
    }

    public ChooseRechargeWayDialog setOnWXPayClickListener(OnWXPayClickListener wxPayClickListener) {
        this.onWXPayClickListener = wxPayClickListener;
        return this;
    }
    //endregion
}
