/*
 * Connects BindCardActivity to its layout. The constructor looks up each required view under
 * source, fills five fields, and routes clicks on three views to chooseCardImg, retake and submit.
 * The three click views are kept in fields only so that unbind can remove their listeners
 * afterwards.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds BindCardActivity's fields and click handlers to its layout, as ButterKnife's processor
 * writes it; unbind reverses both and can run only once.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View ivBankCardView;

  private View tvRetakeView;

  private View btnSubmitView;

  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // The one-argument form searches the whole window's decor view, so every bound id must be
    // present in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvCardHolder = Utils.findRequiredViewAsType(source, R.id.tv_card_holder, "field 'tvCardHolder'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // The card image is both a field and a click target, so it is found once, cast for the field,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard' and method 'chooseCardImg'");
    target.ivBankCard = Utils.castView(view, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    ivBankCardView = view;
    // Debouncing here comes on top of the AntiShakeUtils check inside each handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCardImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'retake'");
    tvRetakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retake(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCardHolder = null;
    target.etCardNum = null;
    target.ivBankCard = null;

    // Each listener captures target, so removing the listeners drops the views' reference to the
    // activity.
    ivBankCardView.setOnClickListener(null);
    ivBankCardView = null;
    tvRetakeView.setOnClickListener(null);
    tvRetakeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
