/*
 * Binds special-order rows for one of three list states, fixed at construction, and each state
 * reveals its own action panel. The freight shown is give_driver, plus koudian_money when
 * is_show_koudian_money is "1", summed with BigDecimal. Every action button is registered for
 * child clicks whatever the state, leaving the owning screen's listener to handle each tap.
 */
package cn.cyromex.driver.adapter.special_order_list_adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.SpOrderListMsg;
import cn.cyromex.driver.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class SpOrderAdapter extends BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> {
    public static final int WAIT_TAKE_ORDER = 1;
    public static final int ALREADY_TAKE_ORDER = 2;

    public static final int CONFIRM_TAKE_ORDER = 3;
    /**
     * 0 matches none of the state constants, so no action panel is revealed.
     */
    private int mState = 0;


    public SpOrderAdapter(int layoutResId, int state) {
        super(layoutResId);
        mState = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpOrderListMsg.ListBean item) {
        helper.setText(R.id.tv_start_city, item.getCase_city_name());
        helper.setText(R.id.tv_start_county, item.getCase_county_name());
        helper.setText(R.id.tv_arrived_city, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_county, item.getAim_county_name());
        BigDecimal freight;
        // Both amounts go through Double.parseDouble, so a null or non-numeric string throws. For
        // example, give_driver "100.5" and koudian_money "20" give 120.5, shown as "¥120.5".
        if ("1".equals(item.getIs_show_koudian_money())) {
            freight = BigDecimal.valueOf(Double.parseDouble(item.getGive_driver())).add(BigDecimal.valueOf(Double.parseDouble(item.getKoudian_money())));
        } else {
            freight = BigDecimal.valueOf(Double.parseDouble(item.getGive_driver()));
        }
        helper.setText(R.id.tv_freight, "¥" + freight.toPlainString());
        helper.setText(R.id.tv_good_type, "运费：" + freight.toPlainString() + "元");
        helper.setText(R.id.tv_truck_type, "货物类型：" + item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
        // Each branch only makes a panel visible; panels of other states keep whatever visibility
        // the row layout gives them.
        if(mState == WAIT_TAKE_ORDER){
            helper.setGone(R.id.ll_wait_take, true);
        }

        if(mState == ALREADY_TAKE_ORDER){
            helper.setGone(R.id.ll_already_take, true);
        }

        if(mState == CONFIRM_TAKE_ORDER){
            helper.setGone(R.id.ll_reAppoint, true);
        }

        helper.addOnClickListener(R.id.tv_ensure_receive);
        helper.addOnClickListener(R.id.tv_wait_contact_owner);
        helper.addOnClickListener(R.id.tv_refuse_order);
        helper.addOnClickListener(R.id.tv_already_contact_owner);
        // The appoint-driver button is hidden in every state.
        helper.setGone(R.id.tv_appoint_driver, false);
        helper.addOnClickListener(R.id.tv_reAppoint);
    }
}
