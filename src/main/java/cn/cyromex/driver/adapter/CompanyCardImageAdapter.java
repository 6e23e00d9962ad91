/*
 * Shows company card images from address strings through ImageUtils; a tap on an image goes to the
 * adapter's child click listener.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 企业名片-图片
 */
public class CompanyCardImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyCardImageAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.load(item, (ImageView) helper.getView(R.id.iv_company_image), mContext);
        helper.addOnClickListener(R.id.iv_company_image);
    }

}
