/*
 * Binds the password-reset screen's views to fields of a ForgetPasswordActivity and sends two
 * button clicks to its sendCode and confirm methods. The constructor looks up each view under a
 * root view and assigns it. unbind later nulls those fields and detaches both click listeners, so
 * it must follow the constructor and run only once. A failed lookup stops construction with an
 * exception instead of leaving a field null.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f0900b1;

  private View view7f0900a7;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Fetched as a plain View first so that one instance is both cast into btnSendsms and given
    // the listener. The description string is what the exception reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendsms' and method 'sendCode'");
    target.btnSendsms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendsms'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    // The confirm button has no field on the activity, so view7f0900a7 is its only reference here,
    // kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etPwd1 = null;
    target.llFirst = null;
    target.etPwd2 = null;
    target.llSecond = null;
    target.etCode = null;
    target.btnSendsms = null;
    target.llThird = null;

    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
