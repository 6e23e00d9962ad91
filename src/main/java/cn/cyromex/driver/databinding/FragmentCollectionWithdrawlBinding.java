/*
 * Declares typed handles for the collection-withdrawal fragment layout's list and refresh views,
 * plus a bindable view-model slot, and leaves the binding logic to a subclass. The constructor
 * receives views already found in the inflated tree. Each static factory ends in inflateInternal
 * or bind with R.layout.fragment_collection_withdrawl, supplying DataBindingUtil's default
 * component when none is given.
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
import cn.cyromex.driver.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectionWithdrawlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CollectionWithDrawlViewModel mCollectionWithDrawlViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast from the mapped slots.
   */
  protected FragmentCollectionWithdrawlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setCollectionWithDrawlViewModel(
      @Nullable CollectionWithDrawlViewModel collectionWithDrawlViewModel);

  @Nullable
  public CollectionWithDrawlViewModel getCollectionWithDrawlViewModel() {
    return mCollectionWithDrawlViewModel;
  }

  @NonNull
  public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.fragment_collection_withdrawl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.fragment_collection_withdrawl, null, false, component);
  }

  public static FragmentCollectionWithdrawlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionWithdrawlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on the layout id selecting
    // this binding type.
    return (FragmentCollectionWithdrawlBinding)bind(component, view, R.layout.fragment_collection_withdrawl);
  }
}
