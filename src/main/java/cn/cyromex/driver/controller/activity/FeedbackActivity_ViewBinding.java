/*
 * Binds the feedback screen's five views into FeedbackActivity's fields and routes the submit
 * button's clicks to clickEvent. unbind reverses this and throws if called a second time.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the submit button's listener after the activity field is cleared.
   */
  private View commitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etFeedBackText = Utils.findRequiredViewAsType(source, R.id.et_feed_back_text, "field 'etFeedBackText'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit' and method 'clickEvent'");
    target.btnFeedBackCommit = Utils.castView(view, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit'", Button.class);
    commitView = view;
    // Clicks are debounced here before reaching clickEvent, which applies its own anti-shake check
    // as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etFeedBackText = null;
    target.tvTextNumber = null;
    target.btnFeedBackCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
