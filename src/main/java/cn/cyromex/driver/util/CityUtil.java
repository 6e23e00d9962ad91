/*
 * Loads the province, city and county tree from the cityList.json asset into a lazily created
 * singleton and splits it into three parallel lists for a three-level picker. initCityData must
 * run before the getters return anything. The second list holds each province's cities at that
 * province's index, and the third holds each city's counties, indexed by province and then by
 * city.
 */
package cn.cyromex.driver.util;

import android.content.Context;

import cn.cyromex.driver.json.CityMsg;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.util.json.GetJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CityUtil {

    private List<CityMsg.MsgBean.ListBean> cityOptions1Items = new ArrayList<>();
    private List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> cityOptions2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> cityOptions3Items = new ArrayList<>();

    private static class SingletonHolder {
        private static final CityUtil INSTANCE = new CityUtil();
    }

    private CityUtil() {
    }

    public static final CityUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initCityData(Context context) {

        // Once any province is held, later calls return at once. An asset with no provinces leaves
        // the lists empty, so every call parses it again.
        if(cityOptions1Items.size() >0) return;

        String JsonData = GetJsonUtil.getJson(context, "cityList.json");//获取assets目录下的json文件数据

        CityMsg cityMsg = JSON.parseObject(JsonData,CityMsg.class);
        List<CityMsg.MsgBean.ListBean> list = cityMsg.getMsg().getList();
        cityOptions1Items.addAll(list);
        for (int i = 0; i < list.size(); i++) {//遍历省份

            ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int i1 = 0; i1 < list.get(i).getChildren().size(); i1++) {//该省的所有城市
                cityList.add(list.get(i).getChildren().get(i1));
                // The county list is cast to ArrayList and added by reference, so the picker lists
                // share their objects with the parsed data.
                Province_AreaList.add((ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>) list.get(i).getChildren().get(i1).getChildren());

            }

            cityOptions2Items.add(cityList);
            cityOptions3Items.add(Province_AreaList);
        }

    }


    public List<CityMsg.MsgBean.ListBean> getCityOptions1Items() {
        return cityOptions1Items;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getCityOptions2Items() {
        return cityOptions2Items;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getCityOptions3Items() {
        return cityOptions3Items;
    }
}
