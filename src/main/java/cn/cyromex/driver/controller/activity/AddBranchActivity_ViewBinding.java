/*
 * Connects AddBranchActivity's view fields to the views found under a source view. Three of them
 * also get debounced click listeners that all call newBranchLinkMan with the clicked view. unbind
 * reverses this by nulling every field and detaching the listeners. It works only once per
 * binding, because it clears target first and throws if target is already null.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AddBranchActivity_ViewBinding implements Unbinder {
  private AddBranchActivity target;

  /**
   * The three click views are kept here only so unbind can detach their listeners.
   */
  private View contactPeopleClickView;

  private View addressChooseClickView;

  private View newBranchClickView;

  @UiThread
  public AddBranchActivity_ViewBinding(AddBranchActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBranchActivity_ViewBinding(final AddBranchActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message includes the quoted description when the
    // id is absent or the view has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvNewBranchContactMan = Utils.findRequiredViewAsType(source, R.id.rv_new_branch_contact_man, "field 'rvNewBranchContactMan'", RecyclerView.class);
    // One local variable is reused for all three click targets. Each view is stored in its own
    // field before the variable is reassigned.
    View view = Utils.findRequiredView(source, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople' and method 'newBranchLinkMan'");
    target.rlAddNewContactPeople = Utils.castView(view, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople'", RelativeLayout.class);
    contactPeopleClickView = view;
    // Clicks are debounced across every DebouncingOnClickListener, so a second tap arriving before
    // clicking is re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newBranchLinkMan(clicked);
      }
    });
    // Same pattern for the address chooser. newBranchLinkMan tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose' and method 'newBranchLinkMan'");
    target.rlBranchAddressChoose = Utils.castView(view, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose'", LinearLayout.class);
    addressChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newBranchLinkMan(clicked);
      }
    });
    // Same pattern for the submit button.
    view = Utils.findRequiredView(source, R.id.tv_new_branch, "field 'tvNewBranch' and method 'newBranchLinkMan'");
    target.tvNewBranch = Utils.castView(view, R.id.tv_new_branch, "field 'tvNewBranch'", TextView.class);
    newBranchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newBranchLinkMan(clicked);
      }
    });
    target.etBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
    target.tvBranchSelectAddressName = Utils.findRequiredViewAsType(source, R.id.tv_branch_select_address_name, "field 'tvBranchSelectAddressName'", TextView.class);
    target.etBranchAddressDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_branch_address_detail_info, "field 'etBranchAddressDetailInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBranchActivity target = this.target;
    // A second call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvNewBranchContactMan = null;
    target.rlAddNewContactPeople = null;
    target.rlBranchAddressChoose = null;
    target.tvNewBranch = null;
    target.etBranchName = null;
    target.tvBranchSelectAddressName = null;
    target.etBranchAddressDetailInfo = null;

    // Detaching the listeners drops their references to target, then the stored views are
    // released.
    contactPeopleClickView.setOnClickListener(null);
    contactPeopleClickView = null;
    addressChooseClickView.setOnClickListener(null);
    addressChooseClickView = null;
    newBranchClickView.setOnClickListener(null);
    newBranchClickView = null;
  }
}
