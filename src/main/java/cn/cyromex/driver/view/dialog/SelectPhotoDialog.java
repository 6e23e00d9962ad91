/*
 * Offers a bottom popup with a camera entry and a file entry, each asking for one runtime
 * permission through AndPermission before opening PictureSelector for images. On grant the picker
 * starts and the popup closes; the result goes to the OnResultCallbackListener if one is set, else
 * it is requested with PictureConfig.CHOOSE_REQUEST for the host Activity. On denial the popup
 * stays, and a permanently denied permission leads to the settings prompt from PermissionSetting.
 * canSelectPicture hides the file entry.
 */
package cn.cyromex.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.GlideCacheEngine;
import cn.cyromex.driver.util.GlideEngine;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 选择拍照弹窗
 */
public class SelectPhotoDialog extends BottomPopupView {

    /**
     * Chooses the result route at grant time; it can be set by constructor or by the setter any
     * time before a button is tapped.
     */
    private OnResultCallbackListener onResultCallbackListener;
    /**
     * Read only in onCreate, so it must be set through a constructor before the popup is created.
     */
    private boolean canSelectPicture = true;

    /**
     * Returns this so the call can be chained on creation.
     */
    public SelectPhotoDialog setOnResultCallbackListener(OnResultCallbackListener onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
        return this;
    }

    public SelectPhotoDialog(@NonNull Context context) {
        super(context);
    }

    public SelectPhotoDialog(@NonNull Context context, OnResultCallbackListener onItemSelected, boolean canSelectPicture) {
        super(context);
        this.onResultCallbackListener = onItemSelected;
        this.canSelectPicture = canSelectPicture;
    }

    public SelectPhotoDialog(@NonNull Context context, boolean canSelectPicture) {
        super(context);
        this.canSelectPicture = canSelectPicture;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Hiding the file entry leaves only camera and cancel.
        if (!canSelectPicture)
            findViewById(R.id.tv_file).setVisibility(GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that AntiShakeUtils.isInvalidClick rejects are dropped, so one tap cannot
                // start two permission requests.
                if (AntiShakeUtils.isInvalidClick(v))
                    return;
                dismiss();
            }
        });
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v))
                    return;
                // The camera opens only inside onGranted, after the CAMERA permission is held.
                AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // With no listener the capture is tagged with
                                // PictureConfig.CHOOSE_REQUEST; with one, the library calls it
                                // directly.
                                if (onResultCallbackListener == null) {
                                    // The popup's context is cast to Activity, so it must be
                                    // created from an Activity or this throws ClassCastException.
                                    PictureSelector.create((Activity) getContext())
                                            .openCamera(PictureMimeType.ofImage())
                                            .isCompress(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    PictureSelector.create((Activity) getContext())
                                            .openCamera(PictureMimeType.ofImage())
                                            .isCompress(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(onResultCallbackListener);
                                }
                                // Dismissed only after the picker has been started; on denial the
                                // popup stays open.
                                dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Only a permission denied for good leads to the settings dialog;
                                // a plain denial shows nothing.
                                if (AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
                                    new PermissionSetting(getContext()).showSetting(data);
                                }
                            }
                        })
                        .start();
            }
        });
        findViewById(R.id.tv_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v))
                    return;
                // The gallery path asks for WRITE_EXTERNAL_STORAGE and uses the older
                // PictureSelector builder calls.
                AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // As with the camera, the result goes to the listener if there is one,
                                // else through PictureConfig.CHOOSE_REQUEST. Selection is
                                // single-image, with no camera tile.
                                PictureSelectionModel gallery = PictureSelector.create((Activity) getContext())
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCamera(false)
                                        .compress(true)
                                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(PictureConfig.SINGLE);
                                if (onResultCallbackListener == null) {
                                    gallery.forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    gallery.forResult(onResultCallbackListener);
                                }
                                // Closes the popup once the gallery is launched.
                                dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Same denial handling as the camera path.
                                if (AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
                                    new PermissionSetting(getContext()).showSetting(data);
                                }
                            }
                        })
                        .start();

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_picker_picture;
    }
}
