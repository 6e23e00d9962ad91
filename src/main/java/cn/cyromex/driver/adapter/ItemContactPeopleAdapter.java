/*
 * Fills one nested row per contact of a branch: a fixed "联系人" (contact) caption, then the
 * contact's name and phone number. MyBranchAdapter creates one of these for each branch row and
 * passes it that branch's contact list.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemContactPeopleAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {

    public ItemContactPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean item) {
        helper.setText(R.id.tv_contact_item_contact,"联系人");
        helper.setText(R.id.tv_outside_item_contact_people_name, item.getLink_man_name());
        helper.setText(R.id.tv_outside_item_contact_people_tel, item.getLink_man_tel());
    }
}
