/*
 * Shows one of three levels of city data and picks the name getter by checking the item's class.
 * Red text marks the checked row, and a separate background position with a type marks a row
 * white. The two positions are set on their own, and each setter redraws every row.
 */
package cn.cyromex.driver.adapter;

import android.graphics.Color;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.CityMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 matches no row, so all text starts black.
     */
    private int checkedPositon = -1;
    private int backgroundPositon = -1;
    private int backType = -1;

    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // An item of any other type gets no text set and keeps the recycled row's text.
        if (item instanceof CityMsg.MsgBean.ListBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX) item).getName());
        }
        if (item instanceof CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) {
            helper.setText(R.id.tv_city, ((CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean) item).getName());
        }

        if (checkedPositon == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_city, Color.RED);
        } else {
            helper.setTextColor(R.id.tv_city, Color.BLACK);
        }

        // Only type 1 makes the marked row white and clears the others; other types leave backgrounds as they are.
        if (backType == 1) {
            if (backgroundPositon == helper.getLayoutPosition()) {
                helper.setBackgroundColor(R.id.tv_city, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundColor(R.id.tv_city, Color.TRANSPARENT);
            }
        }
        helper.addOnClickListener(R.id.tv_city);
    }

    public void changeCheckedPositon(int position) {
        checkedPositon = position;
        notifyDataSetChanged();
    }

    /**
     * changeBackgroundPosition(2, 1) whitens row 2 and clears the others; a later call with type 0
     * leaves the backgrounds as they were last drawn.
     */
    public void changeBackgroundPosition(int position, int type) {
        backgroundPositon = position;
        backType = type;
        notifyDataSetChanged();
    }
}
