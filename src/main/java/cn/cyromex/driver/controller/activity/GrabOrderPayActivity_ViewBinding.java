/*
 * Connects GrabOrderPayActivity's @BindView fields to views found under a given root view, and
 * sends taps on tv_submit to submit through a DebouncingOnClickListener. unbind clears those
 * fields and removes the click listener, and it can run only once.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class GrabOrderPayActivity_ViewBinding implements Unbinder {
  private GrabOrderPayActivity target;

  private View tvSubmitView;

  public GrabOrderPayActivity_ViewBinding(GrabOrderPayActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GrabOrderPayActivity_ViewBinding(final GrabOrderPayActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.gopTip = Utils.findRequiredViewAsType(source, R.id.gop_tip, "field 'gopTip'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    View view;
    // tv_submit is looked up once and used both for the field and for the listener. It is also
    // kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    GrabOrderPayActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.gopTip = null;
    target.etMoney = null;
    target.tvSubmit = null;
    target.tvMark = null;
    target.tvAgreement = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
