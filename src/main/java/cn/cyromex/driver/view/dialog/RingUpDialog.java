/*
 * Centered popup that shows a banner image and a phone number. Tapping the number closes the
 * popup, reports an order id to an optional listener and opens the dialer with that number. The
 * three constructors differ only in which of number, image path and order id they set.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

public class RingUpDialog extends CenterPopupView {

    private String mTel, mImgPath;
    public static final String AD_SL = "http://ad.example/ad_of_sl";
    public static final String AD_TYRE = "http://ad.example/ad_of_tyre";
    public static final String AD_SERVER = "http://ad.example/ad_of_server";
    public static final String AD_REPAIR = "http://ad.example/ad_of_repair";
    public static final String AD_CARGO = "http://ad.example/ad_of_cargo";
    /**
     * Stays empty when either of the first two constructors is used, so the listener then receives
     * an empty id.
     */
    private String oid = "";
    public RingUpDialog(@NonNull Context context, String tel) {
        super(context);
        mTel = tel;
    }

    public RingUpDialog(@NonNull Context context, String tel, String imgPath) {
        super(context);
        mTel = tel;
        mImgPath = imgPath;
    }

    public RingUpDialog(@NonNull Context context, String tel, String imgPath,String oid) {
        super(context);
        mTel = tel;
        mImgPath = imgPath;
        this.oid = oid;
    }

    private OnTelClickListener onTelClickListener;
    public interface OnTelClickListener{
        void telClick(String oid);
    }
    public void setOnTelClickListener(OnTelClickListener listener){
        this.onTelClickListener = listener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ring_up;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivBanner = findViewById(R.id.iv_banner);
        // A timestamp query parameter is appended, so the requested URL changes over time and
        // Glide, which keys its cache on the URL, fetches the image again instead of reusing a
        // cached copy.
        Glide.with(getContext())
                .load(mImgPath + "?time=" + TimeUtils.getNowString())
                .into(ivBanner);
        TextView tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(mTel);
        tvTel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback and the dial, and the dialer opens
                // whether or not a listener is set.
                dismiss();
                if (onTelClickListener!= null){
                    onTelClickListener.telClick(oid);
                }
                PhoneUtils.dial(mTel);
            }
        });
    }
}
