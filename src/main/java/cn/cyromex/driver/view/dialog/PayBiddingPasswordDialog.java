/*
 * A centered dialog that shows a title and an amount prefixed with "¥ ", and takes a password.
 * Confirm dismisses and then passes the raw field text to the listener. Cancel only dismisses.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PayBiddingPasswordDialog extends CenterPopupView {

    private EditText etPwd;
    private String mMoney = "";
    private String mTitle = "";
    private OnComfirmListener mListener = null;

    public PayBiddingPasswordDialog(Context context, String money, String title) {
        super(context);
        mTitle = title;
        mMoney = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bidding_pay_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_money)).setText("¥ " + mMoney);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (mListener != null) {
                    // Dismisses before the callback, so the listener runs while the dialog is
                    // already closing.
                    dismiss();
                    mListener.onComfirm(etPwd.getText().toString());
                }
            }
        });
    }

    /**
     * Returns this for chaining, for example new PayBiddingPasswordDialog(ctx, money,
     * title).setOnComfirmListener(l).
     */
    public PayBiddingPasswordDialog setOnComfirmListener(OnComfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnComfirmListener {
        void onComfirm(String pwd);
    }
}
