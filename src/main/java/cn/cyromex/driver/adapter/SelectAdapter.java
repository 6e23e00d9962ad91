/*
 * Shows string labels as checkboxes checked by position; addCheckedData toggles positions within
 * the max limit and rebinds every row.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 最大多选个数
     */
    private int max = -1;
    /**
     * Checked row positions in selection order; getCheckedList returns this list itself.
     */
    private List<Integer> checkedList = new ArrayList<>();

    public SelectAdapter() {
        super(R.layout.item_select);
    }

    public List<Integer> getCheckedList() {
        return this.checkedList;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.cb_label, item);
        CheckBox cb_label = helper.getView(R.id.cb_label);
        // Checked state is set both ways on each bind because rows are recycled.
        if (checkedList.contains(helper.getPosition())) {
            cb_label.setChecked(true);
        } else {
            cb_label.setChecked(false);
        }
    }

    public void addCheckedData(Integer position) {
        // position is an Integer, so remove drops that value rather than the element at that
        // index.
        if (checkedList.contains(position)) {
            checkedList.remove(position);
        } else {
            // -1 allows any count, 1 replaces the single choice, and any other max refuses when
            // full: with max 3 and three checked, a fourth only shows a toast.
            if (max == -1) {
                checkedList.add(position);
            } else if (max == 1) {
                if (checkedList.size() != 0) {
                    checkedList.clear();
                }
                checkedList.add(position);
            } else if (checkedList.size() == max) {
                SunsToastUtils.showCenterShortToast("至多选择" + max + "个标签");
            } else {
                checkedList.add(position);
            }
        }
        notifyDataSetChanged();
    }
}
