// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served here): told the date
// chosen in a time picker when its confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
