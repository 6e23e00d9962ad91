package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.VerifyIdentityActivity;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The prompt an unverified user gets before a feature that needs real-name verification:
 * "去认证" opens VerifyIdentityActivity, "暂不认证" only closes the popup.
 */
public class VerifyIdentityDialog extends CenterPopupView {

    public VerifyIdentityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_verify_identity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_verify).setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), VerifyIdentityActivity.class));
        });
    }
}
