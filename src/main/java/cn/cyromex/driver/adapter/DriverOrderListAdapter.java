/*
 * Fills each row of a driver's order list from an order bean: route names, a freight figure and
 * cargo summary, then the labels and visibility of four action buttons chosen from the order's
 * state flags. The blocks run in sequence, so a later matching block overrides button text or
 * visibility set by an earlier one. Clicks on the four buttons are passed to the adapter's
 * child-click listener, not handled here.
 */
package cn.cyromex.driver.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.util.AppUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DriverOrderListAdapter extends BaseQuickAdapter<OrderMsg.ListBean, BaseViewHolder> {


    public DriverOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsg.ListBean bean) {
        // Registering the buttons lets the host tell them apart through the adapter's item-child
        // click callback.
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.btn4);
        helper.setText(R.id.tv_place_of_departure, bean.getCase_city_name());
        helper.setText(R.id.tv_place_of_departure_range, bean.getCase_county_name());
        helper.setText(R.id.tv_arrival_place, bean.getAim_city_name());
        helper.setText(R.id.tv_arrival_place_range, bean.getAim_county_name());

        // BigDecimal.valueOf(double) goes through the double's shortest decimal string, so the sum
        // prints as expected. For example, "100.5" plus "20" gives "120.5", and 0.1 plus 0.2 gives
        // "0.3" rather than a long binary remainder.
        BigDecimal freight;
        // When the flag is "1", the shown freight is give_driver plus koudian_money. Otherwise it
        // is give_driver alone.
        if ("1".equals(bean.getIs_show_koudian_money())) {
            freight = BigDecimal.valueOf(Double.parseDouble(bean.getGive_driver())).add(BigDecimal.valueOf(Double.parseDouble(bean.getKoudian_money())));
        } else {
            freight = BigDecimal.valueOf(Double.parseDouble(bean.getGive_driver()));
        }

        helper.setText(R.id.tv_original_freight, "¥" + freight.toPlainString());
        helper.setText(R.id.tv_tip1, "运费：" + freight.toPlainString() + "元");

        // Orders flagged is_incra_city "1" with is_need_invoice "2" show only the cargo type. All
        // others also show the weight in tons.
        if ("1".equals(bean.getIs_incra_city()) && "2".equals(bean.getIs_need_invoice())) {
            helper.setText(R.id.tv_tip2, "货物类型：" + bean.getCargo_type());
        } else {
            helper.setText(R.id.tv_tip2, "货物类型：" + bean.getCargo_type() + " / 重量:" + AppUtil.decaimalZero(bean.getCargo_weight()) + "吨");
        }

        // The order is in state "2" but the driver has not confirmed yet. btn1 and btn2 become
        // accept and reject, and btn3 is hidden, since setGone(id, true) shows a view and false
        // sets it GONE.
        if ("2".equals(bean.getState()) && "2".equals(bean.getIs_driver_confirm())) {
            helper.setText(R.id.btn1, "确认接单");
            helper.setText(R.id.btn2, "拒绝接单");
            helper.setGone(R.id.btn2, true);
            helper.setGone(R.id.btn3, false);
        }

        // The order is confirmed and in state "2". The start_state and arrived_state values decide
        // which of depart or arrive is offered.
        if ("2".equals(bean.getState()) && "1".equals(bean.getIs_driver_confirm())) {
            helper.setText(R.id.btn1, "上传凭证");
            helper.setText(R.id.btn2, "确认发车");
            helper.setText(R.id.btn3, "确认到货");

            // start_state "1": depart (btn2) is offered and arrive (btn3) is hidden.
            if ("1".equals(bean.getStart_state())) {
                helper.setGone(R.id.btn2, true);
                helper.setEnabled(R.id.btn2, true);
                helper.setGone(R.id.btn3, false);
            }
            // start_state "3": depart is hidden, and arrive is offered only while arrived_state is
            // "1".
            if ("3".equals(bean.getStart_state())){
                helper.setGone(R.id.btn2, false);
                if ("1".equals(bean.getArrived_state())) {
                    helper.setGone(R.id.btn3, true);
                    helper.setEnabled(R.id.btn3, true);
                }
            }
        }

        // These three arrived-state checks run after the state "2" block and override its btn2 and
        // btn3 choices. Only the evaluate action can reappear, and only once freight is paid and
        // no evaluation has been given.
        if ("3".equals(bean.getArrived_state()) && "2".equals(bean.getIs_payed_freight())) {
            helper.setText(R.id.btn1, "上传凭证");
            helper.setGone(R.id.btn2, false);
            helper.setGone(R.id.btn3, false);
        }
        if ("3".equals(bean.getArrived_state()) && "1".equals(bean.getIs_payed_freight()) && "2".equals(bean.getIs_driver_eva())) {
            helper.setGone(R.id.btn3, false);
            helper.setText(R.id.btn1, "上传凭证");
            helper.setGone(R.id.btn2, true);
            helper.setText(R.id.btn2, "评价");
            helper.setEnabled(R.id.btn2, true);
        }
        if ("3".equals(bean.getArrived_state()) && "1".equals(bean.getIs_payed_freight()) && "1".equals(bean.getIs_driver_eva())) {
            helper.setGone(R.id.btn2, false);
            helper.setText(R.id.btn1, "上传凭证");
            helper.setGone(R.id.btn3, false);
        }

        // In state "4", the shipper having stopped the deal offers btn3 ("agree"). The driver
        // having stopped it offers btn2 ("withdraw"). If both flags are "1", the driver check runs
        // last and wins.
        if ("4".equals(bean.getState())) {
            helper.setText(R.id.btn1, "上传凭证");
            helper.setText(R.id.btn2, "撤销申请");
            helper.setText(R.id.btn3, "同意申请");
            if ("1".equals(bean.getIs_shipper_stop_deal())) {
                helper.setGone(R.id.btn3, true);
                helper.setGone(R.id.btn2, false);
            }
            if ("1".equals(bean.getIs_driver_stop_deal())) {
                helper.setGone(R.id.btn3, false);
                helper.setGone(R.id.btn2, true);
            }
        }

        // INVISIBLE keeps the freight row's space in the layout, whereas the special tag is
        // removed entirely with GONE.
        if ("2".equals(bean.getHas_carrier())) {
            helper.getView(R.id.ll_original_freight).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_tag_special, false);
        } else {
            helper.getView(R.id.ll_original_freight).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_tag_special, true);
        }
        // The receipt button shows when is_upl_receipt is "2" and receipt_type is not "1", except
        // for an unconfirmed state "2" order. Its label depends only on receipt_type "2" or "3".
        if ("2".equals(bean.getIs_upl_receipt()) && !"1".equals(bean.getReceipt_type())
                && (!"2".equals(bean.getState()) || !"2".equals(bean.getIs_driver_confirm()))) {
            helper.setGone(R.id.btn4, true);
        } else {
            helper.setGone(R.id.btn4, false);
        }
        if ("2".equals(bean.getReceipt_type())) {
            helper.setText(R.id.btn4, "上传回单");
        } else if ("3".equals(bean.getReceipt_type())) {
            helper.setText(R.id.btn4, "邮寄回单");
        }

    }
}
