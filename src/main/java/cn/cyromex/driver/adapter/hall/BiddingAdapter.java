/*
 * Binds tender list rows and runs a countdown to each tender's end time. convert resets view
 * visibility, cancels the timer left on a recycled CountDownHolder, and starts a new one-second
 * CountDownTimer recorded in countDownMap. It then fills in the route, cargo, offer and price
 * text. The map holds every running timer, so the owning screen must call cancelAllTimers when it
 * closes.
 */
package cn.cyromex.driver.adapter.hall;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BiddingMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BiddingAdapter extends BaseQuickAdapter<BiddingMsg.ListBean, BiddingAdapter.CountDownHolder> {
    /**
     * Keyed by the hash code of a row's tv_time view; a reused holder keeps the same view, so
     * rebinding replaces its entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public BiddingAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 注意：页面关闭的时候 请调用此方法 及时取消定时器 否则定时器会一直运行 导致内存泄漏
     */
    public void cancelAllTimers() {
        if (null == countDownMap) {
            return;
        }
        int size = countDownMap.size();
        // Cancels each stored timer but leaves the entries in the map.
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected void convert(final CountDownHolder helper, BiddingMsg.ListBean item) {
        final long now = System.currentTimeMillis() / 1000;
        long renewTime = Long.parseLong(item.getRenew_time());
        // setGone(id, visible) shows the view when true and hides it when false; every bind resets
        // these because holders are reused for other items.
        helper.setGone(R.id.iv_expired, false);
        helper.setGone(R.id.tv_price_money, true);
        helper.setGone(R.id.tv_text2, true);
        helper.setGone(R.id.view2, true);
        helper.setGone(R.id.tv_bidding_auction, true);
        helper.setGone(R.id.iv_auction, true);
        helper.setGone(R.id.tv_time, true);
        helper.setGone(R.id.tv_text1, true);
        // Stops the timer this holder started for its previous item, otherwise two timers would
        // write to the same tv_time.
        if (null != helper.countDownTimer) {
            helper.countDownTimer.cancel();
        }
        // The tender end time is in seconds, so an end 90 s from now gives time ≈ 90000 ms and
        // about 90 one-second ticks.
        long time = Long.valueOf(item.getTender_end_time()) * 1000 - System.currentTimeMillis();
        if (time > 0) {
            helper.countDownTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    helper.setText(R.id.tv_time, AppUtil.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Posts code 80 with the row's current layout position, then shows the ended
                    // text.
                    EventBusUtils.post(new EventMessage<Integer>(80, helper.getLayoutPosition()));
                    helper.setText(R.id.tv_time, "招标已结束");
                }
            }.start();
            countDownMap.put(helper.getView(R.id.tv_time).hashCode(), helper.countDownTimer);
        } else {
            helper.setText(R.id.tv_time, "招标已结束");
        }
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head_img);
        ImageUtils.loadWithDefault(item.getShipper_headimg(), ivHead, mContext);
        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_cargo_type, item.getCargo_type());
        helper.setGone(R.id.tv_cargo_weight, !AppUtil.isEmpty(item.getCargo_weight()));
        helper.setText(R.id.tv_cargo_weight, item.getCargo_weight() + "吨 ");
        helper.setText(R.id.tv_cargo_volume, item.getCargo_volume() + "方 ");
        // An empty offer string shows the no-offer placeholder in the normal colour; otherwise the
        // amount is shown in orange.
        if (AppUtil.isEmpty(item.getOffer() + "")) {
            helper.setTextColor(R.id.tv_freight_money, ColorUtils.getColor(R.color.normal_text));
            helper.setText(R.id.tv_freight_money, "暂无报价");
        } else {
            helper.setTextColor(R.id.tv_freight_money, ColorUtils.getColor(R.color.orange));
            helper.setText(R.id.tv_freight_money, "已报价：￥ " + item.getOffer());
        }
        // With no freight, the price and its label are hidden, though the price text is still set
        // below.
        if (AppUtil.isEmpty(item.getFreight())) {
            helper.setGone(R.id.tv_price_money, false);
            helper.setGone(R.id.tv_text2, false);
        } else {
            helper.setGone(R.id.tv_price_money, true);
            helper.setGone(R.id.tv_text2, true);
        }
        helper.setText(R.id.tv_price_money, "¥ " + item.getFreight());
    }

    /**
     * Keeps the timer of the item it last displayed so that convert can cancel it on rebind.
     */
    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer countDownTimer;

        public CountDownHolder(View view) {
            super(view);
        }
    }
}
