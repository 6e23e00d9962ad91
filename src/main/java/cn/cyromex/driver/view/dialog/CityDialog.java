/*
 * Shows a three-column province, city and third-level region picker inside a partial-shadow popup,
 * and reports the chosen region to a listener. onCreate calls initRV, which loads the region data
 * from CityUtil into mItem1, mItem2 and mItem3, binds one adapter per column, and wires the
 * clicks. Choosing an item in a column fills the next column and clears every deeper choice. The
 * three position fields are state shared by the click handlers and the confirm button, and -1
 * means nothing is chosen at that level. Confirm turns those indices into names for the confirm
 * listener, while the all button calls its own listener with no arguments.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.CityAdapter;
import cn.cyromex.driver.json.CityMsg;
import cn.cyromex.driver.util.CityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends PartShadowPopupView {
    public CityDialog(Context context) {
        super(context);
    }
    /**
     * mItem2.get(p) is the city list of province p. mItem3.get(p).get(c) is the third-level list
     * of city c in province p, so every lookup indexes by the province position first.
     */
    List<CityMsg.MsgBean.ListBean> mItem1;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3;
    /**
     * Each of these is -1 when that level has no choice. A deeper level is only set once the level
     * above it has been chosen.
     */
    int provincePositon = -1;
    int cityPosition = -1;
    int countryPositon = -1;

    /**
     * These getters return the lists that initRV stores, and they stay null until onCreate has
     * run.
     */
    public List<CityMsg.MsgBean.ListBean> getmItem1() {
        return mItem1;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getmItem2() {
        return mItem2;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getmItem3() {
        return mItem3;
    }

    private OnConfirmClickListener mConfimClickListener;
    private OnAllCityClickListener mAllCityClickListener;


    /**
     * This returns the dialog so calls can be chained. The listener is read at click time, so it
     * can be set after the popup is built.
     */
    public CityDialog setmConfimClickListener(OnConfirmClickListener mConfimClickListener) {
        this.mConfimClickListener = mConfimClickListener;
        return this;
    }

    public CityDialog setmAllCityClickListener(OnAllCityClickListener mAllCityClickListener) {
        this.mAllCityClickListener = mAllCityClickListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRV();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping confirm does nothing and the popup stays open.
                if (mConfimClickListener != null) {
                    String province = "";
                    String city = "";
                    String country = "";
                    String area = "";
                    // area is the most specific level selected
                    if (provincePositon == -1) {
                        // When no province is chosen, province, city and country stay empty
                        // strings and only area gets the fixed nationwide label.
                        area = "全国";
                    } else {
                        // For example, province 3, city 0 and country -1 give the province and
                        // city names, an empty country, and area equal to the city name.
                        province = mItem1.get(provincePositon).getName();
                        if (cityPosition == -1) {
                            area = province;
                        } else {
                            city = mItem2.get(provincePositon).get(cityPosition).getName();
                            if (countryPositon == -1) {
                                area = city;

                            } else {
                                country = mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                                area = country;
                            }
                        }
                    }
                    // The callback runs before dismiss, so it sees the popup while it is still
                    // showing.
                    mConfimClickListener.onConfirm(province,city,country,area);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with confirm, a missing listener leaves the popup open.
                if (mAllCityClickListener != null) {
                    mAllCityClickListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    private void initRV() {
        RecyclerView province = findViewById(R.id.rv_province);
        RecyclerView city = findViewById(R.id.rv_city);
        RecyclerView country = findViewById(R.id.rv_country);
        province.setLayoutManager(new LinearLayoutManager(getContext()));
        city.setLayoutManager(new LinearLayoutManager(getContext()));
        country.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each raw-typed CityAdapter is bound to its RecyclerView before it gets any data.
        CityAdapter proviceAdapter = new CityAdapter<CityMsg.MsgBean.ListBean>(R.layout.item_city);
        proviceAdapter.bindToRecyclerView(province);
        CityAdapter cityAdapter = new CityAdapter<CityMsg.MsgBean.ListBean.ChildrenBeanX>(R.layout.item_city);
        cityAdapter.bindToRecyclerView(city);
        CityAdapter countryAdapter = new CityAdapter<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>(R.layout.item_city);
        countryAdapter.bindToRecyclerView(country);
        // The region data is fetched from the CityUtil singleton each time initRV runs, after the
        // adapters exist.
        CityUtil.getInstance().initCityData(getContext());
        mItem1 = CityUtil.getInstance().getCityOptions1Items();
        mItem2 = CityUtil.getInstance().getCityOptions2Items();
        mItem3 = CityUtil.getInstance().getCityOptions3Items();
        proviceAdapter.setNewData(mItem1);
        proviceAdapter.notifyDataSetChanged();
        // When a selection already exists, it is pushed back into the adapters so the columns show
        // the earlier choice.
        if (provincePositon != -1) {
            proviceAdapter.changeCheckedPositon(provincePositon);
            cityAdapter.setNewData(mItem2.get(provincePositon));
            proviceAdapter.notifyDataSetChanged();

        }
        if (cityPosition != -1) {
            cityAdapter.changeCheckedPositon(cityPosition);
            // Indexing by provincePositon works here because cityPosition only leaves -1 through a
            // city click, and the city column only has rows after a province is chosen.
            countryAdapter.setNewData(mItem3.get(provincePositon).get(cityPosition));
            proviceAdapter.notifyDataSetChanged();
        }
        if (countryPositon != -1) {
            countryAdapter.changeCheckedPositon(countryPositon);
        }

        proviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the province that is already chosen is ignored, so the city and
                // third-level choices are kept.
                if (provincePositon != position) {
                    provincePositon = position;
                    proviceAdapter.changeCheckedPositon(position);
                    cityPosition = -1;
                    countryPositon = -1;
                    // The city column is replaced with the new province's cities, and the
                    // adapter's checked index is reset to -1 to match the cleared field.
                    cityAdapter.setNewData(mItem2.get(position));
                    cityAdapter.notifyDataSetChanged();
                    cityAdapter.changeCheckedPositon(-1);
                    // An empty list clears the third column, because no city has been chosen yet.
                    countryAdapter.setNewData(new ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>());
                    countryAdapter.notifyDataSetChanged();
                    countryAdapter.changeCheckedPositon(-1);
                }
            }
        });
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the current city again does nothing. A different city resets the
                // third-level choice.
                if (cityPosition != position) {
                    cityPosition = position;
                    countryPositon = -1;
                    cityAdapter.changeCheckedPositon(position);
                    // For example, province 1 and city 2 load mItem3.get(1).get(2) into the last
                    // column.
                    countryAdapter.setNewData(mItem3.get(provincePositon).get(position));
                    countryAdapter.notifyDataSetChanged();
                    countryAdapter.changeCheckedPositon(-1);

                }
            }
        });
        countryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // There is no equality check here. Tapping the same item simply applies the
                    // same position again.
                    countryPositon = position;
                    countryAdapter.changeCheckedPositon(position);
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        // The layout needs every id this class looks up. findViewById returns null for a missing
        // id, and the calls made on that result would then throw.
        return R.layout.dialog_line_city_picker;
    }

    public interface OnConfirmClickListener {
        /**
         * Unchosen levels arrive as empty strings. area holds the deepest chosen name, or the
         * nationwide label when nothing is chosen.
         */
        void onConfirm(String provice, String city, String country,String area);
    }

    public interface OnAllCityClickListener {
        void onConfirm();
    }


}
