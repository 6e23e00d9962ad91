/*
 * Binds completed special orders. Each row shows the route cities and counties, and the
 * give_driver amount in two places. It also shows the cargo type, the weight passed through
 * AppUtil.decaimalZero, and the amount the driver received.
 */
package cn.cyromex.driver.adapter.special_order_list_adapter;

import android.text.Html;
import android.text.TextUtils;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.SpOrderListMsg;
import cn.cyromex.driver.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpHasDoneAdapter extends BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> {

    public SpHasDoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpOrderListMsg.ListBean item) {
        helper.setText(R.id.tv_start_city, item.getCase_city_name());
        helper.setText(R.id.tv_start_county, item.getCase_county_name());
        helper.setText(R.id.tv_arrived_city, item.getAim_city_name());
        helper.setText(R.id.tv_arrival_county, item.getAim_county_name());
        helper.setText(R.id.tv_freight, "¥" + item.getGive_driver());
        helper.setText(R.id.tv_good_type, "运费：" + item.getGive_driver() + "元");
        helper.setText(R.id.tv_truck_type, "货物类型：" + item.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(item.getCargo_weight()) + "吨");
        String freight = item.getHas_payed_money();
        String service_fee = item.getService_charge();
        if (TextUtils.isEmpty(freight)) {
        }
        if (TextUtils.isEmpty(service_fee)) {
        }
        // Html.fromHtml renders the received amount inside an orange font span, followed by the
        // received marker.
        helper.setText(R.id.tv_receipt_freight, Html.fromHtml("运费<font color='#FFA347'>" + "¥" + item.getDriver_got_money() + "(已收到)" + "</font>"));
        // Registers the pay-freight button so its taps reach the adapter's child-click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.tv_pay_freight);
    }
}
