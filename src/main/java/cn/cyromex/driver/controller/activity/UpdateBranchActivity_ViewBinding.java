/*
 * Connects the edit-branch screen to its layout. The constructor stores eleven views in
 * UpdateBranchActivity's fields. It sends clicks on the address chooser, the add-contact row and
 * the save text to the single clickEvent method, which tells them apart by view id. Each required
 * lookup throws during construction if the id is missing or the view has the wrong type. The three
 * clickable views are kept in their own fields so that unbind can remove their listeners after
 * nulling the activity's fields; a second unbind throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class UpdateBranchActivity_ViewBinding implements Unbinder {
  private UpdateBranchActivity target;

  private View addressChooseClickView;

  private View addContactClickView;

  private View newBranchClickView;

  /**
   * Searches the whole window's decor view, so it must run after the activity has set its content
   * view.
   */
  public UpdateBranchActivity_ViewBinding(UpdateBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBranchActivity_ViewBinding(final UpdateBranchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etUpdateBranchName = Utils.findRequiredViewAsType(source, R.id.et_update_branch_name, "field 'etUpdateBranchName'", EditText.class);
    target.tvUpdateAsterisk = Utils.findRequiredViewAsType(source, R.id.tv_update_asterisk, "field 'tvUpdateAsterisk'", TextView.class);
    target.tvUpdateBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_update_branch_address, "field 'tvUpdateBranchAddress'", TextView.class);
    target.tvUpdateBranchSelectAddressName = Utils.findRequiredViewAsType(source, R.id.tv_update_branch_select_address_name, "field 'tvUpdateBranchSelectAddressName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_branch_address_choose, "field 'rlUpdateBranchAddressChoose' and method 'clickEvent'");
    // The view with this id must be a LinearLayout; castView throws during binding if the layout
    // holds any other type.
    target.rlUpdateBranchAddressChoose = Utils.castView(view, R.id.rl_update_branch_address_choose, "field 'rlUpdateBranchAddressChoose'", LinearLayout.class);
    addressChooseClickView = view;
    // The listener is debounced, so a rapid second tap is dropped instead of opening the map
    // picker or a contact dialog twice, or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.etUpdateBranchAddressDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_update_branch_address_detail_info, "field 'etUpdateBranchAddressDetailInfo'", EditText.class);
    target.rvUpdateBranchContactMan = Utils.findRequiredViewAsType(source, R.id.rv_update_branch_contact_man, "field 'rvUpdateBranchContactMan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_add_new_contact_people, "field 'rlUpdateAddNewContactPeople' and method 'clickEvent'");
    target.rlUpdateAddNewContactPeople = Utils.castView(view, R.id.rl_update_add_new_contact_people, "field 'rlUpdateAddNewContactPeople'", RelativeLayout.class);
    addContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_new_branch, "field 'tvUpdateNewBranch' and method 'clickEvent'");
    target.tvUpdateNewBranch = Utils.castView(view, R.id.tv_update_new_branch, "field 'tvUpdateNewBranch'", TextView.class);
    newBranchClickView = view;
    // A tap here runs the save path in clickEvent, which reads every contact row before calling
    // commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBranchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above instead of touching
    // views that were already released.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etUpdateBranchName = null;
    target.tvUpdateAsterisk = null;
    target.tvUpdateBranchAddress = null;
    target.tvUpdateBranchSelectAddressName = null;
    target.rlUpdateBranchAddressChoose = null;
    target.etUpdateBranchAddressDetailInfo = null;
    target.rvUpdateBranchContactMan = null;
    target.rlUpdateAddNewContactPeople = null;
    target.tvUpdateNewBranch = null;

    // Listeners are removed through the kept view references because the activity's matching
    // fields were nulled just above.
    addressChooseClickView.setOnClickListener(null);
    addressChooseClickView = null;
    addContactClickView.setOnClickListener(null);
    addContactClickView = null;
    newBranchClickView.setOnClickListener(null);
    newBranchClickView = null;
  }
}
