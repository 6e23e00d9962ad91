/*
 * Shows a centred popup with one order's contact and route details, taken from the
 * OrderMsg.ListBean passed to the constructor. onCreate fills in the shipper phone and the loading
 * and unloading place texts. It sends a phone tap to the dialler and a place tap to
 * AppUtil.showRoute with that place's coordinates. This code enables a place and colours it blue
 * only when its latitude is present and not "0".
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.util.AppUtil;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * @describe：拨号弹窗
 */
public class CallPhoneDialog extends CenterPopupView {

    /**
     * The order that supplies every text and coordinate; the tap handlers read it again on each
     * tap.
     */
    private OrderMsg.ListBean mInfo;


    private TextView tvZhuang;
    private TextView tvXie;
    private TextView tvTel;

    public CallPhoneDialog(@NonNull Context context, OrderMsg.ListBean info) {
        super(context);
        this.mInfo = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AntiShakeUtils judges invalid are ignored before dismissing.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                dismiss();
            }
        });
        tvZhuang = findViewById(R.id.tv_zhuang);
        tvXie = findViewById(R.id.tv_xie);
        tvTel = findViewById(R.id.tv_tel);

        tvTel.setText(mInfo.getShipper_tel());
        tvTel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialler with the shipper number filled in.
                PhoneUtils.dial(mInfo.getShipper_tel());
            }
        });
        // When the detailed address is empty, falls back to the city name and county name joined
        // by a hyphen.
        tvZhuang.setText(TextUtils.isEmpty(mInfo.getCase_info()) ? mInfo.getCase_city_name() + "-" + mInfo.getCase_county_name() : mInfo.getCase_info());
        tvXie.setText(TextUtils.isEmpty(mInfo.getAim_info()) ? mInfo.getAim_city_name() + "-" + mInfo.getAim_county_name() : mInfo.getAim_info());

        // A latitude of "0" is treated like a missing one; in that case this code leaves the
        // enabled state and colour as the layout sets them.
        if (!TextUtils.isEmpty(mInfo.getCase_lat()) && !"0".equals(mInfo.getCase_lat())) {
            tvZhuang.setEnabled(true);
            tvZhuang.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
        if (!TextUtils.isEmpty(mInfo.getAim_lat()) && !"0".equals(mInfo.getAim_lat())) {
            tvXie.setEnabled(true);
            tvXie.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
        // The listener is set in every case; whether a tap reaches it depends on the enabled state
        // set above, since a disabled view does not perform clicks.
        tvZhuang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showRoute(getContext(), mInfo.getCase_info(), mInfo.getCase_lat(), mInfo.getCase_lng());
            }
        });
        tvXie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showRoute(getContext(), mInfo.getAim_info(), mInfo.getAim_lat(), mInfo.getAim_lng());

            }
        });

    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 in popupInfo means none was given, so the popup uses 90% of the window
        // width, e.g. 972 px on a 1080 px screen.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * .9f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_call_phone;
    }
}
