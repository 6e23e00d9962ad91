/*
 * Wires PaymentPasswordActivity's views and click handlers for ButterKnife. The constructors look
 * up each field's view in the source view and attach debounced listeners that call forget and
 * confirm. The two clickable views are kept so that unbind can detach their listeners after it
 * nulls the activity's fields.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds PaymentPasswordActivity's fields and click handlers to its layout, as ButterKnife's
 * processor writes it; unbind reverses both and can run only once.
 */
public class PaymentPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PaymentPasswordActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View tvForgetPwdView;

  private View btnConfirmView;

  public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target) {
    // With no source given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentPasswordActivity_ViewBinding(final PaymentPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted description in its message, when the id is absent or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.llOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'llOldPwd'", LinearLayout.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etPayPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd1, "field 'etPayPwd1'", EditText.class);
    target.etPayPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd2, "field 'etPayPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forget'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enabling post runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget(p0);
      }
    });
    // The confirm button gets a handler but no field, so the view is held here just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPasswordActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.llOldPwd = null;
    target.etOldPwd = null;
    target.etPayPwd1 = null;
    target.etPayPwd2 = null;
    target.tvForgetPwd = null;

    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
