/*
 * Binds each map search input tip to a row showing the place name over its district.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 地址提示语
 */
public class SearchPlaceListAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public SearchPlaceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        // Both texts are set on every bind, so recycled rows never keep an earlier tip.
        helper.setText(R.id.tv_poi_address_name, item.getName());
        helper.setText(R.id.tv_address_poi_detail_info, item.getDistrict());
    }
}
