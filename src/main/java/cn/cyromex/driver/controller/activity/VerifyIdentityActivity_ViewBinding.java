/*
 * Connects VerifyIdentityActivity's fields to views found under a root view, and attaches click
 * listeners to five of them. The three image views call uploadIvAvatar and the two buttons call
 * submit. Those five views are also kept in fields so that unbind() can detach their listeners.
 * unbind() then clears every bound field, and calling it a second time throws
 * IllegalStateException.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  private VerifyIdentityActivity target;

  private View view7f0901c8;

  private View view7f0901fc;

  private View view7f0901fb;

  private View view7f0900b3;

  private View view7f0900ad;

  /**
   * This constructor uses the activity window's decor view as the root for every lookup.
   */
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityActivity_ViewBinding(final VerifyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given field description when the id is absent or the view
    // has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Each clickable view is looked up once, cast into the activity field, kept for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'uploadIvAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view7f0901c8 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which adds to the activity's own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'uploadIvAvatar'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'uploadIvAvatar'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'submit'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.etName = null;
    target.etCard = null;
    target.btnSubmit = null;
    target.btnNext = null;

    // Clearing each listener drops the views' references to the old target before the view fields
    // are nulled.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
