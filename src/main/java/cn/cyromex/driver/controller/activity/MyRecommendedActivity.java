/*
 * Serves as an entry menu for referral features. On bind it requests the user's relation info and
 * shows the bill entry only when the reply has a non-empty id. Its three tiles open the QR code
 * screen or MyPerformanceAndBillActivity. The "type" extra sent with the last two also becomes
 * that screen's title and picks its mode.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.RecommendedMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class MyRecommendedActivity extends LineBaseActivity {
   @BindView(R.id.cl_qr_code)
   ConstraintLayout clQrCode;
   @BindView(R.id.iv_my_code)
   ImageView ivMyCode;
   @BindView(R.id.tv_my_code)
   TextView tvMyCode;
   @BindView(R.id.toolbar_title)
   TextView toolbarTitle;
   @BindView(R.id.toolbar)
   MaterialToolbar toolbar;
   @BindView(R.id.cl_performance)
   ConstraintLayout clPerformance;
   @BindView(R.id.iv_my_performance)
   ImageView ivMyPerformance;
   @BindView(R.id.tv_my_performance)
   TextView tvMyPerformance;
   @BindView(R.id.cl_bill)
   ConstraintLayout clBill;
   @BindView(R.id.iv_my_bill)
   ImageView ivMyBill;
   @BindView(R.id.tv_my_bill)
   TextView tvMyBill;

   @Override
   public int setLayout() {
      return R.layout.activity_my_recommended;
   }

   @Override
   protected void onBindView(Bundle savedInstanceState) {
      super.onBindView(savedInstanceState);
      initToolbarNav(toolbar);
      toolbarTitle.setText("我的业绩");

      initData();
   }

   private void initData() {
      // Runs once per bind. A failed request leaves clBill with whatever visibility the layout
      // gives it.
      Api.get_user_type_relation_info().subscribe(new LoadingObserver<String>(this) {
         @Override
         public void onSuccess(String data) {
            BasicMsg<RecommendedMsg> msg =
                  JSON.parseObject(data, new TypeReference<BasicMsg<RecommendedMsg>>() {
                  });
            // Both null and the empty string count as no relation, so the bill tile is only
            // revealed for a real id.
            if (null != msg.getMsg().getId()
                  && !"".equals(msg.getMsg().getId())) {
               clBill.setVisibility(View.VISIBLE);
            }
         }

         @Override
         public void onFail(boolean isNetError, Object errorData) {

         }
      });
   }

   @OnClick(
         {R.id.cl_qr_code, R.id.cl_performance, R.id.cl_bill})
   void clickEvent(View view) {
      if (AntiShakeUtils.isInvalidClick(view)) {
         return;
      }
      switch (view.getId()) {
      case R.id.cl_qr_code:
         // Opens the invite QR screen with no extras.
         startActivity(new Intent(MyRecommendedActivity.this, MyQrCodeActivity.class));
         break;
      case R.id.cl_performance:
         startActivity(new Intent(MyRecommendedActivity.this, MyPerformanceAndBillActivity.class)
               .putExtra("type", "我的推荐"));
         break;
      case R.id.cl_bill:
         startActivity(new Intent(MyRecommendedActivity.this, MyPerformanceAndBillActivity.class)
               .putExtra("type", "推荐人流水"));
         break;
      }
   }
}
