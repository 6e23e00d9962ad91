/*
 * Bottom sheet that shares either an image or a web link through the Umeng social SDK. The
 * constructor used decides the mode: a non-null mBitmap makes every share button post the image,
 * and otherwise mUrl, mTitle and mDescription build a web card. onCreate calls shareType, which
 * shows the bitmap and binds each button to shareUrl with a target platform. The QQ button first
 * asks for storage write permission at runtime and shares only after it is granted.
 */
package cn.cyromex.driver.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 友盟分享dialog
 */
public class CompanyNameCardShareDialog extends BottomPopupView {

    /**
     * These default to empty strings, so in image mode the link fields are never null but also
     * carry no content.
     */
    private String mUrl = "";
    private String mTitle = "";
    private String mDescription = "";
    /**
     * null selects link mode, and non-null selects image mode in both shareType and shareUrl.
     */
    private Bitmap mBitmap = null;

    //链接分享
    public CompanyNameCardShareDialog(Context context, String url, String title, String description) {
        // The bitmap stays null here, so shareUrl takes the web-link path.
        super(context);
        this.mUrl = url;
        this.mTitle = title;
        this.mDescription = description;

    }

    //图片分享
    public CompanyNameCardShareDialog(Context context, Bitmap bitmap) {
        super(context);
        // Only the bitmap is set, so the link fields keep their empty defaults.
        this.mBitmap = bitmap;
    }

    /**
     * 选择分享方式
     */
    private void shareType() {
        // In link mode the QR image view keeps whatever the layout gives it.
        if (mBitmap != null) {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(mBitmap);
        }
        findViewById(R.id.tv_wechat_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl(SHARE_MEDIA.WEIXIN);
            }
        });
        findViewById(R.id.tv_wechat_moment_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        findViewById(R.id.tv_qq_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // AndPermission asks for the permission and calls onGranted or onDenied. The share
                // starts only inside onGranted.
                AndPermission.with(getContext())
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                shareUrl(SHARE_MEDIA.QZONE);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // 这些权限被用户总是拒绝。
                                boolean hasAlwaysDeniedPermission = AndPermission.hasAlwaysDeniedPermission(getContext(), data);
                                if (hasAlwaysDeniedPermission) { //进入权限设置页面
                                    // If the user has not denied permanently, nothing happens and
                                    // the user can tap the button again to be asked once more.
                                    new PermissionSetting(getContext()).showSetting(data);
                                }
                            }
                        })
                        .start();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet and starts no share.
                CompanyNameCardShareDialog.this.dismiss();
            }
        });
    }

    /**
     * 初始化分享
     */

    private void initUMShare(SHARE_MEDIA media) {
        UMMin umMin = new UMMin("www.baidu.com");
        UMImage thumb = new UMImage(getContext(), R.drawable.arrivalicon);
        umMin.setThumb(thumb);
        umMin.setTitle("分享测试");
        umMin.setDescription("我是分享的测试");
        umMin.setPath("http://pic1.win4000.com/wallpaper/c/53cdd1f7c1f21.jpg");
        umMin.setUserName("gh_xxxxxxxxxxxx");
        ShareAction shareAction = new ShareAction((Activity) getContext());
        shareAction.withMedia(umMin).
                setPlatform(media).
                setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        SunsToastUtils.showCenterShortToast("成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        SunsToastUtils.showCenterShortToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * 分享图片或链接
     */
    private void shareUrl(SHARE_MEDIA media) {
        // The image branch returns early, so a set bitmap always wins over any link fields.
        if (mBitmap != null) {
            UMImage image = new UMImage(getContext(), mBitmap);
            // The context is cast to Activity, which throws if the popup was built with a context
            // that is not an Activity. In this branch only success shows a toast.
            new ShareAction((Activity) getContext()).withMedia(image).setPlatform(media).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    SunsToastUtils.showCenterShortToast("成功");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }
            }).share();
            return;
        }

        // The web card takes the title and description from the constructor and always uses the
        // fixed share_icon drawable as its thumbnail.
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);
        web.setThumb(new UMImage(getContext(), R.drawable.share_icon));
        web.setDescription(mDescription);

        new ShareAction((Activity) getContext()).withMedia(web).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // The failure toast adds the throwable's message to the text. Success and cancel
                // show nothing in link mode.
                SunsToastUtils.showCenterShortToast("分享失败" + throwable.getMessage());

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // shareType runs after super.onCreate, so the layout views already exist for findViewById.
        shareType();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide iv_qr_code and the four button ids that shareType looks up.
        return R.layout.dialog_umshare;
    }

}
