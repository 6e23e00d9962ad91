/*
 * Shows a bottom popup with a QR code decoded from base64 text and shares that picture to WeChat
 * or WeChat Moments through ShareAction. The constructor only stores the text and the
 * driver/shipper flag. onCreate decodes the text into mBitmap, sets the title and the image, and
 * then wires the three buttons. share reads mBitmap, so it depends on onCreate having produced a
 * non-null image. If decoding yields nothing, the popup shows a toast and dismisses itself before
 * any button gets a listener.
 */
package cn.cyromex.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 邀请分享: shows the invite QR code (a base64 image from the server) for inviting a driver or a
 * shipper and shares it as a picture to WeChat or WeChat Moments. With no code yet (the request
 * has not come back) it says so and closes.
 */
public class ShareDialog extends BottomPopupView {

    private final String mBase64;
    private final boolean mIsDriver;
    /**
     * Set once in onCreate and read by share. It is null only on the path where onCreate dismisses
     * the popup, and on that path no share button is wired.
     */
    private Bitmap mBitmap;

    public ShareDialog(@NonNull Context context, String base64, boolean isDriver) {
        super(context);
        this.mBase64 = base64;
        this.mIsDriver = isDriver;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // decode returns null in three cases: empty text, malformed base64, or bytes BitmapFactory
        // cannot read as an image. All three land in the same toast-and-close branch.
        mBitmap = decode(mBase64);
        if (mBitmap == null) {
            SunsToastUtils.showCenterShortToast("二维码生成中，请稍后再试");
            // The return keeps the title, the image and the click listeners from being set on a
            // popup that is already closing.
            dismiss();
            return;
        }
        ((TextView) findViewById(R.id.tv_share_title)).setText(mIsDriver ? "邀请司机" : "邀请货主");
        ((ImageView) findViewById(R.id.iv_share_code)).setImageBitmap(mBitmap);
        findViewById(R.id.tv_wechat_share).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_wechat_moment_share).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** The image of a base64 text, with or without a "data:image/...;base64," head; null if none. */
    private static Bitmap decode(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            // For "data:image/png;base64,<data>", indexOf(',') finds the comma and decoding starts
            // just after it. For plain "<data>", indexOf gives -1, so -1 + 1 = 0 and the whole
            // text is decoded. Bad padding or characters make Base64.decode throw
            // IllegalArgumentException. Non-image bytes make decodeByteArray return null.
            byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void share(SHARE_MEDIA media) {
        // getContext() is cast to Activity, so the popup must be built with an Activity context.
        // Any other context throws ClassCastException when a share button is tapped.
        new ShareAction((Activity) getContext()).withMedia(new UMImage(getContext(), mBitmap)).setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        SunsToastUtils.showCenterShortToast("分享成功");
                        // Only a successful share closes the popup. An error leaves it open for
                        // another try, and a cancel does nothing.
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // If the throwable has no message, string concatenation appends "null" to
                        // the toast text.
                        SunsToastUtils.showCenterShortToast("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }
}
