/*
 * Declares the binding type for the withdrawal credentials layout. It holds the four views the
 * layout exposes and the bindable WithdrawalCredentialsViewModel, and leaves setting that model to
 * a subclass. Static inflate and bind factories build instances from
 * R.layout.activity_withdrawal_credentials; the short overloads supply DataBindingUtil's default
 * component.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsViewModel;

public abstract class ActivityWithdrawalCredentialsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected WithdrawalCredentialsViewModel mWithdrawalCredentialsViewModel;

  protected ActivityWithdrawalCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddImg, RecyclerView rvImageList,
      ToolbarBinding toolbarContainer, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg = ivAddImg;
    this.rvImageList = rvImageList;
    this.toolbarContainer = toolbarContainer;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarContainer);
    this.tvCommit = tvCommit;
  }

  /**
   * getWithdrawalCredentialsViewModel returns the protected field, which stays null until an
   * implementation of this setter assigns it.
   */
  public abstract void setWithdrawalCredentialsViewModel(
      @Nullable WithdrawalCredentialsViewModel withdrawalCredentialsViewModel);

  @Nullable
  public WithdrawalCredentialsViewModel getWithdrawalCredentialsViewModel() {
    return mWithdrawalCredentialsViewModel;
  }

  @NonNull
  public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalCredentialsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityWithdrawalCredentialsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_credentials, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalCredentialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base class's result to this
    // type.
    return (ActivityWithdrawalCredentialsBinding)bind(component, view, R.layout.activity_withdrawal_credentials);
  }
}
