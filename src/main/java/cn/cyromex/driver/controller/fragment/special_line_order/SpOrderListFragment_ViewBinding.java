/*
 * Attaches the tab bar, the list and the refresh layout of an SpOrderListFragment from its view.
 * Each lookup throws if the id is missing or the view has another type. unbind clears the three
 * fields and can run once; a second call throws.
 */
package cn.cyromex.driver.controller.fragment.special_line_order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpOrderListFragment_ViewBinding implements Unbinder {
  private SpOrderListFragment target;

  public SpOrderListFragment_ViewBinding(SpOrderListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpOrderListFragment target = this.target;
    // The first unbind nulled target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.rv = null;
    target.refresh = null;
  }
}
