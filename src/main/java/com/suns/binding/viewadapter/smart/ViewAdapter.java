/*
 * Binding adapters for the onRefreshCommand and onLoadMoreCommand attributes of a
 * SmartRefreshLayout. Each one replaces the layout's listener with one that runs the bound
 * BindingCommand. A null command leaves the gesture with nothing to run.
 */
package com.suns.binding.viewadapter.smart;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suns.binding.command.BindingCommand;

/** Binding adapters for SmartRefreshLayout: pull-to-refresh and load-more run a command. */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    @BindingAdapter("onRefreshCommand")
    public static void onRefreshCommand(SmartRefreshLayout layout, BindingCommand command) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (command != null) command.execute();
        });
    }

    @BindingAdapter("onLoadMoreCommand")
    public static void onLoadMoreCommand(SmartRefreshLayout layout, BindingCommand command) {
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (command != null) command.execute();
        });
    }
}
