/*
 * Shows each string item as an image in a row, one image per item.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UploadImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_show_img = helper.getView(R.id.iv_show_img);
        // Loading is left to ImageUtils.loadWithDefault, given the item string, the target view
        // and the adapter's context.
        ImageUtils.loadWithDefault(item, iv_show_img, mContext);
    }
}
