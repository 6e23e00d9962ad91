// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served here): told the indexes
// chosen in an options picker when its confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
