package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.AddFreightAdapter;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;

/**
 * Bottom popup for asking the shipper for more freight: one of the fixed amounts or a typed one.
 * Confirm hands the amount ("" when none) to the listener, which checks it and dismisses.
 */
public class AddFreightDialog extends BottomPopupView {

    private AddFreightAdapter mAdapter;
    private EditText etAmount;
    /**
     * The amount of the checked row, or "" when none is checked or the driver typed one.
     */
    private String checkedAmount = "";
    private OnConfirmListener onConfirmListener;

    public AddFreightDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_freight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etAmount = findViewById(R.id.et_add_freight_amount);
        RecyclerView rv = findViewById(R.id.rv_add_freight);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new AddFreightAdapter(R.layout.item_add_freight);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setNewData(Arrays.asList("50", "100", "200", "300", "500", "800"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Picking a fixed amount clears the typed one, and typing clears the pick.
            checkedAmount = mAdapter.getItem(position);
            mAdapter.changeCheckedPosition(position);
            etAmount.setText("");
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkedAmount = "";
                    mAdapter.changeCheckedPosition(-1);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    String typed = etAmount.getText().toString().trim();
                    onConfirmListener.onConfirm(typed.isEmpty() ? checkedAmount : typed);
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String amount);
    }
}
