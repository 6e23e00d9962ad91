package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.TransitCityAdapter;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 中转城市弹窗：输入城市名添加，点叉号删除，确定时把整张列表交回。
 * Works on a copy of the list it is given, so cancelling leaves the caller's cities as they were.
 */
public class SelectTransitCityDialog extends BottomPopupView {
    private final List<String> mCities = new ArrayList<>();
    private OnConfirmClickListener mConfirmClickListener;

    public SelectTransitCityDialog(@NonNull Context context, List<String> cities) {
        super(context);
        mCities.addAll(cities);
    }

    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        mConfirmClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_transit_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvTransitCity = findViewById(R.id.rv_transit_city);
        rvTransitCity.setLayoutManager(new LinearLayoutManager(getContext()));
        TransitCityAdapter adapter = new TransitCityAdapter(R.layout.item_transit_city);
        adapter.bindToRecyclerView(rvTransitCity);
        adapter.setNewData(mCities);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv_cancle) {
                    adapter.remove(position);
                }
            }
        });
        EditText etCity = findViewById(R.id.et_city);
        findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                String city = etCity.getText().toString().trim();
                if (city.isEmpty()) {
                    SunsToastUtils.showCenterShortToast("请输入中转城市");
                    return;
                }
                if (mCities.contains(city)) {
                    SunsToastUtils.showCenterShortToast("该城市已添加");
                    return;
                }
                adapter.addData(city);
                etCity.setText("");
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(etCity);
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                KeyboardUtils.hideSoftInput(etCity);
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onConfirm(new ArrayList<>(mCities));
                }
                dismiss();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(List<String> cities);
    }
}
