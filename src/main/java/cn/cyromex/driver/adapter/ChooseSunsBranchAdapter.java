/*
 * Lists branches with name and address and a single-choice checkbox keyed by the item's id, so the
 * tick stays with the item rather than with its position.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.SunsTponList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择网点适配器
 */
public class ChooseSunsBranchAdapter extends BaseQuickAdapter<SunsTponList.ListBean, BaseViewHolder> {
    /**
     * Holds at most one id; getCheckedList returns this same list.
     */
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }

    public ChooseSunsBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SunsTponList.ListBean item) {
        helper.setText(R.id.tv_tpon_name, item.getTpon_name());
        helper.setText(R.id.tv_address_detail, item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());
        CheckBox checkBox = helper.getView(R.id.cb_branch);
        if (checkedList.contains(item.getId())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Passing the selected id clears it, and any other id replaces it: ["1"] plus "2" gives ["2"],
     * then "2" again gives [].
     */
    public void addCheckedData(String value) {
        if (checkedList.contains(value)) {
            checkedList.remove(value);
        } else {
            checkedList.clear();
            checkedList.add(value);
        }
        notifyDataSetChanged();
    }


}
