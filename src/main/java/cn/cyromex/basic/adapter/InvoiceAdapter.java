/*
 * Binds order entries to invoice rows, showing status, freight amount, creation time, route, and
 * carrier name and phone, plus a radio button. Selection is tracked as a set of layout positions
 * rather than of items, and each bind checks the radio if its row's position is in that set. Radio
 * clicks are registered so that the base adapter's child-click listener receives them.
 */
package cn.cyromex.basic.adapter;

import android.widget.RadioButton;

import cn.cyromex.basic.R;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.tool.APITool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InvoiceAdapter extends BaseQuickAdapter<OrderMsg.MsgBean.ListBean, BaseViewHolder> {
    private Set<Integer> chooseSet;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderMsg.MsgBean.ListBean listBean) {
        // The state string is parsed as an int before lookup, so a non-numeric state throws
        // NumberFormatException.
        baseViewHolder.setText(R.id.ii_status, APITool.INSTANCE.orderStatusValue(Integer.parseInt(listBean.getState())));
        baseViewHolder.setText(R.id.ii_money, listBean.getFreight());
        String string = listBean.getCreat_time();
        baseViewHolder.setText(R.id.ii_date, APITool.INSTANCE.phpDateFormat(string, "yyyy-MM-dd HH:mm"));
        baseViewHolder.setText(R.id.ii_from, listBean.getCase_city_name() + ' ' + listBean.getCase_county_name());
        baseViewHolder.setText(R.id.ii_to, listBean.getAim_city_name() + ' ' + listBean.getAim_county_name());
        baseViewHolder.setText(R.id.ii_info, listBean.getCarrier_name() + ' ' + listBean.getCarrier_tel());
        baseViewHolder.addOnClickListener(R.id.ii_radio_btn);
        RadioButton radioButton = baseViewHolder.getView(R.id.ii_radio_btn);
        // Membership is by row position, so after the list is reordered a check stays on the
        // position, not the order it marked.
        radioButton.setChecked(this.chooseSet.contains(baseViewHolder.getLayoutPosition()));
    }

    /**
     * Passes no initial data, so rows come only from data handed to the base adapter later.
     */
    protected InvoiceAdapter() {
        super(R.layout.item_invoice);
        this.chooseSet = (Set)new LinkedHashSet();
    }
}
