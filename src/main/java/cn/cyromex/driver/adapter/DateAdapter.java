/*
 * Shows date strings and marks one as selected through the view's selected state, which lets a
 * selector drawable or color style it.
 */
package cn.cyromex.driver.adapter;

import android.widget.TextView;

import cn.cyromex.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 日期
 */
public class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first date is selected by default.
     */
    private int checkedposition = 0;

    public DateAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, item);

        TextView view = helper.getView(R.id.tv_date);
        if (checkedposition == helper.getPosition()) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }

    }

    /**
     * Stores the choice and redraws all rows; getCheckedposition reads it back.
     */
    public void setChecked(int position) {
        checkedposition = position;
        notifyDataSetChanged();
    }

    public int getCheckedposition() {
        return checkedposition;
    }
}
