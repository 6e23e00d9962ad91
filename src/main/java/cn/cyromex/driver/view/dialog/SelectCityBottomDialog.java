/*
 * Shows a bottom popup where the user picks a province, then a city, then a district, with
 * mSelectType deciding how many of those levels are offered and required. initRV loads the
 * three-level data from CityUtil into three parallel lists and binds each level to its own
 * four-column grid, one visible at a time under a radio tab. Item clicks record a position per
 * level and switch to the next tab, and the tab listener refuses a tab whose parent level has no
 * choice yet. Confirm reads the names at the stored positions, checks the required levels and
 * passes the names to the listener.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.SelectCityAdapter;
import cn.cyromex.driver.json.CityMsg;
import cn.cyromex.driver.util.CityUtil;
import cn.cyromex.driver.view.decorations.RecycleGridDivider;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择弹层
 */
public class SelectCityBottomDialog extends BottomPopupView {

    /**
     * Indexes of the chosen province, city and district in mItem1, mItem2 and mItem3; -1 means not
     * chosen, and choosing a higher level resets the lower ones to -1.
     */
    int provincePositon = -1, cityPosition = -1, countryPositon = -1;
    /**
     * Parallel lists filled in initRV: mItem2.get(p) holds the cities of province p and
     * mItem3.get(p).get(c) holds the districts of city c in province p, so the positions above are
     * valid indexes only as a chain.
     */
    List<CityMsg.MsgBean.ListBean> mItem1;
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mItem2;
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mItem3;
    /**
     * How many levels are shown and required; code compares with ">" so the order 0 < 1 < 2
     * matters.
     */
    public final static int SELECT_PROVINCE = 0, SELECT_CITY = 1, SELECT_COUNTRY = 2;
    private TextView tvCurrentCity;
    String mTitle = "";
    private int mSelectType = SELECT_COUNTRY;//0 省  1 省市  2 省市区

