/*
 * Connects VerifyIdentity2Activity's fields to their views by resource ID and routes btn_submit
 * clicks to submit. The constructor looks up each required view, and unbind clears the fields and
 * the click listener.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class VerifyIdentity2Activity_ViewBinding implements Unbinder {
  private VerifyIdentity2Activity target;

  private View btnSubmitView;

  public VerifyIdentity2Activity_ViewBinding(VerifyIdentity2Activity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentity2Activity_ViewBinding(final VerifyIdentity2Activity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // If the view is missing, findRequiredView throws, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps starts submit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerifyIdentity2Activity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.btnSubmit = null;
    target.ivTest = null;

    // Removing the listener stops the button from keeping a reference to the unbound activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
