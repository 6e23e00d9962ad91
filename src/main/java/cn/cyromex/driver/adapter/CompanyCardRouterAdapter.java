/*
 * Lists frequent routes: origin city and county, and destination city and county, each pair joined
 * by one space, so city "A" and county "B" show as "A B".
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.FindSLListMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 企业名片-常用线路适配器
 */
public class CompanyCardRouterAdapter extends BaseQuickAdapter<FindSLListMsg.ListBean, BaseViewHolder> {

    public CompanyCardRouterAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindSLListMsg.ListBean item) {
        helper.getAdapterPosition();

        helper.setText(R.id.tv_origin, item.getStart_city_name() + " " + item.getStart_county_name());
        helper.setText(R.id.tv_destination, item.getArrived_city_name() + " " + item.getArrived_county_name());
    }

}
