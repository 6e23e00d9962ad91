/*
 * A centered dialog that shows a title, an optional amount prefixed with "¥ ", and a password
 * field. Confirm dismisses and then passes the raw field text to the listener. Cancel only
 * dismisses.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PayPasswordDialog extends CenterPopupView {

    private EditText etPwd;
    private String mMoney = "";
    private String mTitle = "";
    private OnComfirmListener mListener = null;

    public PayPasswordDialog(Context context, String money, String title) {
        super(context);
        mTitle = title;
        mMoney = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        // TextUtils.isEmpty is true for both null and "", so either hides the amount. The text is
        // still set below, but it stays hidden.
        if (TextUtils.isEmpty(mMoney)) {
            findViewById(R.id.tv_money).setVisibility(GONE);
        }
        ((TextView) findViewById(R.id.tv_money)).setText("¥ " + mMoney);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (mListener != null) {
                    // Dismisses first, so the listener receives the password while the dialog is
                    // closing.
                    dismiss();
                    mListener.onComfirm(etPwd.getText().toString());
                }
            }
        });
    }

    /**
     * Returns this so the listener can be attached in the same expression that builds the dialog.
     */
    public PayPasswordDialog setOnComfirmListener(OnComfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnComfirmListener {
        void onComfirm(String pwd);
    }
}
