/*
 * Looks up MyBranchActivity's views and fields, and routes clicks on the city label to selectCity
 * and on the new-branch view to newBranch. The two click views are kept so unbind can detach their
 * listeners after it clears the fields. Lookups use the decor view as their root when only the
 * activity is given.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBranchActivity_ViewBinding implements Unbinder {
  private MyBranchActivity target;

  /**
   * Keeps references to the two views that get click listeners, so unbind can remove those
   * listeners.
   */
  private View view7f090509;

  private View view7f0905ab;

  public MyBranchActivity_ViewBinding(MyBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBranchActivity_ViewBinding(final MyBranchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvMyBranchList = Utils.findRequiredViewAsType(source, R.id.rv_my_branch_list, "field 'rvMyBranchList'", RecyclerView.class);
    target.srlMyBranchList = Utils.findRequiredViewAsType(source, R.id.srl_my_branch_list, "field 'srlMyBranchList'", SmartRefreshLayout.class);
    // The tv_city view is both a bound field and a click source, so it is fetched once, cast into
    // tvCity, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'selectCity'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090509 = view;
    // ButterKnife's debouncing listener skips clicks that come too close together before it calls
    // selectCity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.tvBranchCount = Utils.findRequiredViewAsType(source, R.id.tv_branch_count, "field 'tvBranchCount'", TextView.class);
    // tv_new_branch has no field, only a click handler. The view is kept just so its listener can
    // be detached later.
    view = Utils.findRequiredView(source, R.id.tv_new_branch, "method 'newBranch'");
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBranchActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvMyBranchList = null;
    target.srlMyBranchList = null;
    target.tvCity = null;
    target.tvBranchCount = null;

    // Detaches both listeners, so neither can call back into the activity after unbinding.
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
  }
}
