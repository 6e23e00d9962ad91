/*
 * Connects MyPerformanceAndBillActivity's annotated fields and its clickEvent handler to the views
 * of a layout. The constructor looks up each view by id, stores it in the activity, and attaches a
 * debouncing listener to the three clickable ones that forwards to clickEvent. It also keeps those
 * three views in its own fields. unbind later uses them to detach the listeners, after clearing
 * every view reference the constructor set.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyPerformanceAndBillActivity_ViewBinding implements Unbinder {
    private MyPerformanceAndBillActivity target;

    /**
     * These three keep the clickable views so unbind can remove their listeners even after the
     * activity's own fields are set to null.
     */
    private View view7f09062b;
    private View view7f090557;
    private View view7f090614;

    public MyPerformanceAndBillActivity_ViewBinding(MyPerformanceAndBillActivity target) {
        // Binding against the window's decor view lets the lookups find any view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MyPerformanceAndBillActivity_ViewBinding(final MyPerformanceAndBillActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // Clickable views are looked up first and then cast, so a single lookup serves both the
        // field and the listener registration.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'clickEvent'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f09062b = view;
        // All three listeners call the same clickEvent, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'clickEvent'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f090557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'clickEvent'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.llTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.llTip3 = Utils.findRequiredViewAsType(source, R.id.ll_tip3, "field 'llTip3'", LinearLayout.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
        target.llTip4 = Utils.findRequiredViewAsType(source, R.id.ll_tip4, "field 'llTip4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyPerformanceAndBillActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so the instance no longer points at the
        // activity once unbinding starts.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvStartTime = null;
        target.textView25 = null;
        target.tvEndTime = null;
        target.tvSearch = null;
        target.tvName1 = null;
        target.tvNum1 = null;
        target.llTip1 = null;
        target.tvName2 = null;
        target.tvNum2 = null;
        target.llTip2 = null;
        target.tvName3 = null;
        target.tvNum3 = null;
        target.llTip3 = null;
        target.tvName4 = null;
        target.tvNum4 = null;
        target.llTip4 = null;

        // Listeners are detached so the views no longer call into the activity.
        view7f09062b.setOnClickListener(null);
        view7f09062b = null;
        view7f090557.setOnClickListener(null);
        view7f090557 = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
    }
}
