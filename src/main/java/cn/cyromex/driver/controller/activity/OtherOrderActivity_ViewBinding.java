/*
 * Binds OtherOrderActivity's tab layout, view pager, toolbar and toolbar title to the views with
 * matching ids under a root view. A missing or wrongly typed view makes the constructor throw an
 * IllegalStateException naming the field. unbind clears the four fields once and throws on a
 * second call.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class OtherOrderActivity_ViewBinding implements Unbinder {
  private OtherOrderActivity target;

  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    // Needs the activity's content view to be set first, since every lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public OtherOrderActivity_ViewBinding(OtherOrderActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    OtherOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
