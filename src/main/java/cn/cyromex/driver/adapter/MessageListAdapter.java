/*
 * Renders one message row with a sender line, avatar, time and body, and greys out the sender for
 * messages whose read flag is "2". It registers the delete icon as a child click, so the owning
 * screen receives those clicks through the adapter's listener.
 */
package cn.cyromex.driver.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.MessageMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageListAdapter extends BaseQuickAdapter<MessageMsg.ListBean, BaseViewHolder> {

    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMsg.ListBean item) {
        // The sender line joins whichever of name and phone are non-empty, with two spaces before
        // the phone. For example, name "N" and tel "T" give "N  T", and a tel alone gives "  T".
        StringBuffer stringBuffer=new StringBuffer();
        if(!AppUtil.isEmpty(item.getName())){
            stringBuffer.append(item.getName());
        }
        if(!AppUtil.isEmpty(item.getTel())){
            stringBuffer.append("  ");
            stringBuffer.append(item.getTel());
        }
        // A non-empty staff id marks a system message. The fixed "系统消息" (system message) title
        // replaces the sender line, and the avatar is loaded through loadWithDefault with an empty
        // path.
        if(item.getStaff_id()!=null&&!"".equals(item.getStaff_id())){
            helper.setText(R.id.tv_name,"系统消息");
            ImageUtils.loadWithDefault("",(ImageView) helper.getView(R.id.iv_head_img),mContext);
        }else {
            helper.setText(R.id.tv_name,stringBuffer);
            ImageUtils.loadWithDefault(item.getHeadimg(),(ImageView) helper.getView(R.id.iv_head_img),mContext);
        }
        // A read flag of "2" greys the name (#999999); any other value, null included, keeps it
        // dark (#333333).
        if("2".equals(item.getIs_read())){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
        }else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getTime())*1000,"MM-dd HH:mm"));
        helper.setText(R.id.tv_detail,item.getBody());
        helper.addOnClickListener(R.id.iv_delete);
    }

}
