/*
 * Lists city names from any of three nested city data levels, so one adapter serves all three
 * levels.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectCityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SelectCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // T is unchecked, so the type is tested at run time; an item of any other type leaves
        // tv_city as it was.
        if (item instanceof CityMsg.MsgBean.ListBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName());
        }
    }
}
