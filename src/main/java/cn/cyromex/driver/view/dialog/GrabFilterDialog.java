/*
 * A drop-down filter panel with four checkboxes and two linked grids, one of truck types and one
 * of the meal options of the chosen type. The selection is reported through
 * OnConfirmClickListerner when the panel closes. The constructor seeds the type list with a "不限"
 * entry, and setTruckTypeBeanList appends the caller's types after it. initView hands that list to
 * the type grid, selects index 0 and parses that entry's meal JSON into the meal grid. Picking
 * another type reparses its meals. Submit and dismissal both turn the checked positions into
 * names, where "不限" becomes an empty string.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.BestSelectAdapter;
import cn.cyromex.driver.json.Meal;
import cn.cyromex.driver.json.TrucksTypeMsg;
import cn.cyromex.driver.view.decorations.CustomerDecoration;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class GrabFilterDialog extends PartShadowPopupView {

    private CheckBox fujin;
    private CheckBox zhengche;
    private CheckBox lingdan;
    private CheckBox tongcheng;

    private RecyclerView rvTruckTypeName;
    private RecyclerView rvTruckTypeMealName;

    private BestSelectAdapter<TrucksTypeMsg.TruckTypeBean> truckTypeNameAdapter;
    private BestSelectAdapter<Meal> truckTypeMealNameAdapter;
    /**
     * Name of the selected truck type and, below, of the selected meal; an empty string means no
     * restriction. Both are recomputed from the grids' checked positions at submit and again at
     * dismissal.
     */
    private String rentalTruckType = "";
    private String rentalTruckType2 = "";

    public List<TrucksTypeMsg.TruckTypeBean> getTruckTypeBeanList() {
        return truckTypeBeanList;
    }

    /**
     * Appends rather than replaces, so the "不限" placeholder stays at index 0. Calling this twice
     * adds the entries twice.
     */
    public void setTruckTypeBeanList(List<TrucksTypeMsg.TruckTypeBean> truckTypeBeanList) {
        this.truckTypeBeanList.addAll(truckTypeBeanList);
    }

    private List<TrucksTypeMsg.TruckTypeBean> truckTypeBeanList = new ArrayList<>();


    public GrabFilterDialog(Context context) {
        super(context);
        // Placeholder at index 0. Its meal string is JSON that fastjson parses into a single Meal
        // named "不限" with an empty truck_code.
        TrucksTypeMsg.TruckTypeBean truckTypeBean = new TrucksTypeMsg.TruckTypeBean();
        truckTypeBean.setName("不限");
        truckTypeBean.setMeal("[{\"meal_name\":\"不限\",\"truck_code\":\"\"}]");
        truckTypeBeanList.add(truckTypeBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_grab_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initOnClick();
    }

    /**
     * zhengche and lingdan exclude each other, and so do tongcheng and lingdan, while fujin is
     * independent. A setChecked call here fires the other box's listener, but each listener acts
     * only when its box becomes checked, so the chain stops after one step.
     */
    private void initOnClick() {
        zhengche.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        lingdan.setChecked(false);
                        tongcheng.setEnabled(true);
                    }
                }
        );
        // Checking lingdan clears both zhengche and tongcheng. Unchecking it enables tongcheng
        // again.
        lingdan.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        zhengche.setChecked(false);
                        tongcheng.setChecked(false);
                    } else {
                        tongcheng.setEnabled(true);
                    }
                }
        );
        tongcheng.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        lingdan.setChecked(false);
                    }
                }
        );

        // Resets everything: it clears the four boxes and both names, re-selects the type at index
        // 0, and rebuilds the meal grid from that entry's own JSON with its first meal selected.
        // No extra "不限" meal is prepended here, because index 0's JSON already holds one.
        findViewById(R.id.all).setOnClickListener(v -> {
            fujin.setChecked(false);
            zhengche.setChecked(false);
            lingdan.setChecked(false);
            tongcheng.setChecked(false);

            rentalTruckType = "";
            rentalTruckType2 = "";

            truckTypeNameAdapter.addCheckedData(0);
            List<Meal> mealList = JSON.parseArray(truckTypeNameAdapter.getItem(0).getMeal(), Meal.class);
            truckTypeMealNameAdapter.setNewData(mealList);
            truckTypeMealNameAdapter.addCheckedData(0);
        });
        // Without a listener this button neither computes anything nor closes the panel. With one,
        // the values computed here are recomputed and delivered by onDismiss.
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (onConfirmClickListerner != null) {
                // Takes the first checked position, cast from the adapter's untyped list. If
                // nothing were checked, get(0) would throw IndexOutOfBoundsException.
                rentalTruckType = truckTypeNameAdapter.getItem((Integer) truckTypeNameAdapter.getCheckedList().get(0)).getName();
                if ("不限".equals(rentalTruckType)) {
                    rentalTruckType = "";
                }
                rentalTruckType2 = truckTypeMealNameAdapter.getItem((Integer) truckTypeMealNameAdapter.getCheckedList().get(0)).getMeal_name();
                if ("不限".equals(rentalTruckType2)) {
                    rentalTruckType2 = "";
                }
                dismiss();
            }
        });
    }

    /**
     * Runs on every close, not only after submit, so the listener receives whatever is selected at
     * that moment. For example, type "X" with the meal "不限" arrives as rentalTruckType "X" and
     * rentalTruckType2 "".
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onConfirmClickListerner != null) {
            rentalTruckType = truckTypeNameAdapter.getItem((Integer) truckTypeNameAdapter.getCheckedList().get(0)).getName();
            if ("不限".equals(rentalTruckType)) {
                rentalTruckType = "";
            }

            rentalTruckType2 = truckTypeMealNameAdapter.getItem((Integer) truckTypeMealNameAdapter.getCheckedList().get(0)).getMeal_name();
            if ("不限".equals(rentalTruckType2)) {
                rentalTruckType2 = "";
            }
            onConfirmClickListerner.onConfirm(
                    fujin.isChecked(),
                    zhengche.isChecked(),
                    lingdan.isChecked(),
                    tongcheng.isChecked(),
                    rentalTruckType,
                    rentalTruckType2
            );
        }
    }

    /**
     * Binds the checkboxes and builds two three-column grids with the same item decoration. Each
     * adapter is constructed with the getter name used for its label, getName or getMeal_name.
     */
    private void initView() {
        fujin = findViewById(R.id.fujin);
        zhengche = findViewById(R.id.zhengche);
        lingdan = findViewById(R.id.lingdan);
        tongcheng = findViewById(R.id.tongcheng);

        rvTruckTypeName = findViewById(R.id.rv_truck_type_name);
        rvTruckTypeName.addItemDecoration(new CustomerDecoration(0, 0, 0, 15));
        rvTruckTypeName.setLayoutManager(new GridLayoutManager(getContext(), 3));
        truckTypeNameAdapter = new BestSelectAdapter<>("getName", 1);
        truckTypeMealNameAdapter = new BestSelectAdapter<>("getMeal_name", 1);
        rvTruckTypeName.setAdapter(truckTypeNameAdapter);
        if (truckTypeBeanList != null) {
            truckTypeNameAdapter.setNewData(truckTypeBeanList);
            truckTypeNameAdapter.addCheckedData(0);
            List<Meal> mealList = JSON.parseArray(truckTypeNameAdapter.getItem(0).getMeal(), Meal.class);
            truckTypeMealNameAdapter.setNewData(mealList);
            truckTypeMealNameAdapter.addCheckedData(0);
        }

        // On a type change, the type's meal JSON is parsed. For any position other than 0, a "不限"
        // meal with an empty truck_code is inserted at the front, and that first entry is then
        // selected. A type whose meals are [A, B] shows [不限, A, B] with 不限 checked. Position 0 is
        // skipped because its JSON already holds the 不限 meal.
        truckTypeNameAdapter.setOnChekedDataChangeListener(position -> {
            if (truckTypeBeanList != null) {
                List<Meal> mealList = JSON.parseArray(truckTypeNameAdapter.getItem(position).getMeal(), Meal.class);
                if (position != 0) {
                    Meal meal = new Meal();
                    meal.setMeal_name("不限");
                    meal.setTruck_code("");
                    mealList.add(0, meal);
                }
                truckTypeMealNameAdapter.setNewData(mealList);
                truckTypeMealNameAdapter.addCheckedData(0);

            }
        });

        rvTruckTypeMealName = findViewById(R.id.rv_truck_type_meal_name);
        rvTruckTypeMealName.addItemDecoration(new CustomerDecoration(0, 0, 0, 15));
        // The meal grid reports that it cannot scroll vertically, so it never scrolls on its own.
        rvTruckTypeMealName.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                //可滚动性
                return false;
            }
        });
        rvTruckTypeMealName.setAdapter(truckTypeMealNameAdapter);
    }

    private OnConfirmClickListerner onConfirmClickListerner;

    public void setOnConfirmClickListerner(OnConfirmClickListerner onConfirmClickListerner) {
        this.onConfirmClickListerner = onConfirmClickListerner;
    }

    /**
     * Arguments arrive in checkbox order (fujin, zhengche, lingdan, tongcheng), followed by the
     * type name and the meal name, where "" stands for 不限.
     */
    public interface OnConfirmClickListerner {
        void onConfirm(boolean fujin, boolean zhengche, boolean lingdan, boolean tongcheng, String rentalTruckType, String rentalTruckType2);
    }
}
