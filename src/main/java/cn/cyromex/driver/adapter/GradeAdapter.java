/*
 * Shows evaluation labels as checkboxes and keeps the selected label strings in checkedList. The
 * host toggles a label with addCheckedData, which rebinds every row, and reads the result with
 * getCheckedList.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.CommentContentMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<CommentContentMsg.Grade1Bean, BaseViewHolder> {

    /**
     * Selection is keyed by label text, so two beans with the same string are checked or unchecked
     * together.
     */
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }


    public GradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentContentMsg.Grade1Bean listBean) {
        helper.setText(R.id.cb_label, listBean.getStr());
        CheckBox checkBox = helper.getView(R.id.cb_label);
        // The checked state is set explicitly both ways, because recycled checkboxes would
        // otherwise keep a previous row's state.
        if (checkedList.contains(listBean.getStr())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }


    /**
     * Toggles membership: an existing label is removed, a new one is appended in click order.
     */
    public void addCheckedData(String data) {
        if (checkedList.contains(data)) {
            checkedList.remove(data);
        } else {
            checkedList.add(data);
        }
        notifyDataSetChanged();
    }


}
