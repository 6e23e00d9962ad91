/*
 * Binds orders available to grab into list rows: route, rental mode, cargo, a two-colour price in
 * HTML, view count, age, distance from the driver's last stored location to the pickup point, and
 * the shipper's name. The call icon's visibility comes from stored settings and AppUtil.
 * setDataSize arms a one-shot entrance animation. The next view attached to the window plays it on
 * the first mDatasize rows, and its end resets the count to zero.
 */
package cn.cyromex.driver.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GrabOrderAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {

    /**
     * Number of leading rows to animate on the next attach. It stays 0 when no animation is
     * pending.
     */
    private int mDatasize = 0;


    public GrabOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean bean) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageUtils.loadWithDefault(bean.getShipper_headimg(),avatar,mContext);
        helper.setText(R.id.tv_address, bean.getCase_city_name() + " " + bean.getCase_county_name() + " → " + bean.getAim_city_name() + " " + bean.getAim_county_name());
        helper.setText(R.id.tv_mode, bean.getRental_mode());

        // Same flag pair as the weight check further down: these orders show the truck type
        // instead of the cargo type and hide the weight.
        if ("1".equals(bean.getIs_incra_city()) && "2".equals(bean.getIs_need_invoice())) {
            helper.setText(R.id.tv_cargo_type, bean.getRental_truck_type());
        } else {
            helper.setText(R.id.tv_cargo_type, bean.getCargo_type());
        }
        helper.setText(R.id.tv_cargo_weight, AppUtil.decaimalZero(bean.getCargo_weight()) + "吨");
        String money;
        // With the koudian flag "1", the price shows give_driver in orange plus koudian_money in
        // red, each to two decimals (for example "100.00  +  20.00"), and the member badge is
        // shown.
        if ("1".equals(bean.getIs_show_koudian_money())) {
            double price = Double.parseDouble(bean.getGive_driver());
            double price1 = Double.parseDouble(bean.getKoudian_money());
            money = "<font color='#FFA347'>" + String.format("%.2f", price) + "</font><font color='#F53B3B'>" + "  +  " + String.format("%.2f", price1) + "</font>";
            helper.setGone(R.id.iv_member_enjoy, true);
        } else {
            double price = Double.parseDouble(bean.getGive_driver());
            money = "<font color='#FFA347'>" + String.format("%.2f", price) + "</font>";
            helper.setGone(R.id.iv_member_enjoy, false);
        }
        helper.setText(R.id.tv_money, Html.fromHtml(money));
        helper.setText(R.id.tv_link_num, bean.getBrowsed_num() + "人已查看");
        if (bean.getRenew_time() != null) {
            helper.setText(R.id.tv_time, AppUtil.getTimeSpanByNow2(bean.getRenew_time()));
        }
        helper.setText(R.id.tv_certification, "企业认证");
        // The driver's location is read from the Suns configuration map under the AMapLocation
        // key. When it is absent, the distance row is hidden.
        AMapLocation aMapLocation = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());

            // A pickup latitude of "" or "0" is treated as no coordinates, which hides the
            // distance.
            if (aMapLocation != null && !TextUtils.isEmpty(bean.getCase_lat())&&!"0".equals(bean.getCase_lat()))  {
                helper.setGone(R.id.tv_distance, true);
                // 发货地经纬度
                double caseLat = Double.valueOf(bean.getCase_lat());
                double caseLng = Double.valueOf(bean.getCase_lng());
                // 当前司机经纬度
                double currLat = aMapLocation.getLatitude();
                double currLng = aMapLocation.getLongitude();

                // calculateLineDistance returns the straight-line distance in metres.
                double distance = AMapUtils.calculateLineDistance(new LatLng(currLat, currLng), new LatLng(caseLat, caseLng));

                // Above 1000 m the value is shown in whole kilometres, so 2600 m becomes "3km".
                // Exactly 1000 m still shows as "1000m".
                if (distance > 1000) {
                    helper.setText(R.id.tv_distance, "距发货地：" + String.format("%.0f", (distance / 1000)) + "km");
                } else {
                    helper.setText(R.id.tv_distance, "距发货地：" + String.format("%.0f", distance) + "m");
                }
            } else {
                helper.setGone(R.id.tv_distance, false);
            }


        // Rows with rental mode "零担" never show the distance, whatever the location check decided.
        if ("零担".equals(bean.getRental_mode())) {
            helper.setGone(R.id.tv_distance, false);
        }
        if ("1".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
            helper.setGone(R.id.iv_call, true);
        }
        if ("3".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
            if (AppUtil.getUserInfo() != null && (AppUtil.getUserInfo().getDriver_member().getId() == null || "".equals(AppUtil.getUserInfo().getDriver_member().getId()))) {
                helper.setGone(R.id.iv_call, false);
            }
            helper.setGone(R.id.iv_call, true);
        }

        // This runs after the settings checks above, so the canCall result is the visibility that
        // remains on the call icon.
        helper.setGone(R.id.iv_call, !AppUtil.canCall());

        helper.addOnClickListener(R.id.iv_call);
        if ("1".equals(bean.getIs_incra_city()) && "2".equals(bean.getIs_need_invoice())) {
            helper.setGone(R.id.tv_cargo_weight, false);
        } else {
            helper.setGone(R.id.tv_cargo_weight, true);
        }
        // The name row is shown first and hidden again only when no name matches the invoice flag.
        // Invoice "1" uses the company name and "2" the personal shipper name.
        helper.setGone(R.id.tv_company_personal_name, true);
        if ("1".equals(bean.getIs_need_invoice()) && !TextUtils.isEmpty(bean.getShipper_company_name())) {
            helper.setText(R.id.tv_company_personal_name, bean.getShipper_company_name());
        } else if ("2".equals(bean.getIs_need_invoice()) && !TextUtils.isEmpty(bean.getShipper_name())) {
            helper.setText(R.id.tv_company_personal_name, bean.getShipper_name());
        } else {
            helper.setGone(R.id.tv_company_personal_name, false);
        }

    }

    /**
     * Call this before new data is attached so that the next attach animates that many rows from
     * position 0.
     */
    public void setDataSize(int datasize) {
        this.mDatasize = datasize;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        int adapterposition = mDatasize;

        if (mDatasize > 0) {
            startanim(adapterposition);
        }
    }

    /**
     * getViewByPosition returns null for rows that are not currently bound, so only on-screen rows
     * among the first adapterposition animate. Each one scales from half size, wobbles ±15 degrees
     * and fades in over 800 ms.
     */
    public void startanim(int adapterposition) {
        for (int i = 0; i < adapterposition; i++) {
            View view = getViewByPosition(i, R.id.ll_item_container);
            if (view != null) {
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
                ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 15f, -15f, 0f);
                ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(800);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY, animatorRotate, animatorAlpha);
                animatorSet.setDuration(800);
                animatorSet.start();

                animatorSet.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the count stops rows attached later, for example while
                        // scrolling, from replaying the animation.
                        mDatasize = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }


}
