/*
 * Binds each withdrawal record to a row with its amount, creation time and a coloured state label.
 */
package cn.cyromex.driver.adapter;

import android.text.Html;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.WithdrawalMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawalHistoryAdapter extends BaseQuickAdapter<WithdrawalMsg.ListBean, BaseViewHolder> {

    public WithdrawalHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMsg.ListBean item) {
        helper.setText(R.id.tv_after_money, "提现金额：" + item.getMuch());
        // creat_time is seconds, scaled by 1000 to milliseconds and formatted to the second.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        // State codes map to labels: "1" and "4" gold, "2" dark grey, "3" red; any other value,
        // null included, gives an empty label because equals is called on the literal.
        helper.setText(R.id.tv_withdrawal_state, Html.fromHtml(
                "1".equals(item.getState()) ? "<font color='#E5B349'>已完成</font>" :
                        "2".equals(item.getState()) ? "<font color='#333333'>提现中</font>" :
                                "3".equals(item.getState()) ? "<font color='#FF4141'>提现失败</font>" :
                                        "4".equals(item.getState()) ? "<font color='#E5B349'>已审核，自动提现中</font>" : ""));
    }
}
