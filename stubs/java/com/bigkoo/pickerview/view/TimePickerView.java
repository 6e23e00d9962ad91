// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served here): year, month and
// day wheels starting at today; confirm tells the listener the chosen date (at the current time
// of day).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    /**
     * Wheels start at today within 1900 to 2100, whatever the options hold; the library's
     * TimePickerView takes its start date and range from setDate and setRangDate.
     */
    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        range(year, 1900, 2100);
        year.setValue(now.get(Calendar.YEAR));
        range(month, 1, 12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        fillDays();
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
        month.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        range(day, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onConfirm(View confirm) {
        if (options.timeSelectListener != null) {
            Calendar date = Calendar.getInstance();
            date.set(year.getValue(), month.getValue() - 1, day.getValue());
            options.timeSelectListener.onTimeSelect(date.getTime(), confirm);
        }
    }
}
