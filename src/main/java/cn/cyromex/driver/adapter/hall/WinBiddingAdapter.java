/*
 * Binds rows of tenders the driver has won. It uses the same row layout as the bidding list, but
 * hides the countdown and offer views and relabels the price as the winning price. Each bind
 * resets visibility first, then fills in the shipper avatar, route, cargo details and final
 * freight.
 */
package cn.cyromex.driver.adapter.hall;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BiddingMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WinBiddingAdapter extends BaseQuickAdapter<BiddingMsg.ListBean, BaseViewHolder> {

    public WinBiddingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingMsg.ListBean item) {

        // Visibility is reset on every bind because holders are reused; a price view hidden for
        // one item would otherwise stay hidden for the next.
        helper.setGone(R.id.iv_expired, false);
        helper.setGone(R.id.tv_price_money, true);
        helper.setGone(R.id.tv_text2, true);
        helper.setGone(R.id.view2, true);
        helper.setGone(R.id.tv_bidding_auction, true);
        helper.setGone(R.id.iv_auction, true);
        helper.setGone(R.id.tv_time, false);
        helper.setGone(R.id.tv_text1, false);
        helper.setGone(R.id.tv_freight_money, false);

        ImageView ivHead = helper.getView(R.id.iv_head_img);
        ImageUtils.loadWithDefault(item.getShipper_headimg(), ivHead, mContext);
        helper.setText(R.id.tv_place_of_departure, item.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, item.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, item.getAim_county_name());
        helper.setText(R.id.tv_cargo_type, item.getCargo_type());
        // The weight and volume views are shown only when their value is non-empty.
        helper.setGone(R.id.tv_cargo_weight, !AppUtil.isEmpty(item.getCargo_weight()));
        helper.setText(R.id.tv_cargo_weight, item.getCargo_weight() + "吨 ");
        helper.setGone(R.id.tv_cargo_volume, !AppUtil.isEmpty(item.getCargo_volume()));
        helper.setText(R.id.tv_cargo_volume, item.getCargo_volume() + "方 ");
        helper.setText(R.id.tv_text2, "中标价");

        // An empty final freight hides the price view; its text is set regardless, so a value only
        // appears when one exists.
        if (TextUtils.isEmpty(item.getFinal_freight())) {
            helper.setGone(R.id.tv_price_money, false);
        }
        helper.setText(R.id.tv_price_money, "¥" + item.getFinal_freight());
    }
}
