/*
 * Shows label strings as check boxes and keeps the selection in checkedList, capped at three
 * entries. A caller toggles a label through addCheckedData, which updates the list and redraws
 * every row. convert then reads each box's state back from the list, so the list, not the widget,
 * holds the selection.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LablesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }

    public LablesAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.cb_label, item);
        CheckBox view = helper.getView(R.id.cb_label);
        // Both branches are needed because a recycled row would otherwise keep the checked state
        // of the item it showed before.
        if (checkedList.contains(item)) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
    }

    public void addCheckedData(String todayHotActivityBean) {
        if (checkedList.contains(todayHotActivityBean)) {
            checkedList.remove(todayHotActivityBean);
        } else {
            // A fourth label is refused with a toast ("at most three labels") and the list stays
            // at three. Removing a selected label always succeeds.
            if (checkedList.size()==3){
             SunsToastUtils.showCenterShortToast("至多选择三个标签");
            }else {
                checkedList.add(todayHotActivityBean);
            }
        }
        LablesAdapter.this.notifyDataSetChanged();
    }
}
