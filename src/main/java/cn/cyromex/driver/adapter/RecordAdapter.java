/*
 * Binds each order record to a row showing its formatted time and act explanation.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.OrderRecordMsg;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<OrderRecordMsg.ListBean, BaseViewHolder> {
    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordMsg.ListBean item) {
        // The time string is seconds, parsed and scaled by 1000 to milliseconds, so "90" becomes
        // 90000, then formatted to the minute.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_content, item.getAct_explain());
    }
}
