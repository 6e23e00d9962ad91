package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown when the driver turns on load reminders while the app may not post notifications:
 * "去开启" opens the app's notification settings, "暂不开启" only closes the popup.
 */
public class OpenPushDialog extends CenterPopupView {

    public OpenPushDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_push;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_open).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            getContext().startActivity(intent);
        });
    }
}
