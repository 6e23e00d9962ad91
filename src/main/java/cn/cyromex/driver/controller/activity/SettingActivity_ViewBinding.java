/*
 * Binds SettingActivity's annotated view fields and click handlers to views found under a source
 * view, and undoes that binding later. The constructor looks up each required id, stores the typed
 * view in the activity, and attaches a debouncing listener that forwards clicks to clickEvent,
 * call or logout on the activity. Each view that got a listener is also kept in a field of this
 * binder so unbind can detach it. unbind must come after construction and only once: it nulls the
 * activity's fields and listeners, then clears its own reference so a second call throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released, which is what makes a
   * second unbind throw.
   */
  private SettingActivity target;

  /**
   * Each *View field keeps the raw view that received a listener, so unbind can still reach it
   * after the activity's own fields have been nulled.
   */
  private View rlLookForInfoView;

  private View rlLegalNoticeView;

  private View rlCallToUsView;

  private View rlSetPayPwdView;

  private View tvLogoutView;

  private View rlOpinionFeedbackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is absent or has
    // the wrong type, so a layout change fails here at bind time rather than as a later null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    View view;
    // Clickable views are fetched untyped first so the same view can both be cast into the field
    // and receive the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_look_for_info, "field 'rlLookForInfo' and method 'clickEvent'");
    target.rlLookForInfo = Utils.castView(view, R.id.rl_look_for_info, "field 'rlLookForInfo'", RelativeLayout.class);
    rlLookForInfoView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // clickEvent, which several rows share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_legal_notice, "field 'rlLegalNotice' and method 'clickEvent'");
    target.rlLegalNotice = Utils.castView(view, R.id.rl_legal_notice, "field 'rlLegalNotice'", RelativeLayout.class);
    rlLegalNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_to_us, "field 'rlCallToUs' and method 'call'");
    target.rlCallToUs = Utils.castView(view, R.id.rl_call_to_us, "field 'rlCallToUs'", RelativeLayout.class);
    rlCallToUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pay_pwd, "field 'rlSetPayPwd' and method 'clickEvent'");
    target.rlSetPayPwd = Utils.castView(view, R.id.rl_set_pay_pwd, "field 'rlSetPayPwd'", RelativeLayout.class);
    rlSetPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // These two are bound without listeners, so they have no matching *View field and nothing to
    // detach in unbind.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.rlSettingVersionControl = Utils.findRequiredViewAsType(source, R.id.rl_setting_version_control, "field 'rlSettingVersionControl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'logout'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion_feedback, "field 'rlOpinionFeedback' and method 'clickEvent'");
    target.rlOpinionFeedback = Utils.castView(view, R.id.rl_opinion_feedback, "field 'rlOpinionFeedback'", RelativeLayout.class);
    rlOpinionFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlLookForInfo = null;
    target.rlLegalNotice = null;
    target.rlCallToUs = null;
    target.rlSetPayPwd = null;
    target.tvVersionCode = null;
    target.rlSettingVersionControl = null;
    target.tvLogout = null;
    target.rlOpinionFeedback = null;

    // The anonymous listeners capture the activity, so they are removed from the views as well as
    // nulled here; otherwise the views would still reference it.
    rlLookForInfoView.setOnClickListener(null);
    rlLookForInfoView = null;
    rlLegalNoticeView.setOnClickListener(null);
    rlLegalNoticeView = null;
    rlCallToUsView.setOnClickListener(null);
    rlCallToUsView = null;
    rlSetPayPwdView.setOnClickListener(null);
    rlSetPayPwdView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlOpinionFeedbackView.setOnClickListener(null);
    rlOpinionFeedbackView = null;
  }
}
