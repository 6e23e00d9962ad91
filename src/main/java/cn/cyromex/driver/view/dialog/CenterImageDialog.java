/*
 * Shows a centred popup with a bitmap and saves it to the gallery on a long press. The long press
 * calls initPermission, which asks for storage read and write permission through AndPermission
 * and, once granted, passes mBitmap to SaveImageUtil. When permission is denied, it opens the
 * settings prompt for permanently denied permissions or asks again.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.SaveImageUtil;

import com.basic.lattercore.util.permission.PermissionSetting;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * @describe：长按保存图片
 */
public class CenterImageDialog extends CenterPopupView {
    /**
     * The bitmap shown and saved; when it is null, nothing is loaded into the image view.
     */
    private Bitmap mBitmap = null;
    private ImageView ivQrImage;

    public CenterImageDialog(@NonNull Context context, Bitmap bitmap) {
        super(context);
        this.mBitmap = bitmap;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivQrImage = findViewById(R.id.iv_qr_img);
        findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        if (mBitmap != null) {
            Glide.with(getContext()).load(mBitmap).into(ivQrImage);
        }
        // The long press is taken on the container rather than on the image, and returning true
        // consumes it so no click follows.
        findViewById(R.id.ll_qr_img).setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                initPermission();
                return true;
            }
        });
    }
    //保存图片
    private void initPermission() {
        //申请读写存储权限
        AndPermission.with(getContext())
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        SaveImageUtil.saveImageToGallery(getContext(), mBitmap);
                    }
                })
                //当用户选择禁止时，回调该方法，如果应用缺少必要的权限，该方法提示用户给应用授权
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //判断是否点击不再提示
                        if (AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
                            //进入到系统设置页面
                            new PermissionSetting(getContext()).showSetting(data);
                            return;
                        }
                        // Denied without never-ask-again, so the request starts over; this repeats
                        // until the user grants it or picks never ask again.
                        initPermission();
                    }
                })
                .start();
    }

    @Override
    protected int getMaxWidth() {
        // Falls back to 80% of the window width when popupInfo gives no maxWidth, e.g. 864 px on a
        // 1080 px screen.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * .8f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_image;
    }
}
