/*
 * Inflates or binds the withdraw screen's title bar and exposes three views through final fields:
 * the toolbar, its centred title and the history link. Each static factory ends in
 * ViewDataBinding.inflateInternal or the base bind, both given R.layout.toolbar_withdrawal. The
 * component-less overloads substitute DataBindingUtil.getDefaultComponent() and delegate, so there
 * are only two real code paths. The subclass finds the views and hands them to the constructor,
 * which stores them once.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.toolbar_withdrawal, the balance withdraw screen's title bar: the toolbar,
 * its centred title and the withdrawal-history link at its end. No layout variables.
 */
public abstract class ToolbarWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvWithdrawal;

  protected ToolbarWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, TextView toolbarTitle, TextView tvWithdrawal) {
    // The subclass supplies _localFieldCount, the number of observed slots the base class
    // reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static ToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the bar is not added to root; root only supplies the type of layout
    // parameters built from the bar's layout_ attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithdrawalBinding>inflateInternal(inflater, R.layout.toolbar_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller adds the bar and sets its layout parameters
    // afterwards.
    return ViewDataBinding.<ToolbarWithdrawalBinding>inflateInternal(inflater, R.layout.toolbar_withdrawal, null, false, component);
  }

  @NonNull
  public static ToolbarWithdrawalBinding bind(@NonNull View view) {
    // A view that is not the root of this layout makes the cast in the overload below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of toolbar_withdrawal for the cast to succeed.
    return (ToolbarWithdrawalBinding)bind(component, view, R.layout.toolbar_withdrawal);
  }
}
