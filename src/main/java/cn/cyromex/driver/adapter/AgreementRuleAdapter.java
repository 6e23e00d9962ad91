/*
 * Shows each item, an image address string, by having Glide decode it as a bitmap into the row's
 * image view.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 运营协议说明
 */
public class AgreementRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AgreementRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).asBitmap().load(item).into((ImageView) helper.getView(R.id.iv_agree_rule));
    }
}
