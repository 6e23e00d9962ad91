// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served here): one to three
// linked wheels of options (each shown by its toString); the second lists the options of the
// first's choice, the third those of the second's. Confirm tells the listener the three indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        fill(wheel2, null);
        fill(wheel3, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        // This stub labels every item by String.valueOf only, while Android-PickerView first asks
        // items that implement its IPickerViewData for getPickerViewText(), so such items may read
        // differently here.
        fill(wheel1, options1);
        fillSecond();
    }

    private void fillSecond() {
        int i1 = wheel1.getValue();
        fill(wheel2, options2 == null || i1 >= options2.size() ? null : options2.get(i1));
        fillThird();
    }

    private void fillThird() {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> third = null;
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            third = options3.get(i1).get(i2);
        }
        fill(wheel3, third);
    }

    @Override
    protected void onConfirm(View confirm) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0,
                    wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0, confirm);
        }
    }
}