    /**
     * These getters return null until onCreate has run initRV, since the lists are only assigned
     * there.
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

    public SelectCityBottomDialog(@NonNull Context context) {
        super(context);
    }

    public SelectCityBottomDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }
    public SelectCityBottomDialog(@NonNull Context context, int selectType) {
        super(context);
        mSelectType = selectType;
    }

    public SelectCityBottomDialog(@NonNull Context context, String title, int selectType) {
        super(context);
        mTitle = title;
        mSelectType = selectType;
    }

    /**
     * Only receives a call when confirm passes validation; with no listener set, confirm does
     * nothing and the popup stays open.
     */
    private OnConfirmClickListener mConfimClickListener;

    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        mConfimClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRV();
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfimClickListener != null) {
                    // Names are read before validation, each level only if its parent is chosen;
                    // province never goes into address, so city "A" and district "B" give address
                    // " A B" with a leading space.
                    String address = "", province = "", city = "", area = "";
                    if (provincePositon != -1) {
                        province = mItem1.get(provincePositon).getName();
                        if (cityPosition != -1) {
                            city = mItem2.get(provincePositon).get(cityPosition).getName();
                            address = " " + city;
                            if (countryPositon != -1) {
                                area = mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                                address += " " + area;
                            }
                        }
                    }
                    // Validation follows the type: a province is always required, a city when the
                    // type is above SELECT_PROVINCE, and a district only for SELECT_COUNTRY; a
                    // failure shows a toast and keeps the popup open.
                    if (provincePositon == -1) {
                        SunsToastUtils.showCenterShortToast("请选择省份");
                        return;
                    }
                    if (mSelectType>SELECT_PROVINCE){
                        if (cityPosition == -1) {
                            SunsToastUtils.showCenterShortToast("请选择城市");
                            return;
                        }
                        if (mSelectType>SELECT_CITY&&countryPositon == -1) {
                            SunsToastUtils.showCenterShortToast("请选择区");
                            return;
                        }
                    }
                    // The district name is passed as the country argument; levels not required and
                    // not chosen arrive as empty strings.
                    mConfimClickListener.onConfirm(province, city, area, address);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_city_bottom;
    }

    /**
     * Builds the three grids and tabs, loads the city data and wires the click chain between
     * levels; called once from onCreate before the confirm button is wired.
     */
    private void initRV() {
        RecyclerView rvProvince = (RecyclerView) findViewById(R.id.rv_province);
        RecyclerView rvCity = (RecyclerView) findViewById(R.id.rv_city);
        RecyclerView rvCountry = (RecyclerView) findViewById(R.id.rv_country);
        RadioGroup group = (RadioGroup) findViewById(R.id.rg_city);
        RadioButton rbProvince = (RadioButton) findViewById(R.id.rb_province);
        RadioButton rbCity = (RadioButton) findViewById(R.id.rb_city);
        RadioButton rbCountry = (RadioButton) findViewById(R.id.rb_country);
        // Hiding the tabs for levels beyond the select type keeps the user from reaching grids
        // that confirm will never read.
        if (mSelectType==SELECT_PROVINCE){
            rbCity.setVisibility(GONE);
            rbCountry.setVisibility(GONE);
        }else if (mSelectType==SELECT_CITY){
            rbCountry.setVisibility(GONE);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab shows its grid and hides the other two; INVISIBLE keeps the grids'
                // layout space.
                switch (checkedId) {
                    case R.id.rb_province:
                        rvProvince.setVisibility(View.VISIBLE);
                        rvCity.setVisibility(View.INVISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_city:
                        // Choosing the province tab again re-enters this listener with
                        // rb_province, which shows the province grid, so the refused tab never
                        // appears.
                        if (provincePositon==-1){
                            SunsToastUtils.showCenterShortToast("请先选择省份～");
                            rbProvince.setChecked(true);
                            return;
                        }
                        rvProvince.setVisibility(View.INVISIBLE);
                        rvCity.setVisibility(View.VISIBLE);
                        rvCountry.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_country:
                        // Falls back to the deepest level that can be shown: the city tab if a
                        // province is chosen, otherwise the province tab.
                        if (cityPosition==-1){
                            SunsToastUtils.showCenterShortToast("请先选择城市～");
                            if (provincePositon == -1) {
                                rbProvince.setChecked(true);
                            } else {
                                rbCity.setChecked(true);
                            }
                            return;
                        }
                        rvProvince.setVisibility(View.INVISIBLE);
                        rvCity.setVisibility(View.INVISIBLE);
                        rvCountry.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        rvProvince.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvProvince.addItemDecoration(new RecycleGridDivider(getContext()));
        rvCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCity.addItemDecoration(new RecycleGridDivider(getContext()));
        rvCountry.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCountry.addItemDecoration(new RecycleGridDivider(getContext()));
        SelectCityAdapter adapter = new SelectCityAdapter(R.layout.item_select_city);
        adapter.bindToRecyclerView(rvProvince);
        SelectCityAdapter adapterCity = new SelectCityAdapter(R.layout.item_select_city);
        adapterCity.bindToRecyclerView(rvCity);
        SelectCityAdapter adapterCountry = new SelectCityAdapter(R.layout.item_select_city);
        adapterCountry.bindToRecyclerView(rvCountry);
        // initCityData has to run before the three getters so the lists hold loaded data.
        CityUtil.getInstance().initCityData(getContext());
        mItem1 = CityUtil.getInstance().getCityOptions1Items();
        mItem2 = CityUtil.getInstance().getCityOptions2Items();
        mItem3 = CityUtil.getInstance().getCityOptions3Items();
        adapter.setNewData(mItem1);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new province stores its position before checking the city tab, because the tab
                // listener reads provincePositon and would bounce back while it is still -1.
                if (provincePositon != position) {
                    provincePositon = position;
                    rbProvince.setText(mItem1.get(position).getName());
                    // For SELECT_PROVINCE the tab only shows the name and the grid stays put.
                    if (mSelectType>SELECT_PROVINCE){
                        rbCity.setChecked(true);
                        cityPosition = -1;
                        countryPositon = -1;
                        rbCity.setText("市");
                        rbCountry.setText("区");
                        // The city grid gets this province's cities and the district grid is
                        // emptied, so districts of an earlier province cannot be picked under the
                        // new one.
                        adapterCity.setNewData(mItem2.get(position));
                        adapterCity.notifyDataSetChanged();
                        adapterCountry.setNewData(new ArrayList<>());
                        adapterCountry.notifyDataSetChanged();
                    }
                } else {
                    // Clicking the already chosen province keeps the lower choices and just moves
                    // on to the city tab.
                    if (mSelectType>SELECT_PROVINCE)
                        rbCity.setChecked(true);
                }
            }
        });
        adapterCity.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same order as for provinces: cityPosition is set before the district tab is
                // checked, so the tab listener sees a chosen city.
                if (cityPosition != position) {
                    cityPosition = position;
                    String text = mItem2.get(provincePositon).get(cityPosition).getName();
                    rbCity.setText(text);
                    if (mSelectType>SELECT_CITY){
                        rbCountry.setChecked(true);
                        countryPositon = -1;
                        rbCountry.setText("区");
                        // Districts come from mItem3 by the current province and the clicked city.
                        adapterCountry.setNewData(mItem3.get(provincePositon).get(position));
                        adapterCountry.notifyDataSetChanged();
                    }
                } else {
                    if (mSelectType>SELECT_CITY)
                        rbCountry.setChecked(true);
                }
            }
        });
        adapterCountry.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last level leads nowhere, so every click just stores the position and shows
                // the name on the district tab.
                countryPositon = position;
                String text = mItem3.get(provincePositon).get(cityPosition).get(countryPositon).getName();
                rbCountry.setText(text);
            }
        });
    }


    /**
     * Receives the chosen names and the space-prefixed city/district address built in confirm.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String province, String city, String country, String address);
    }
}
