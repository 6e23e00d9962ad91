/*
 * Declares the abstract binding for a layout with six ImageViews, a commit TextView and an
 * included toolbar binding, all held as public final fields, plus the bindable view model
 * reference. The static inflate and bind factories resolve to the concrete binding through
 * ViewDataBinding. The view model setter is abstract, so the subclass decides how a new model
 * marks its views dirty.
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
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheViewModel;

public abstract class ActivityCollectionWithdrawlUploadVoucheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCarCaptainImg;

  @NonNull
  public final ImageView ivAddDriverImg;

  @NonNull
  public final ImageView ivAddMoneyToImg;

  @NonNull
  public final ImageView ivCarCaptainImg;

  @NonNull
  public final ImageView ivDriverImg;

  @NonNull
  public final ImageView ivMoneyToImg;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected CollectionWithDrawlUploadVoucheViewModel mCollectionWithDrawlUploadVoucheViewModel;

  protected ActivityCollectionWithdrawlUploadVoucheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddCarCaptainImg, ImageView ivAddDriverImg,
      ImageView ivAddMoneyToImg, ImageView ivCarCaptainImg, ImageView ivDriverImg,
      ImageView ivMoneyToImg, ToolbarBinding toolbarContainer, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCarCaptainImg = ivAddCarCaptainImg;
    this.ivAddDriverImg = ivAddDriverImg;
    this.ivAddMoneyToImg = ivAddMoneyToImg;
    this.ivCarCaptainImg = ivCarCaptainImg;
    this.ivDriverImg = ivDriverImg;
    this.ivMoneyToImg = ivMoneyToImg;
    this.toolbarContainer = toolbarContainer;
    // Registers the toolbar as a contained binding, which routes its rebind requests through this
    // binding. The field is assigned first so the call receives the stored reference.
    setContainedBinding(this.toolbarContainer);
    this.tvCommit = tvCommit;
  }

  public abstract void setCollectionWithDrawlUploadVoucheViewModel(
      @Nullable CollectionWithDrawlUploadVoucheViewModel collectionWithDrawlUploadVoucheViewModel);

  @Nullable
  public CollectionWithDrawlUploadVoucheViewModel getCollectionWithDrawlUploadVoucheViewModel() {
    return mCollectionWithDrawlUploadVoucheViewModel;
  }

  @NonNull
  public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ActivityCollectionWithdrawlUploadVoucheBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_upload_vouche, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionWithdrawlUploadVoucheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCollectionWithdrawlUploadVoucheBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_upload_vouche, null, false, component);
  }

  public static ActivityCollectionWithdrawlUploadVoucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionWithdrawlUploadVoucheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_collection_withdrawl_upload_vouche, the
    // layout id passed along here.
    return (ActivityCollectionWithdrawlUploadVoucheBinding)bind(component, view, R.layout.activity_collection_withdrawl_upload_vouche);
  }
}
