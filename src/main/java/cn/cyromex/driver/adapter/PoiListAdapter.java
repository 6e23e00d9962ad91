/*
 * Lists AMap points of interest with their title and snippet. It highlights rows whose title
 * equals checkedName with a different background and a red title; all other rows get the normal
 * background and black text. Selection goes by title, not position: changeCheckedPositon stores
 * the name and redraws every row, so points sharing a title are highlighted together.
 */
package cn.cyromex.driver.adapter;

import cn.cyromex.driver.R;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PoiListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Replaced by changeCheckedPositon; convert compares each row's title against it.
     */
    private String checkedName="";
    public PoiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_address_name, item.getTitle());
        helper.setText(R.id.tv_address_poi_detail_info, item.getSnippet());
        if (item.getTitle().equals(checkedName)) {
            helper.setBackgroundRes(R.id.textView21, R.drawable.btn_shape);
            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.red));
        } else {
            helper.setBackgroundRes(R.id.textView21, R.drawable.selector_poi_item_ischoose);
            helper.setTextColor(R.id.tv_poi_address_name, ColorUtils.getColor(R.color.black));
        }
    }
    public void changeCheckedPositon(String checkedName){
        this.checkedName=checkedName;
        notifyDataSetChanged();
    }

}
