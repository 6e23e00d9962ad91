/*
 * Bottom popup for picking a place from a three-level province, city and county hierarchy loaded
 * through CityUtil. The three lists are linked by the position fields: choosing a province fills
 * the city list and clears the county list, choosing a city fills the county list, and choosing a
 * county only marks it. Confirm turns the positions into names and passes them to the confirm
 * listener, but only once a county or a commonly used entry is resolved. The all button skips
 * selection entirely.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.CityAdapter;
import cn.cyromex.driver.json.CityMsg;
import cn.cyromex.driver.util.CityUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CityBottomDialog extends BottomPopupView {
    private OnConfirmClickListener mConfimClickListener;
    private OnAllCityClickListener mAllCityClickListener;
    /**
     * Province list, cities indexed by province, and counties indexed by province and then city,
     * all taken from CityUtil in initRV. The getters return these same references, which are null
     * before onCreate.
     */
    List<CityMsg.MsgBean.ListBean> mItem1;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3;
    //    常用地
    List<String> mList = new ArrayList<>();
    /**
     * Selected index at each level, with -1 for none. Each index points into the list chosen one
     * level up; for example, cityPosition indexes mItem2.get(provincePositon).
     */
    int provincePositon = -1;
    int cityPosition = -1;
    int countryPositon = -1;

    /**
     * Index into mList, read on confirm only when no province is chosen.
     */
    int commonlyUsedPosition = -1;
    int mLoadOrUnload = 1;//装货地或卸货地

    /**
     * The city data itself is not loaded here but in initRV during onCreate.
     */
    public CityBottomDialog(Context context, int loadOrUnload) {
        super(context);
        mLoadOrUnload = loadOrUnload;
    }

    public List<CityMsg.MsgBean.ListBean> getmItem1() {
        return mItem1;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getmItem2() {
        return mItem2;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getmItem3() {
        return mItem3;
    }

    /**
     * Returns the live list, so a caller can fill in the commonly used entries that confirm then
     * reads by index.
     */
    public List<String> getmList() {
        return mList;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public CityBottomDialog setmConfimClickListener(OnConfirmClickListener confimClickListener) {
        this.mConfimClickListener = confimClickListener;
        return this;
    }

    public CityBottomDialog setmAllCityClickListener(OnAllCityClickListener allCityClickListener) {
        this.mAllCityClickListener = allCityClickListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        KeyboardUtils.hideSoftInput(this);

        ((TextView)findViewById(R.id.tv_title)).setText("选择归属地");
        initRV();

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no confirm listener set, the tap does nothing, not even dismiss.
                if (mConfimClickListener != null) {
                    String province = "", city = "", country = "", circle_name = "", commonly_Used = "";
                    // With no province chosen, the result is the commonly used entry if one is
                    // picked, or else circle_name "全国" (nationwide). Otherwise circle_name is the
                    // deepest level chosen; for example, province 2 and city 0 with no county give
                    // the city name.
                    if (provincePositon == -1) {
                        if (commonlyUsedPosition != -1) {
                            commonly_Used = mList.get(commonlyUsedPosition);
                        } else {
                            circle_name = "全国";
                        }
                    } else {
                        province = mItem1.get(provincePositon).getName();
                        if (cityPosition != -1) {
                            city = mItem2.get(provincePositon).get(cityPosition).getName();
                            if (countryPositon != -1) {
                                country = mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                                circle_name = country;
                            } else {//只有省份、城市 取城市名称circle_name
                                circle_name = city;
                            }
                        } else {
                            circle_name = province;
                        }
                    }

                    // Confirm goes through only when a county or a commonly used entry was
                    // resolved. A province-only or city-only choice shows a toast and leaves the
                    // dialog open.
                    if (country == "" && commonly_Used == "") {
                        SunsToastUtils.showCenterLongToast("请选择精确到县区");
                        return;
                    }

                    mConfimClickListener.onConfirm(province, city, country, circle_name, commonly_Used);
                    CityBottomDialog.this.dismiss();
                }
            }
        });
        // Tells the all-cities listener, if one is set, and closes the dialog.
        findViewById(R.id.tv_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAllCityClickListener != null) {
                    mAllCityClickListener.onConfirm();
                }
                CityBottomDialog.this.dismiss();
            }
        });
    }

    private void initRV() {
        RecyclerView rv_province = findViewById(R.id.rv_province);
        RecyclerView rv_city = findViewById(R.id.rv_city);
        RecyclerView rv_country = findViewById(R.id.rv_country);
        LinearLayout llCityCounty = (LinearLayout) findViewById(R.id.ll_city_county);
        // Vertical scrolling is turned off for the province list through its layout manager, while
        // the city and county lists scroll normally.
        rv_province.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_city.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_country.setLayoutManager(new LinearLayoutManager(getContext()));

        CityAdapter adapter1 = new CityAdapter(R.layout.item_city);
        adapter1.bindToRecyclerView(rv_province);
        CityAdapter adapter2 = new CityAdapter(R.layout.item_city);
        adapter2.bindToRecyclerView(rv_city);

        CityAdapter adapter3 = new CityAdapter(R.layout.item_city);
        adapter3.bindToRecyclerView(rv_country);

        //city init
        CityUtil.getInstance().initCityData(getContext());
        // The data is loaded into the CityUtil singleton first, and the three lists are then read
        // from it.
        mItem1 = CityUtil.getInstance().getCityOptions1Items();
        mItem2 = CityUtil.getInstance().getCityOptions2Items();
        mItem3 = CityUtil.getInstance().getCityOptions3Items();
        adapter1.setNewData(mItem1);
        adapter1.notifyDataSetChanged();
        // Restores any selection already held in the position fields: it checks the province and
        // fills the cities, then checks the city and fills the counties, then checks the county. A
        // set cityPosition requires provincePositon to be set too.
        if (provincePositon != -1) {
            adapter1.changeCheckedPositon(provincePositon);
            adapter2.setNewData(mItem2.get(provincePositon));
            adapter1.notifyDataSetChanged();
        }
        if (cityPosition != -1) {
            adapter2.changeCheckedPositon(cityPosition);
            adapter3.setNewData(mItem3.get(provincePositon).get(cityPosition));
            adapter1.notifyDataSetChanged();
        }
        if (countryPositon != -1) {
            adapter3.changeCheckedPositon(countryPositon);
        }
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the current province again does nothing. A new province resets city and
                // county to -1, loads its cities, empties the county list and shows the city and
                // county container.
                if (provincePositon != position) {
                    provincePositon = position;
                    adapter1.changeCheckedPositon(position);
                    adapter1.changeBackgroundPosition(position, 1);
                    cityPosition = -1;
                    countryPositon = -1;
                    adapter2.setNewData(mItem2.get(position));
                    adapter2.notifyDataSetChanged();
                    adapter2.changeCheckedPositon(-1);

                    adapter3.setNewData(new ArrayList<>());//只有一级，删除三级列表
                    adapter3.notifyDataSetChanged();
                    adapter3.changeCheckedPositon(-1);
                    llCityCounty.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new city clears the county choice and loads that city's counties from mItem3
                // at provincePositon and then position.
                if (cityPosition != position) {
                    cityPosition = position;
                    countryPositon = -1;
                    adapter2.changeCheckedPositon(cityPosition);
                    adapter3.setNewData(mItem3.get(provincePositon).get(position));
                    adapter3.notifyDataSetChanged();
                    adapter3.changeCheckedPositon(-1);
                }
            }
        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A county tap always overwrites the choice, even when the same row is tapped
                // again.
                countryPositon = position;
                adapter3.changeCheckedPositon(countryPositon);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold the title, the three lists, the city and county container, and the
        // confirm and all views used in onCreate.
        return R.layout.item_city_bottom;
    }

    public interface OnConfirmClickListener {

        /**
         * Levels that were not chosen arrive as empty strings, and selected receives the resolved
         * circle_name.
         */
        void onConfirm(String province, String city, String county, String selected, String commonly_Used);
    }

    public interface OnAllCityClickListener {

        /**
         * Called by the all button, and it passes no selection data.
         */
        void onConfirm();
    }
}
