/*
 * Holds the image and text views of the activity_collection_withdrawl_detail layout, its included
 * toolbar binding, and a bindable view-model field. The constructor stores every view and
 * registers the toolbar binding as a contained child. The view model is written only through the
 * abstract setter, which a concrete subclass implements, and the getter reads it back. The inflate
 * and bind factories fill in the default component through DataBindingUtil and pass this layout's
 * id to ViewDataBinding.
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

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail.CollectionWithDrawlDetailViewModel;

public abstract class ActivityCollectionWithdrawlDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayeeExplainImg;

  @NonNull
  public final ImageView ivPayeeFlowImg;

  @NonNull
  public final ImageView ivShowImg;

  /**
   * A binding for the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvMuch;

  @NonNull
  public final TextView tvOrdNum;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CollectionWithDrawlDetailViewModel mCollectionWithDrawlDetailViewModel;

  protected ActivityCollectionWithdrawlDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayeeExplainImg, ImageView ivPayeeFlowImg,
      ImageView ivShowImg, ToolbarBinding toolbarContainer, TextView tvActType, TextView tvMuch,
      TextView tvOrdNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayeeExplainImg = ivPayeeExplainImg;
    this.ivPayeeFlowImg = ivPayeeFlowImg;
    this.ivShowImg = ivShowImg;
    this.toolbarContainer = toolbarContainer;
    // Registers the included toolbar binding as a child right after storing it.
    setContainedBinding(this.toolbarContainer);
    this.tvActType = tvActType;
    this.tvMuch = tvMuch;
    this.tvOrdNum = tvOrdNum;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding, and it accepts null as the annotation allows.
   */
  public abstract void setCollectionWithDrawlDetailViewModel(
      @Nullable CollectionWithDrawlDetailViewModel collectionWithDrawlDetailViewModel);

  @Nullable
  public CollectionWithDrawlDetailViewModel getCollectionWithDrawlDetailViewModel() {
    // Returns the field as stored, which is null if no view model was set.
    return mCollectionWithDrawlDetailViewModel;
  }

  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the deprecated overload supplies the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves as a parent for the layout parameters, and the
    // view comes back unattached.
    return ViewDataBinding.<ActivityCollectionWithdrawlDetailBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityCollectionWithdrawlDetailBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_detail, null, false, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding bind(@NonNull View view) {
    // Uses the default component, then binds the view under this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWithdrawlDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout.
    return (ActivityCollectionWithdrawlDetailBinding)bind(component, view, R.layout.activity_collection_withdrawl_detail);
  }
}
