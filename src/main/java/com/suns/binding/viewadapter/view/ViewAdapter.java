package com.suns.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** Binding adapters for any View. */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** Visible only when the value is true; false or null hide the view (GONE). */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
