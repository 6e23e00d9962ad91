/*
 * Binds each invited person to a list row. The avatar is loaded through ImageUtils and the name is
 * shown as given. The membership level falls back to the fixed text "未购买会员" (no membership
 * purchased) when it is empty, and the invitation time is formatted.
 */
package cn.cyromex.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.InvitationPersonMsg;
import cn.cyromex.driver.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvitePeopleAdapter extends BaseQuickAdapter<InvitationPersonMsg.ListBean, BaseViewHolder> {
    public InvitePeopleAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationPersonMsg.ListBean item) {
        ImageUtils.load(item.getHeadimg(),(ImageView) helper.getView(R.id.item_invite_headimg),mContext);
        helper.setText(R.id.item_invite_name,item.getName());
        if(TextUtils.isEmpty(item.getMember_name())){
            helper.setText(R.id.item_invite_lv,"未购买会员");
        }else {
            helper.setText(R.id.item_invite_lv, item.getMember_name());
        }
        // The time field holds seconds, so it is multiplied by 1000 to get milliseconds. For
        // example, "1600000000" becomes 1600000000000. Long.valueOf throws NumberFormatException
        // on an empty or non-numeric string.
        helper.setText(R.id.item_invite_time, TimeUtils.millis2String(Long.valueOf(item.getTime())*1000,"yyyy-MM-dd HH:mm"));
    }
}
