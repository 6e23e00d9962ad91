/*
 * Exposes the tab strip, view pager and included toolbar binding of the
 * activity_collection_withdrawl layout and provides the inflate and bind factories for it. The
 * constructor stores the views and registers the toolbar binding as a child of this binding. The
 * non-deprecated factories fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, which creates or
 * finds the binding.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.driver.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectionWithdrawlBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  /**
   * A binding for the included toolbar layout rather than a view, and it holds that layout's own
   * views.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityCollectionWithdrawlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayout, ToolbarBinding toolbarContainer,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.toolbarContainer = toolbarContainer;
    // Links the toolbar binding to this one as a contained child, right after the field is stored.
    setContainedBinding(this.toolbarContainer);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl, null, false, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id.
    return (ActivityCollectionWithdrawlBinding)bind(component, view, R.layout.activity_collection_withdrawl);
  }
}
