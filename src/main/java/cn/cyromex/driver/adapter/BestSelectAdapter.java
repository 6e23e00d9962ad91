/*
 * Generic tag list: each item's label comes from a named no-argument getter called by reflection,
 * and a list of checked positions decides which boxes are ticked. A click goes through
 * addCheckedData, which applies the selection limit and redraws all rows, and then tells the
 * optional listener. max -1 allows any count, 1 makes it single choice, and any other value caps
 * the count with a toast.
 */
package cn.cyromex.driver.adapter;

import android.widget.CheckBox;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class BestSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private String methodName;
    private int max = -1;   //最大可选择个数 默认可多选
    /**
     * No member assigns this, so it stays false and a click on a checked row leaves it checked.
     */
    private boolean couldInvert = false;
    /**
     * Holds layout positions of checked rows in the order chosen; getCheckedList returns this same
     * list, not a copy.
     */
    private List<Integer> checkedList = new ArrayList<>();
    private OnChekedDataChangeListener onChekedDataChangeListener;

    public interface OnChekedDataChangeListener {
        void onChange(int position);
    }

    public BestSelectAdapter(String methodName) {
        super(R.layout.item_select);
        this.methodName = methodName;
    }

    public BestSelectAdapter(String methodName, int max) {
        super(R.layout.item_select);
        this.methodName = methodName;
        this.max = max;
    }

    public List<Integer> getCheckedList() {
        return checkedList;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        Class cls = item.getClass();
        try {
            // methodName must name a public no-argument method returning a String; reflection
            // errors are only printed, and the label keeps its previous text.
            helper.setText(R.id.cb_label, (String) cls.getMethod(methodName).invoke(item));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        CheckBox checkBox = helper.getView(R.id.cb_label);

        if (checkedList.contains(helper.getPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // A click also toggles the box itself, but addCheckedData redraws from checkedList, so a
        // pick refused at the cap is shown unticked again.
        checkBox.setOnClickListener(v -> {
            addCheckedData(helper.getLayoutPosition());

            if (onChekedDataChangeListener != null) {
                onChekedDataChangeListener.onChange(helper.getLayoutPosition());
            }
        });

    }

    public void setOnChekedDataChangeListener(OnChekedDataChangeListener onChekedDataChangeListener) {
        this.onChekedDataChangeListener = onChekedDataChangeListener;
    }

    public void addCheckedData(Integer value) {
        if (checkedList.contains(value)) {
            if (couldInvert) {
                // The parameter is an Integer, so remove drops the matching value rather than the
                // element at that index.
                checkedList.remove(value);
            }
        } else {
            // With max 3 and {0, 2, 5}, a click on 7 shows the toast and adds nothing; with max 1
            // and {4}, a click on 6 leaves {6}.
            if (max == -1) {
                checkedList.add(value);
            } else if (max == 1) {
                if (checkedList.size() != 0) {
                    checkedList.clear();
                }
                checkedList.add(value);
            } else if (checkedList.size() == max) {
                SunsToastUtils.showCenterShortToast("至多选择" + max + "个标签");
            } else {
                checkedList.add(value);
            }
        }
        notifyDataSetChanged();
    }

}
