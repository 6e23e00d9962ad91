/*
 * Binds FindSpecialFragment's annotated fields to views looked up in the source layout. Clicks on
 * the nearby toggle, the origin label and the destination label are routed to clickEvent,
 * selectOrigin and selectDestination. The constructor must finish before the fragment touches any
 * bound field. unbind clears the nine fields and the three listeners, and throws if it is called a
 * second time.
 */
package cn.cyromex.driver.controller.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;
import cn.cyromex.driver.view.dialog.ScrollTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindSpecialFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the fragment's fields; unbind sets it to null, which marks the
     * binding as cleared.
     */
    private FindSpecialFragment target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View tvNearBySpecialLineView;

    private View tvSelectOriginView;

    private View tvSelectDestinationView;

    public FindSpecialFragment_ViewBinding(final FindSpecialFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvFindSpecialLine = Utils.findRequiredViewAsType(source, R.id.rv_find_special_line, "field 'rvFindSpecialLine'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_near_by_special_line, "field 'tvNearBySpecialLine' and method 'clickEvent'");
        target.tvNearBySpecialLine = Utils.castView(view, R.id.tv_near_by_special_line, "field 'tvNearBySpecialLine'", CheckBox.class);
        tvNearBySpecialLineView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before the fragment's own
        // AntiShakeUtils check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_origin, "field 'tvSelectOrigin' and method 'selectOrigin'");
        target.tvSelectOrigin = Utils.castView(view, R.id.tv_select_origin, "field 'tvSelectOrigin'", TextView.class);
        tvSelectOriginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOrigin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_destination, "field 'tvSelectDestination' and method 'selectDestination'");
        target.tvSelectDestination = Utils.castView(view, R.id.tv_select_destination, "field 'tvSelectDestination'", TextView.class);
        tvSelectDestinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDestination(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llProvCityCountryChoose = Utils.findRequiredViewAsType(source, R.id.ll_prov_city_country_choose, "field 'llProvCityCountryChoose'", LinearLayout.class);
        target.stScrollTextview = Utils.findRequiredViewAsType(source, R.id.st_scroll_textview, "field 'stScrollTextview'", ScrollTextView.class);
    }

    @Override
    public void unbind() {
        FindSpecialFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvFindSpecialLine = null;
        target.tvNearBySpecialLine = null;
        target.tvSelectOrigin = null;
        target.tvSelectDestination = null;
        target.smartRefreshLayout = null;
        target.llProvCityCountryChoose = null;
        target.stScrollTextview = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbind.
        tvNearBySpecialLineView.setOnClickListener(null);
        tvNearBySpecialLineView = null;
        tvSelectOriginView.setOnClickListener(null);
        tvSelectOriginView = null;
        tvSelectDestinationView.setOnClickListener(null);
        tvSelectDestinationView = null;
    }
}
