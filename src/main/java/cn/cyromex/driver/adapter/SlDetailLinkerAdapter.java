/*
 * Shows each contact of a line detail as one line: a black name label and a blue phone number.
 */
package cn.cyromex.driver.adapter;

import android.text.Html;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.LineDetailMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SlDetailLinkerAdapter extends BaseQuickAdapter<LineDetailMsg.TponLinkManBean, BaseViewHolder> {
    public SlDetailLinkerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineDetailMsg.TponLinkManBean item) {
        String nameString = "<font color='#000'>联系人：" + item.getLink_man_name() + "&nbsp;&nbsp;</font>";
        String phoneString = "<font color='#40A6FF'>" + item.getLink_man_tel() + "</font>";
        // Both parts are HTML font markup parsed by Html.fromHtml, so the two colours and the two
        // non-breaking spaces sit in one TextView.
        helper.setText(R.id.tv_branch_contact_name_tel, Html.fromHtml(nameString + phoneString));
    }
}
