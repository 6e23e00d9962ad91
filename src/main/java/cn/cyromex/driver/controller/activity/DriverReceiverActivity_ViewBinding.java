/*
 * Wires DriverReceiverActivity to its views. The constructor looks up each view by id, casts it to
 * its declared type and stores it straight into seventeen of the activity's fields. It then gives
 * five views click listeners that forward to five of the activity's handler methods. Those five
 * clickable views are also kept in this object's own fields, because unbind needs them again to
 * take the listeners off. The activity's layout must already be in place when this is built, and
 * unbind undoes every assignment the constructor made.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds DriverReceiverActivity's fields and click handlers to its layout, as ButterKnife's
 * processor writes it; unbind reverses both and can run only once.
 */
public class DriverReceiverActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the once-only flag: it is non-null from construction until unbind, which nulls it
   * first and refuses to run when it is already null.
   */
  private DriverReceiverActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener; views that merely
   * fill the activity's fields need no reference of their own.
   */
  private View tvSearchView;

  private View ivRelationProofView;

  private View btnSetPayeeView;

  private View btnUnsetPayeeView;

  private View btnTransferView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the layout has to be inflated by then, or the first required lookup throws.
   */
  public DriverReceiverActivity_ViewBinding(DriverReceiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverReceiverActivity_ViewBinding(final DriverReceiverActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is missing, and the AsType variant
    // also throws if the view is not of the given class; the quoted text names the field in that
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.llPayeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_payee_info, "field 'llPayeeInfo'", LinearLayout.class);
    target.ivPayeeImg = Utils.findRequiredViewAsType(source, R.id.iv_payee_img, "field 'ivPayeeImg'", ImageView.class);
    target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'tvPayeeName'", TextView.class);
    target.tvPayeeTel = Utils.findRequiredViewAsType(source, R.id.tv_payee_tel, "field 'tvPayeeTel'", TextView.class);
    target.tvPayeeRelation = Utils.findRequiredViewAsType(source, R.id.tv_payee_relation, "field 'tvPayeeRelation'", TextView.class);
    target.etTransferMuch = Utils.findRequiredViewAsType(source, R.id.et_transfer_much, "field 'etTransferMuch'", EditText.class);
    target.llSetPayee = Utils.findRequiredViewAsType(source, R.id.ll_set_payee, "field 'llSetPayee'", LinearLayout.class);
    target.etPayeeTel = Utils.findRequiredViewAsType(source, R.id.et_payee_tel, "field 'etPayeeTel'", EditText.class);
    target.llFoundPayee = Utils.findRequiredViewAsType(source, R.id.ll_found_payee, "field 'llFoundPayee'", LinearLayout.class);
    target.ivFoundImg = Utils.findRequiredViewAsType(source, R.id.iv_found_img, "field 'ivFoundImg'", ImageView.class);
    target.tvFoundName = Utils.findRequiredViewAsType(source, R.id.tv_found_name, "field 'tvFoundName'", TextView.class);
    target.tvFoundTel = Utils.findRequiredViewAsType(source, R.id.tv_found_tel, "field 'tvFoundTel'", TextView.class);
    target.etRelation = Utils.findRequiredViewAsType(source, R.id.et_relation, "field 'etRelation'", EditText.class);
    target.rvPayeeList = Utils.findRequiredViewAsType(source, R.id.rv_payee_list, "field 'rvPayeeList'", RecyclerView.class);
    // view is reused as a scratch holder: each clickable view is looked up, stored in its own
    // field and given its listener before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    tvSearchView = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted
    // re-enable, so a fast double tap reaches search once; the same holds for the other four
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    // This id is both a field and a click target, so it is looked up once as a plain View and then
    // cast, which reports a wrong type under the field's name.
    view = Utils.findRequiredView(source, R.id.iv_relation_proof, "field 'ivRelationProof' and method 'chooseProof'");
    target.ivRelationProof = Utils.castView(view, R.id.iv_relation_proof, "field 'ivRelationProof'", ImageView.class);
    ivRelationProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProof(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_payee, "method 'setPayee'");
    btnSetPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPayee(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unset_payee, "method 'unsetPayee'");
    btnUnsetPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unsetPayee(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer, "method 'transfer'");
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transfer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverReceiverActivity target = this.target;
    // Clearing twice throws, since the view fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.llPayeeInfo = null;
    target.ivPayeeImg = null;
    target.tvPayeeName = null;
    target.tvPayeeTel = null;
    target.tvPayeeRelation = null;
    target.etTransferMuch = null;
    target.llSetPayee = null;
    target.etPayeeTel = null;
    target.llFoundPayee = null;
    target.ivFoundImg = null;
    target.tvFoundName = null;
    target.tvFoundTel = null;
    target.etRelation = null;
    target.ivRelationProof = null;
    target.rvPayeeList = null;

    // Each anonymous listener captures target, so removing it from the view is what ends the
    // view's reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivRelationProofView.setOnClickListener(null);
    ivRelationProofView = null;
    btnSetPayeeView.setOnClickListener(null);
    btnSetPayeeView = null;
    btnUnsetPayeeView.setOnClickListener(null);
    btnUnsetPayeeView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
  }
}
