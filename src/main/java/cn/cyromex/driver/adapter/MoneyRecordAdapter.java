/*
 * Renders one fund movement: the balance after it, the action type, the time, and the amount with
 * a sign and colour chosen by the aos code.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.RecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyRecordAdapter extends BaseQuickAdapter<RecordMsg.ListBean, BaseViewHolder> {
    public MoneyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordMsg.ListBean item) {
        // A balance type of "1" shows the balance field; any other value, null included, shows
        // payee_balance.
        helper.setText(R.id.tv_balance, "余额："+ ("1".equals(item.getBalance_type())?item.getBalance():item.getPayee_balance()));
        helper.setText(R.id.tv_pay_type, item.getAct_type());
        // Seconds are converted to milliseconds and formatted with TimeUtils' default pattern.
        helper.setText(R.id.tv_pay_time, TimeUtils.millis2String(Long.parseLong(item.getTime())*1000));
        // aos "1" gives "+" in orange and "2" gives "-" in the normal text colour; any other value
        // shows the amount with no sign. For example, aos "2" with much "50" shows "-50".
        String flag = "";
        if ("1".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, mContext.getResources().getColor(R.color.orange));
            flag = "+";
        }
        if ("2".equals(item.getAos())) {
            helper.setTextColor(R.id.tv_much_of_fund, mContext.getResources().getColor(R.color.normal_text));
            flag = "-";

        }
        helper.setText(R.id.tv_much_of_fund, flag + item.getMuch());
    }

}
