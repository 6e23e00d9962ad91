/*
 * Connects a LoginActivity's views to its fields and handler methods, and undoes that connection
 * in unbind. The two-argument constructor looks up each required view under the source view and
 * assigns it to the activity. For every view that gets a listener, it also keeps its own
 * reference, plus the two text watchers, so unbind can detach exactly those listeners later. Both
 * input fields call attemptLogin on each text change. The button and text views route debounced
 * clicks to sendCode, loginDriver, loginSpecial, call, gotoInfo or gotoInfo2. unbind may run once;
 * a second call throws.
 */
package cn.cyromex.driver.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is the marker that bindings were already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Kept, together with its watcher below, so unbind can remove that same watcher from that same
   * view.
   */
  private View view7f090144;

  private TextWatcher view7f090144TextWatcher;

  private View view7f090145;

  private TextWatcher view7f090145TextWatcher;

  private View view7f090567;

  private View view7f0900a9;

  private View view7f0900b2;

  private View view7f0904f4;

  private View view7f0904ba;

  private View view7f0904bb;

  private View view7f0904bc;

  private View view7f0904bd;

  private View view7f0904be;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The inline assignment keeps the raw view in the local so the watcher can be attached to it.
    // The description string only names the field and method in the error raised when the id is
    // absent from the layout.
    target.etInputPhoneNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber' and method 'attemptLogin'"), R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    view7f090144 = view;
    // attemptLogin runs on every change to the text, including programmatic setText calls; the
    // before and after callbacks do nothing.
    view7f090144TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090144TextWatcher);
    // Views bound only as fields, like this one and the cut line, get no listener, so no reference
    // to them is kept for unbind.
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.viewLoginCutLine = Utils.findRequiredView(source, R.id.view_login_cut_line, "field 'viewLoginCutLine'");
    target.etInputVerificationCode = Utils.castView(view = Utils.findRequiredView(source, R.id.et_input_verification_code, "field 'etInputVerificationCode' and method 'attemptLogin'"), R.id.et_input_verification_code, "field 'etInputVerificationCode'", EditText.class);
    view7f090145 = view;
    view7f090145TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090145TextWatcher);
    target.tvGetVerificationCodeBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'sendCode'"), R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    view7f090567 = view;
    // Debounced so a rapid repeat tap does not run sendCode twice; the clicked view is passed
    // through to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    target.btnDriverSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_driver_submit, "field 'btnDriverSubmit' and method 'loginDriver'"), R.id.btn_driver_submit, "field 'btnDriverSubmit'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginDriver(p0);
      }
    });
    target.btnSpecialSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_special_submit, "field 'btnSpecialSubmit' and method 'loginSpecial'"), R.id.btn_special_submit, "field 'btnSpecialSubmit'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSpecial(p0);
      }
    });
    target.tvSaveTroubleNumber = Utils.findRequiredViewAsType(source, R.id.tv_save_trouble_number, "field 'tvSaveTroubleNumber'", TextView.class);
    target.tvCall = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'"), R.id.tv_call, "field 'tvCall'", TextView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The first three agreement texts share gotoInfo, so that handler can tell them apart only by
    // the view it receives.
    target.tvAgreement1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agreement1, "field 'tvAgreement1' and method 'gotoInfo'"), R.id.tv_agreement1, "field 'tvAgreement1'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    target.tvAgreement2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agreement2, "field 'tvAgreement2' and method 'gotoInfo'"), R.id.tv_agreement2, "field 'tvAgreement2'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    target.tvAgreement3 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agreement3, "field 'tvAgreement3' and method 'gotoInfo'"), R.id.tv_agreement3, "field 'tvAgreement3'", TextView.class);
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    // The fourth and fifth agreement texts go to gotoInfo2 instead of gotoInfo.
    target.tvAgreement4 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agreement4, "field 'tvAgreement4' and method 'gotoInfo2'"), R.id.tv_agreement4, "field 'tvAgreement4'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
    target.tvAgreement5 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_agreement5, "field 'tvAgreement5' and method 'gotoInfo2'"), R.id.tv_agreement5, "field 'tvAgreement5'", TextView.class);
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field first means a second unbind call hits the null
    // check and throws instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views after unbind.
    target.etInputPhoneNumber = null;
    target.ivLoginPassword = null;
    target.viewLoginCutLine = null;
    target.etInputVerificationCode = null;
    target.tvGetVerificationCodeBtn = null;
    target.btnDriverSubmit = null;
    target.btnSpecialSubmit = null;
    target.tvSaveTroubleNumber = null;
    target.tvCall = null;
    target.cbAgree = null;
    target.tvAgreement1 = null;
    target.tvAgreement2 = null;
    target.tvAgreement3 = null;
    target.tvAgreement4 = null;
    target.tvAgreement5 = null;

    ((TextView) view7f090144).removeTextChangedListener(view7f090144TextWatcher);
    view7f090144TextWatcher = null;
    view7f090144 = null;
    ((TextView) view7f090145).removeTextChangedListener(view7f090145TextWatcher);
    view7f090145TextWatcher = null;
    view7f090145 = null;
    // Replacing each click listener with null breaks the link from the view to the listener, which
    // captures target.
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
  }
}
