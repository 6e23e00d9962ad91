/*
 * Declares typed handles for the in-transit list fragment layout's refresh and list views, plus a
 * bindable model slot, leaving the binding logic to a subclass. The constructor stores views
 * already located in the inflated tree. Each static factory ends in inflateInternal or bind with
 * R.layout.fragment_in_transit_list, using DataBindingUtil's default component when none is
 * passed.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.fragment.driver_order.child.InTransitListVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInTransitListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected InTransitListVM mModel;

  /**
   * Views arrive already cast from the mapped slots; _localFieldCount says how many observable
   * fields the subclass tracks.
   */
  protected FragmentInTransitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  public abstract void setModel(@Nullable InTransitListVM model);

  @Nullable
  public InTransitListVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentInTransitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInTransitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FragmentInTransitListBinding>inflateInternal(inflater, R.layout.fragment_in_transit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInTransitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInTransitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentInTransitListBinding>inflateInternal(inflater, R.layout.fragment_in_transit_list, null, false, component);
  }

  public static FragmentInTransitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInTransitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for an already inflated view.
    return (FragmentInTransitListBinding)bind(component, view, R.layout.fragment_in_transit_list);
  }
}
