/*
 * Lists branches with name, address, first contact name and a checkbox. Selection is single choice
 * and is keyed by tpon number rather than by position, so the tick stays with the item when rows
 * move.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择网点适配器
 */
public class ChooseBranchAdapter extends BaseQuickAdapter<TponListMsg.ListBean, BaseViewHolder> {
    /**
     * Holds at most one tpon number, since addCheckedData clears the list before adding.
     */
    private List<String> checkedList = new ArrayList<>();

    public List<String> getCheckedList() {
        return checkedList;
    }

    public ChooseBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TponListMsg.ListBean item) {
        helper.setText(R.id.tv_tpon_name, item.getTpon_name());
        // City, county and detail are joined with no separator.
        helper.setText(R.id.tv_address_detail, item.getAddr_city_name() + item.getAddr_county_name() + item.getAddr_info());
        // The list must not be null; when it is empty, the username view keeps whatever text the
        // recycled row had.
        List<TponListMsg.ListBean.LinkManListBean> link_man_list = item.getLink_man_list();
        if (link_man_list.size() > 0) {
            helper.setText(R.id.tv_username, link_man_list.get(0).getLink_man_name());
        }
        CheckBox checkBox = helper.getView(R.id.cb_branch);
        if (checkedList.contains(item.getTpon_num())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Passing the selected value clears it, and any other value replaces it: ["A"] plus "B" gives
     * ["B"], then "B" again gives [].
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
