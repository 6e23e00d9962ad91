/*
 * Loads the truck types once and shows them three to a row. A tap becomes a single choice:
 * chooseMeal parses the type's meal text as a JSON array and picks one element, and choose
 * flattens the type name plus that element's fields into a string map, posts it and closes. Models
 * are looked up by index, and the picker's names are built in array order, so picker position i is
 * array element i.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.ChooseTrucksTypeAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.TrucksTypeMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车型选择: the truck types of the server (getTrucksDriver) in a grid; a type with several models
 * (its meal list) asks which one. The choice goes back to QualityActivity as event 84, a map of
 * strings: name, meal, and the model's truck_code, length, width, height, weight, volume,
 * other_para and is_incar_city.
 */
public class ChooseTrucksTypeActivity extends LineBaseActivity {

    /**
     * Every key listed here is copied into the posted map, as an empty string when a model lacks
     * it.
     */
    private static final String[] MEAL_FIELDS = {"truck_code", "length", "width", "height", "weight",
            "volume", "other_para", "is_incar_city"};

    /**
     * The adapter exists from construction, before onBindView binds it to the grid.
     */
    private final ChooseTrucksTypeAdapter adapter = new ChooseTrucksTypeAdapter();

    @Override
    public int setLayout() {
        return R.layout.activity_choose_trucks_type;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择车型");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        RecyclerView rvTrucksType = findViewById(R.id.rv_trucks_type);
        rvTrucksType.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.bindToRecyclerView(rvTrucksType);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            chooseMeal(adapter.getItem(position));
        });
        Api.getTrucksDriver().as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<TrucksTypeMsg> basicMsg = JSON.parseObject(data,
                                new TypeReference<BasicMsg<TrucksTypeMsg>>() {
                                });
                        // The grid shows msg.truck_type as returned; a failed load leaves it
                        // empty.
                        adapter.setNewData(basicMsg.getMsg().getTruck_type());
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {

                    }
                });
    }

    /**
     * One model (or none) is taken as it is; several are offered in a picker by name.
     */
    private void chooseMeal(TrucksTypeMsg.TruckTypeBean type) {
        // Empty or missing meal text becomes an empty array without any parsing.
        JSONArray meals = TextUtils.isEmpty(type.getMeal()) ? new JSONArray() : JSON.parseArray(type.getMeal());
        // With zero or one model no picker is shown. For example, text holding a single object is
        // chosen directly, and no models means an empty JSONObject is chosen.
        if (meals.size() <= 1) {
            choose(type, meals.isEmpty() ? new JSONObject() : meals.getJSONObject(0));
            return;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < meals.size(); i++) {
            // Names are added in array order, so options1 from the picker points back to the
            // matching element.
            names.add(meals.getJSONObject(i).getString("meal_name"));
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(mContext,
                (options1, options2, options3, v) -> choose(type, meals.getJSONObject(options1))).build();
        picker.setPicker(names);
        picker.show();
    }

    private void choose(TrucksTypeMsg.TruckTypeBean type, JSONObject meal) {
        HashMap<String, String> truck = new HashMap<>();
        truck.put("name", type.getName());
        // meal_name is copied as it is, so a model without one, or the empty object used when
        // there are no models, leaves the meal entry null rather than empty.
        truck.put("meal", meal.getString("meal_name"));
        // A model without a figure sends it empty (the form then asks for what it needs).
        for (String field : MEAL_FIELDS) {
            String value = meal.getString(field);
            truck.put(field, value == null ? "" : value);
        }
        // Event 84 is posted with post rather than postSticky, so the receiver must already be
        // subscribed while this screen is open.
        EventBusUtils.post(new EventMessage<>(84, truck));
        finish();
    }
}
