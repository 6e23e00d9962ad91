/*
 * Binds each contact to a row with name, phone and id, plus a delete label on every row but the
 * first, whose taps go to the child-click listener.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.TponListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UpdateLinkManAdapter extends BaseQuickAdapter<TponListMsg.ListBean.LinkManListBean, BaseViewHolder> {
    public UpdateLinkManAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TponListMsg.ListBean.LinkManListBean item) {
        helper.setText(R.id.tv_contact_people_name, item.getLink_man_name());
        helper.setText(R.id.tv_contact_people_tel, item.getLink_man_tel());
        helper.setText(R.id.tv_gone_tpon_num, item.getId());
        // the first contact cannot be deleted; reset visibility for recycled views
        helper.setGone(R.id.tv_delete_link_man, helper.getLayoutPosition() != 0);
        // Registered on every row; on the first the label is gone, so only later rows can report
        // delete taps.
        helper.addOnClickListener(R.id.tv_delete_link_man);
    }
}
