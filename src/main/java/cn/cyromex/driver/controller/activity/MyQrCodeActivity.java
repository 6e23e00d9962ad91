/*
 * Lets the user build and show a QR code for a personal invite link, with an optional picture
 * embedded in it. The link is built at bind time from the current user's id. Tapping the image
 * area opens a photo-selection dialog. A picked photo comes back through onActivityResult and is
 * loaded into ivQrImg. The create button then encodes the link and shows the result in a dialog,
 * adding the picture only when ivQrImg holds one.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ZxingUtils;
import cn.cyromex.driver.view.dialog.CenterImageDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class MyQrCodeActivity extends LineBaseActivity {
   @BindView(R.id.iv_qr_img)
   ImageView ivQrImg;
   @BindView(R.id.tv_click_create)
   TextView tvClickCreate;
   @BindView(R.id.rl_qr_img)
   RelativeLayout rlQrImg;
   @BindView(R.id.toolbar_title)
   TextView toolbarTitle;
   @BindView(R.id.toolbar)
   MaterialToolbar toolbar;
   /**
    * Empty until onBindView builds the invite link; the create button encodes whatever value it
    * holds.
    */
   private String url = "";
   private Bitmap bitmap;
   /**
    * Replaced on every create tap; only the latest code is handed to the dialog.
    */
   private Bitmap qrCode;

   @Override
   public int setLayout() {
      return R.layout.activity_my_qr_code;
   }

   @Override
   protected void onBindView(Bundle savedInstanceState) {
      super.onBindView(savedInstanceState);
      initToolbarNav(toolbar);
      toolbarTitle.setText("我的二维码");

      // Requires AppUtil.getUserInfo() to return a user at bind time. The user's id is appended as
      // the link's query value.
      url = "https://invite.example/view/share/invite_driver.html?recommender_id="
            + AppUtil.getUserInfo().getId();
   }

   @OnClick(
         {R.id.rl_qr_img, R.id.tv_click_create})
   void clickEvent(View view) {
      if (AntiShakeUtils.isInvalidClick(view)) {
         return;
      }
      switch (view.getId()) {
      case R.id.rl_qr_img:
         // The chosen photo does not come back here; it arrives later in onActivityResult.
         new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
         break;
      case R.id.tv_click_create:
         // Embed the chosen picture as the QR code's logo when one has been loaded
         if (ivQrImg.getDrawable() == null) {
            qrCode = ZxingUtils.createQRCode(url);
         } else {
            // The image view's drawable must be a BitmapDrawable for this cast to succeed.
            bitmap = ((BitmapDrawable) ivQrImg.getDrawable()).getBitmap();
            qrCode = ZxingUtils.createQRCode(url, 500, bitmap);
         }

         // The dialog gets the newly built bitmap, so each tap shows a freshly encoded code.
         CenterImageDialog dialog = new CenterImageDialog(mContext,qrCode);
         new XPopup.Builder(mContext).asCustom(dialog).show();
         break;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Reacts only to a successful result carrying the picture selector's request code; every
      // other result is passed up and otherwise ignored.
      if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
         List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
         // Uses the first selected item's compressed file path. Later create taps read the loaded
         // image back out of ivQrImg.
         String photoImgPath = localMedia.get(0).getCompressPath();
         Glide.with(mContext)
               .load(photoImgPath)
               .into(ivQrImg);
      }
   }
}
