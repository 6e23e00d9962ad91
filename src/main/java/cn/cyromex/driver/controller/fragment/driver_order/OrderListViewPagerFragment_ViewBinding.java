/*
 * Binds and clears the two view fields of the pager fragment. The constructor looks up the tab
 * layout and pager in the source view and fails if either is missing or of the wrong type. unbind
 * nulls both fields.
 */
package cn.cyromex.driver.controller.fragment.driver_order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.tabs.TabLayout;

public class OrderListViewPagerFragment_ViewBinding implements Unbinder {
  private OrderListViewPagerFragment target;

  public OrderListViewPagerFragment_ViewBinding(OrderListViewPagerFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListViewPagerFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
