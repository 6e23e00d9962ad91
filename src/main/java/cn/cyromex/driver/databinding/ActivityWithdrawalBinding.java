/*
 * Abstract binding for the activity_withdrawal layout: it holds final references to the layout's
 * views, the included toolbar binding and a bindable WithDrawViewModel. The static inflate and
 * bind factories all route to ViewDataBinding with R.layout.activity_withdrawal, and the overloads
 * without a component use DataBindingUtil's default. Subclasses supply setWithDrawViewModel and
 * the actual binding logic.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Each view field is assigned once in the constructor and exposed directly to callers.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  public final Button btnNext;

  public final EditText payAccount;

  public final LinearLayout payInfoLayout;

  public final RelativeLayout payInputLayout;

  public final EditText payNumEditText;

  public final TextView payNumTip;

  public final TextView payNumTitle;

  public final MaterialRadioButton rb1;

  public final MaterialRadioButton rb2;

  public final MaterialRadioButton rb3;

  public final RadioGroup rgType;

  public final RecyclerView rv;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  public final ToolbarWithdrawalBinding toolbarContainer;

  public final TextView tvBindCard;

  public final TextView tvBindWx;

  public final TextView tvMoney;

  public final TextView tvUnbindAlipay;

  public final TextView tvUnbindWx;

  /**
   * The view model read by getWithDrawViewModel; it is written only through the subclass's
   * setWithDrawViewModel.
   */
  @Bindable
  protected WithDrawViewModel mWithDrawViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the observable slots the subclass
   * will register.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText payAccount, LinearLayout payInfoLayout,
      RelativeLayout payInputLayout, EditText payNumEditText, TextView payNumTip,
      TextView payNumTitle, MaterialRadioButton rb1, MaterialRadioButton rb2,
      MaterialRadioButton rb3, RadioGroup rgType, RecyclerView rv,
      ToolbarWithdrawalBinding toolbarContainer, TextView tvBindCard, TextView tvBindWx,
      TextView tvMoney, TextView tvUnbindAlipay, TextView tvUnbindWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.payAccount = payAccount;
    this.payInfoLayout = payInfoLayout;
    this.payInputLayout = payInputLayout;
    this.payNumEditText = payNumEditText;
    this.payNumTip = payNumTip;
    this.payNumTitle = payNumTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgType = rgType;
    this.rv = rv;
    this.toolbarContainer = toolbarContainer;
    // Registers the toolbar binding as a child of this one right after assignment, before the
    // remaining fields are set.
    setContainedBinding(this.toolbarContainer);
    this.tvBindCard = tvBindCard;
    this.tvBindWx = tvBindWx;
    this.tvMoney = tvMoney;
    this.tvUnbindAlipay = tvUnbindAlipay;
    this.tvUnbindWx = tvUnbindWx;
  }

  public abstract void setWithDrawViewModel(WithDrawViewModel withDrawViewModel);

  public WithDrawViewModel getWithDrawViewModel() {
    return mWithDrawViewModel;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the overload below given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdrawal under root, attaching it only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_withdrawal and casts the result to this type.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
