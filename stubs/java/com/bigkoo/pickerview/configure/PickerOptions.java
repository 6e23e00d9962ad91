// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served here): what a builder
// sets for the picker it builds (0 / null: the picker's own look).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText;
    public int dividerColor;
    public int textColorCenter;
    /** sp; 0: 18. */
    public int contentTextSize;
    public Integer bgColor;
    public Integer titleBgColor;
    /** true: a dialog in the middle of the window; false: across the bottom. */
    public boolean isDialog;
    public boolean outSideCancelable = true;
}
