/*
 * Shows truck types, each with its image loaded through ImageUtils and its name; the no-argument
 * constructor fixes the row layout to item_trucks_type.
 */
package cn.cyromex.driver.adapter;

import android.widget.ImageView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.TrucksTypeMsg;
import cn.cyromex.driver.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 车型选择
 */
public class ChooseTrucksTypeAdapter extends BaseQuickAdapter<TrucksTypeMsg.TruckTypeBean, BaseViewHolder> {

    public ChooseTrucksTypeAdapter() {
        super(R.layout.item_trucks_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrucksTypeMsg.TruckTypeBean item) {
        ImageUtils.load(item.getImg(), (ImageView) helper.getView(R.id.iv_trucks), mContext);
        helper.setText(R.id.tv_type, item.getName());
    }

}
