// Stand-in for SegmentControl 1.x (com.sevenheaven.segmentcontrol, not served here): a row of
// segments, one TextView each, from the XML attribute app:texts ("A|B|C", declared in
// res/values/attrs_stubs.xml). Tapping a segment selects it and tells the listener its index;
// setSelectedIndex selects one without telling.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final int COLOR = 0xFF1E88E5;

    private OnSegmentControlClickListener listener;
    private int selectedIndex;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String texts = null;
        // Only app:texts is read and the colour is fixed, while the library also takes its colours
        // from XML attributes.
        int attr = getResources().getIdentifier("texts", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            texts = a.getString(0);
            a.recycle();
        }
        if (texts != null) {
            String[] parts = texts.split("\\|");
            for (int i = 0; i < parts.length; i++) {
                addSegment(i, parts[i]);
            }
        }
        showSelection();
    }

    private void addSegment(final int index, String text) {
        float dp = getResources().getDisplayMetrics().density;
        TextView segment = new TextView(getContext());
        segment.setText(text);
        segment.setGravity(Gravity.CENTER);
        segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        segment.setPadding((int) (12 * dp), (int) (5 * dp), (int) (12 * dp), (int) (5 * dp));
        segment.setOnClickListener(v -> {
            setSelectedIndex(index);
            if (listener != null) {
                listener.onSegmentControlClick(index);
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        showSelection();
    }

    private void showSelection() {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            segment.setSelected(selected);
            segment.setTextColor(selected ? Color.WHITE : COLOR);
            GradientDrawable background = new GradientDrawable();
            background.setColor(selected ? COLOR : Color.TRANSPARENT);
            background.setStroke((int) dp, COLOR);
            segment.setBackground(background);
        }
    }
}
