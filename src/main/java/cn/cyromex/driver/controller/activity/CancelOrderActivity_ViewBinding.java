/*
 * Wires CancelOrderActivity's fields and handlers to views found under a root view, and undoes
 * that wiring on unbind. The constructor looks up each required view by id, stores it in the
 * activity's fields, and sets listeners that forward clicks and check changes to submit and
 * onRadioCheck. It keeps its own references to the three listened views so unbind can clear their
 * listeners. A second unbind call throws IllegalStateException.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View rbIncraCityOtherView;

  private View rbOtherView;

  private View submitView;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the
    // description string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.cancelOrderRadioGroup = Utils.findRequiredViewAsType(source, R.id.cancel_order_radio_group, "field 'cancelOrderRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, before submit
    // applies its own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.cancelIncraCityOrderRadioGroup = Utils.findRequiredViewAsType(source, R.id.cancel_incraCity_order_radio_group, "field 'cancelIncraCityOrderRadioGroup'", RadioGroup.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    // The two "其他" buttons have no fields in the activity. Only their listeners are set, and both
    // go to the same onRadioCheck.
    view = Utils.findRequiredView(source, R.id.rb_incraCity_other, "method 'onRadioCheck'");
    rbIncraCityOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "method 'onRadioCheck'");
    rbOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // target is set to null first, so a repeated call fails here instead of clearing fields and
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.cancelOrderRadioGroup = null;
    target.btnSubmit = null;
    target.cancelIncraCityOrderRadioGroup = null;
    target.etOther = null;

    // Clearing the listeners drops the anonymous classes that hold a reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    ((CompoundButton) rbIncraCityOtherView).setOnCheckedChangeListener(null);
    rbIncraCityOtherView = null;
    ((CompoundButton) rbOtherView).setOnCheckedChangeListener(null);
    rbOtherView = null;
  }
}
