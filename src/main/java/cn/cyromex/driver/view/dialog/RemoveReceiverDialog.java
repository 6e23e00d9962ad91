/*
 * Centered popup that asks for a text entry and hands it to a confirm callback. Cancel closes
 * without calling back. Confirm passes the current EditText text, which may be empty, to the
 * listener and then closes.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class RemoveReceiverDialog extends CenterPopupView {

    private EditText etPwd;
    /**
     * An empty title keeps the title text from the layout; only a non-empty one replaces it.
     */
    private String mTitle = "";
    private OnComfirmListener mListener = null;
    public RemoveReceiverDialog(@NonNull Context context) {
        super(context);
    }

    public RemoveReceiverDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_remove_receiver;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(mTitle)){
            ((TextView)findViewById(R.id.tvTitle)).setText(mTitle);
        }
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
                // Without a listener a confirm tap does nothing and the popup stays open.
                if (mListener!= null){
                    mListener.onComfirm(etPwd.getText().toString());
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns this so the listener can be chained after construction; it is read at click time.
     */
    public RemoveReceiverDialog setOnComfirmListener(OnComfirmListener listener){
        mListener = listener;
        return this;
    }
    public interface OnComfirmListener{
        void onComfirm(String pwd);
    }
}
