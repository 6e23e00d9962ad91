/*
 * Centered popup with one switch text whose label and click action depend on a work-state code
 * given at construction. onCreate reads the code once: "1" wires the switch to the close callback,
 * "2" wires it to the open callback, and either click then dismisses the popup even when no
 * listener is set. Both listeners are read at click time, so they may be set before or after the
 * popup is shown.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PushDialog extends CenterPopupView {

    private OnOpenSwitchListener onOpenSwitchListener;
    private OnCloseSwitchListener onCloseSwitchListener;
    public interface OnOpenSwitchListener {
        void openPush();
    }
    public interface OnCloseSwitchListener{
        void closePush();
    }
    public void setOnOpenSwitchListener(OnOpenSwitchListener onOpenSwitchListener){
        this.onOpenSwitchListener=onOpenSwitchListener;
    }
    public void setOnCloseSwitchListener(OnCloseSwitchListener onCloseSwitchListener){
        this.onCloseSwitchListener=onCloseSwitchListener;
    }
    private TextView tvSwitch;
    /**
     * Defaults to "2", so the one-argument constructor gives the open variant. Any value other
     * than "1" or "2" leaves the switch with its layout text and no click handler.
     */
    private String mIsOnWork = "2";

    public PushDialog(@NonNull Context context){
        super(context);
    }
    public PushDialog(@NonNull Context context, String isOnWork ) {
        super(context);
        this.mIsOnWork = isOnWork;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_push;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tvSwitch = findViewById(R.id.tv_switch);
        if ("1".equals(mIsOnWork)){
            tvSwitch.setText("关闭提醒");
            tvSwitch.setOnClickListener(view -> {
                if (onCloseSwitchListener != null){
                    onCloseSwitchListener.closePush();
                }
                dismiss();
            });
        }
        if ("2".equals(mIsOnWork)){
            tvSwitch.setText("开启提醒");
            tvSwitch.setOnClickListener(view -> {
                if (onOpenSwitchListener != null){
                    onOpenSwitchListener.openPush();
                }
                dismiss();
            });
        }

    }

}
