/*
 * Connects CarStickerResultActivity to its layout by filling nine view fields from source, five of
 * them display-only. Because all four buttons share one handler, click receives the tapped view
 * itself, and that view is the only thing telling the buttons apart. The four button views are
 * also held in fields, so unbind can strip their listeners before nulling everything.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds CarStickerResultActivity's toolbar, state icon and texts, and routes the four buttons'
 * clicks to click() through debouncing listeners.
 */
public class CarStickerResultActivity_ViewBinding implements Unbinder {
  private CarStickerResultActivity target;
  private View tvReCommitView;
  private View tvbackView;
  private View tvContinueCommitView;
  private View tvBack2View;

  /**
   * By default the whole window's decor view is searched, so every id below must be present in the
   * activity's content.
   */
  public CarStickerResultActivity_ViewBinding(CarStickerResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it.
   */
  public CarStickerResultActivity_ViewBinding(final CarStickerResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tvRechargeState = Utils.findRequiredViewAsType(source, R.id.tv_recharge_state, "field 'tvRechargeState'", TextView.class);
    // Each button is looked up once, cast to TextView for its field, and then reused as the click
    // source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_re_commit, "field 'tvReCommit' and method 'click'");
    target.tvReCommit = Utils.castView(view, R.id.tv_re_commit, "field 'tvReCommit'", TextView.class);
    tvReCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Adding a button means binding it here and also handling its view in click.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvback, "field 'tvback' and method 'click'");
    target.tvback = Utils.castView(view, R.id.tvback, "field 'tvback'", TextView.class);
    tvbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_commit, "field 'tvContinueCommit' and method 'click'");
    target.tvContinueCommit = Utils.castView(view, R.id.tv_continue_commit, "field 'tvContinueCommit'", TextView.class);
    tvContinueCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack2' and method 'click'");
    target.tvBack2 = Utils.castView(view, R.id.tv_back2, "field 'tvBack2'", TextView.class);
    tvBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before anything else makes a second call fail at the null
    // check.
    CarStickerResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tip = null;
    target.tvRechargeState = null;
    target.tvReCommit = null;
    target.tvback = null;
    target.tvContinueCommit = null;
    target.tvBack2 = null;

    // The listeners capture the activity, so they are removed from the views before the stored
    // views are dropped.
    tvReCommitView.setOnClickListener(null);
    tvReCommitView = null;
    tvbackView.setOnClickListener(null);
    tvbackView = null;
    tvContinueCommitView.setOnClickListener(null);
    tvContinueCommitView = null;
    tvBack2View.setOnClickListener(null);
    tvBack2View = null;
  }
}
