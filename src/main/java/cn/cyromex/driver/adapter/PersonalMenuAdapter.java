/*
 * Renders a menu entry with a title, an optional tip and an icon loaded by Glide.
 */
package cn.cyromex.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.bean.MenuBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonalMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public PersonalMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The tip view is visible only when the tip text is non-empty.
        helper.setGone(R.id.tv_tip, !TextUtils.isEmpty(item.getTip()));
        helper.setText(R.id.tv_tip, item.getTip());
       // The icon is stored as a string and parsed with Integer.valueOf, so Glide receives an
       // Integer and loads it as a resource id, not a URL.
       Glide.with(mContext).load(Integer.valueOf(item.getIcon())).into((ImageView) helper.getView(R.id.iv_icon));

    }
}
