package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup that asks for the pay password before a deposit is paid from the balance, and
 * hands the entered text to the listener.
 */
public class PayDealMoneyDialog extends CenterPopupView {

    private EditText etPwd;
    private OnComfirmListener mListener = null;

    public PayDealMoneyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_deal_money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    dismiss();
                    mListener.onComfirm(etPwd.getText().toString());
                }
            }
        });
    }

    /**
     * Returns this so the listener can be set while building the dialog.
     */
    public PayDealMoneyDialog setOnComfirmListener(OnComfirmListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnComfirmListener {
        void onComfirm(String password);
    }
}
