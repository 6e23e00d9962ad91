/*
 * Lists time strings with one selected row, moved by setChecked and read back through
 * getCheckedposition.
 */
package cn.cyromex.driver.adapter;

import android.widget.TextView;

import cn.cyromex.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any setChecked call.
     */
    private int checkedposition = 0;

    public TimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
        TextView tv_time = helper.getView(R.id.tv_time);
        if (checkedposition == helper.getPosition()) {
            tv_time.setSelected(true);
        } else {
            tv_time.setSelected(false);
        }
    }

    /**
     * No range check: a position outside the list leaves no row selected.
     */
    public void setChecked(int position) {
        this.checkedposition = position;
        notifyDataSetChanged();
    }

    public int getCheckedposition() {
        return checkedposition;
    }
}
