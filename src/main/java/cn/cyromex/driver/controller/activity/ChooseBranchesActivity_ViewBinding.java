/*
 * Fills seven view fields of ChooseBranchesActivity from source and puts one debouncing listener
 * on tv_confirm that calls confirm. Only the confirm view is kept in a field, because it is the
 * only listener that unbind has to remove. unbind clears target before nulling the fields, so a
 * second call fails at its check.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Finds the views of ChooseBranchesActivity and wires the confirm button; unbind releases them
 * again.
 */
public class ChooseBranchesActivity_ViewBinding implements Unbinder {
  private ChooseBranchesActivity target;

  private View tvConfirmView;

  public ChooseBranchesActivity_ViewBinding(ChooseBranchesActivity target) {
    // By default the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBranchesActivity_ViewBinding(final ChooseBranchesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing or the view has another type; the quoted text names
    // the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rgBranchType = Utils.findRequiredViewAsType(source, R.id.rg_branch_type, "field 'rgBranchType'", RadioGroup.class);
    target.rbMyBranch = Utils.findRequiredViewAsType(source, R.id.rb_my_branch, "field 'rbMyBranch'", RadioButton.class);
    target.rbPubBranch = Utils.findRequiredViewAsType(source, R.id.rb_pub_branch, "field 'rbPubBranch'", RadioButton.class);
    // The lists and radio views are bound only as fields; their item taps, paging and tab
    // switching are wired in the activity's initView.
    target.rvMyBranch = Utils.findRequiredViewAsType(source, R.id.rv_my_branch, "field 'rvMyBranch'", RecyclerView.class);
    target.rvPubBranch = Utils.findRequiredViewAsType(source, R.id.rv_pub_branch, "field 'rvPubBranch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    tvConfirmView = view;
    // This debouncing comes on top of the AntiShakeUtils check inside confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBranchesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rgBranchType = null;
    target.rbMyBranch = null;
    target.rbPubBranch = null;
    target.rvMyBranch = null;
    target.rvPubBranch = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
