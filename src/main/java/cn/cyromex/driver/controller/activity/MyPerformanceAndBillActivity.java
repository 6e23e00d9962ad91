/*
 * Shows one of two referral statistics screens and lets the user narrow it to a date range. The
 * intent's "type" extra picks the mode. initView uses it to set the labels, choose the request
 * name held in mCtr, and run a first query with empty range strings. The two date pickers store
 * each chosen day as epoch seconds at local midnight. The search button checks those values and
 * reruns searchPerformance with the same mCtr. searchPerformance fills the tvNum views from
 * whichever response type matches that request name.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.BillMsg;
import cn.cyromex.driver.json.PerformanceMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyPerformanceAndBillActivity extends LineBaseActivity {
   @BindView(R.id.textView25)
   TextView textView25;
   @BindView(R.id.tv_name1)
   TextView tvName1;
   @BindView(R.id.tv_num1)
   TextView tvNum1;
   @BindView(R.id.ll_tip1)
   LinearLayout llTip1;
   @BindView(R.id.tv_name2)
   TextView tvName2;
   @BindView(R.id.tv_num2)
   TextView tvNum2;
   @BindView(R.id.ll_tip2)
   LinearLayout llTip2;
   @BindView(R.id.tv_name3)
   TextView tvName3;
   @BindView(R.id.tv_num3)
   TextView tvNum3;
   @BindView(R.id.ll_tip3)
   LinearLayout llTip3;
   @BindView(R.id.tv_name4)
   TextView tvName4;
   @BindView(R.id.tv_num4)
   TextView tvNum4;
   @BindView(R.id.ll_tip4)
   LinearLayout llTip4;
   @BindView(R.id.toolbar_title)
   TextView toolbarTitle;
   @BindView(R.id.toolbar)
   MaterialToolbar toolbar;
   @BindView(R.id.tv_start_time)
   TextView tvStartTime;
   @BindView(R.id.tv_end_time)
   TextView tvEndTime;
   @BindView(R.id.tv_search)
   TextView tvSearch;
   /**
    * Both hold epoch seconds as decimal strings, or the empty string until the matching picker has
    * been used. The search handler relies on that empty check before it parses them with
    * Long.valueOf.
    */
   private String mEndTime = "";
   private String mStartTime = "";
   private String mType = "";
   /**
    * Set once in initView and reused by every later search, so the mode chosen on entry stays
    * fixed for the life of the screen.
    */
   private String mCtr = "";

   @Override
   public int setLayout() {
      return R.layout.activity_my_performance_and_bill;
   }

   @Override
   protected void onBindView(Bundle savedInstanceState) {
      super.onBindView(savedInstanceState);
      // A missing extra gives null here, and initView then takes the order-statistics branch.
      mType = getIntent().getStringExtra("type");
      initView(mType);
   }

   private void initView(String type) {
      initToolbarNav(toolbar);
      toolbarTitle.setText(type);

      // Only this exact title selects the user-count layout. Any other value, including the
      // "推荐人流水" sent from MyRecommendedActivity, or null, falls through to the four-cell order
      // layout.
      if (!TextUtils.isEmpty(type) && "我的推荐".equals(type)) {
         tvName1.setText("货主人数");
         tvName2.setText("司机人数");
         tvName3.setText("专线人数");
         mCtr = "get_recommend_user_statistic";
         // Empty start and end strings are passed, so the screen loads before any date has been
         // picked.
         searchPerformance(mCtr, "", "");
      } else {
         // Only this mode uses the fourth cell, so only this branch makes it visible.
         llTip4.setVisibility(View.VISIBLE);
         tvName1.setText("发货数");
         tvName2.setText("接单数量");
         tvName3.setText("发货总金额");
         tvName4.setText("接单总金额");
         mCtr = "get_recommend_user_order_statistic";
         searchPerformance(mCtr, "", "");
      }
   }

   @OnClick(
         {R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
   void clickEvent(View view) {
      // Drops a tap that repeats too quickly, on top of the debouncing already done by the
      // binding's listeners.
      if (AntiShakeUtils.isInvalidClick(view)) {
         return;
      }
      switch (view.getId()) {
      case R.id.tv_start_time:
         selectStartTime();
         break;
      case R.id.tv_end_time:
         selectEndTime();
         break;
      case R.id.tv_search:
         // Checks run in this order, and each stops at its own toast: start missing, then end
         // missing, then end not after start.
         if (TextUtils.isEmpty(mStartTime)) {
            SunsToastUtils.showCenterLongToast("请选择开始时间");
            return;
         }
         if (TextUtils.isEmpty(mEndTime)) {
            SunsToastUtils.showCenterLongToast("请选择结束时间");
            return;
         }
         // Both values are midnights in whole seconds, so picking the same day for both gives
         // equal numbers and is rejected. The end must fall on a later calendar day.
         if (Long.valueOf(mEndTime) <= Long.valueOf(mStartTime)) {
            SunsToastUtils.showCenterLongToast("结束时间不能小于或者等于开始时间");
            return;
         }
         searchPerformance(mCtr, mStartTime, mEndTime);
         break;
      }
   }

   private void selectEndTime() {
      TimePickerView pickerView =
            new TimePickerBuilder(MyPerformanceAndBillActivity.this, new OnTimeSelectListener() {
               @Override
               public void onTimeSelect(Date date, View v) {
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                  Calendar calendar = Calendar.getInstance();
                  calendar.setTime(date);
                  // Hours, minutes and seconds are cleared so that any moment picked within a day
                  // maps to that day's midnight.
                  calendar.set(Calendar.HOUR_OF_DAY, 0);
                  calendar.set(Calendar.MINUTE, 0);
                  calendar.set(Calendar.SECOND, 0);
                  Date d = calendar.getTime();
                  // The label is formatted from the raw picked date, but only the date part is
                  // shown, so it matches the midnight value stored below.
                  tvEndTime.setText(simpleDateFormat.format(date));
                  // Integer division turns milliseconds into seconds and drops the milliseconds
                  // that the calendar did not clear. A pick at 15:30 is stored as the seconds of
                  // that day's 00:00:00.
                  mEndTime = String.valueOf(d.getTime() / 1000);
               }
            }).build();
      pickerView.show();
   }

   private void selectStartTime() {
      TimePickerView pickerView =
            new TimePickerBuilder(MyPerformanceAndBillActivity.this, new OnTimeSelectListener() {
               @Override
               public void onTimeSelect(Date date, View v) {
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                  Calendar calendar = Calendar.getInstance();
                  calendar.setTime(date);
                  calendar.set(Calendar.HOUR_OF_DAY, 0);
                  calendar.set(Calendar.MINUTE, 0);
                  calendar.set(Calendar.SECOND, 0);
                  Date d = calendar.getTime();
                  tvStartTime.setText(simpleDateFormat.format(date));
                  // Same conversion as the end picker: the start of the chosen local day, in whole
                  // seconds.
                  mStartTime = String.valueOf(d.getTime() / 1000);
               }
            }).build();
      pickerView.show();
   }

   /**
    * Sends the request name and the range through one Api call. The name decides both what the
    * server is asked for and how the reply is parsed.
    */
   private void searchPerformance(String ctr, String start, String end) {
      Api.get_recommend_user_statistic(ctr, start, end).subscribe(new LoadingObserver<String>(this) {
         @Override
         public void onSuccess(String data) {
            // Compares the request name, not the screen title, so parsing always matches the
            // request that was sent.
            if ("get_recommend_user_statistic".equals(ctr)) {
               BasicMsg<PerformanceMsg> msg = JSON.parseObject(data,
                     new TypeReference<BasicMsg<PerformanceMsg>>() {
                     });
               tvNum1.setText(String.valueOf(msg.getMsg().getInvite_shipper_num()));
               tvNum2.setText(String.valueOf(msg.getMsg().getInvite_driver_num()));
               tvNum3.setText(String.valueOf(msg.getMsg().getInvite_carrier_num()));
            } else {
               BasicMsg<BillMsg> msg =
                     JSON.parseObject(data, new TypeReference<BasicMsg<BillMsg>>() {
                     });
               tvNum1.setText(String.valueOf(msg.getMsg().getInvite_deliver_num()));
               tvNum2.setText(String.valueOf(msg.getMsg().getInvite_deal_num()));
               // The amount is turned into a Double and shown with two decimals, so 12.5 is
               // displayed as 12.50.
               tvNum3.setText(String.format("%.2f", Double.valueOf(msg.getMsg().getInvite_deliver_money())));
               tvNum4.setText(String.format("%.2f", Double.valueOf(msg.getMsg().getInvite_deal_money())));
            }
         }

         @Override
         public void onFail(boolean isNetError, Object errorData) {

         }
      });
   }
}
