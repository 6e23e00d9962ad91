/*
 * Shows each freight amount string as a checkbox label and keeps at most one box checked. The
 * checked row is held as a layout position: changeCheckedPosition stores it and redraws every row,
 * and convert ticks only the row whose position matches.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 添加运费适配器
 */
public class AddFreightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no row, so no box is checked until a position is set.
     */
    private int checkedPosition = -1;

    public AddFreightAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.cb_add_freight_amount, item);
        helper.addOnClickListener(R.id.cb_add_freight_amount);

        CheckBox checkBox = helper.getView(R.id.cb_add_freight_amount);
        // Both branches are needed because recycled views keep their old checked state.
        if (checkedPosition == helper.getLayoutPosition()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    public void changeCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

}
