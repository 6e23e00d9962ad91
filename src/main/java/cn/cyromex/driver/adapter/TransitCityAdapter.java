/*
 * Lists city name strings, each row with a cancel icon.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransitCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TransitCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_city, item);
        // Registering the icon lets the adapter's child-click listener receive its taps with the
        // row position.
        helper.addOnClickListener(R.id.iv_cancle);
    }
}
