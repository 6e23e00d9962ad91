/*
 * Renders each membership plan as a card: a fixed caption, a background image loaded by Glide from
 * the plan's image URL, and the plan name. The price is shown as "¥<price>元/月" (yuan per month),
 * so price 30 gives "¥30元/月".
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.MemberMsg;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberAdapter extends BaseQuickAdapter<MemberMsg.ListBean,BaseViewHolder> {

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMsg.ListBean item) {
        helper.setText(R.id.textView,"SUNSVIP");
        Glide.with(mContext ).load( item.getBg_img() ).into( (ImageView) helper.getView( R.id.iv_bg ) );
        helper.setText(R.id.textView11,item.getName());
        helper.setText(R.id.tv_member_money,"¥"+item.getPrice()+"元/月");
    }

}
