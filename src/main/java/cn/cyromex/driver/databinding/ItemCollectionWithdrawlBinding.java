/*
 * Declares typed handles for one collection-withdrawal list row: three action buttons, departure
 * and arrival place texts with their range texts, and a special-tag text, plus a bindable ListBean
 * item. The constructor stores views already located by a subclass. setItem is abstract, and
 * getItem returns whatever that setter stored. Each static factory ends in inflateInternal or bind
 * with R.layout.item_collection_withdrawl, using DataBindingUtil's default component when none is
 * passed.
 */
package cn.cyromex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.CollectionWithdrawlMsg;

public abstract class ItemCollectionWithdrawlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnReApply;

  @NonNull
  public final TextView tvArrivalPlace;

  @NonNull
  public final TextView tvArrivalPlaceRange;

  @NonNull
  public final TextView tvPlaceOfDeparture;

  @NonNull
  public final TextView tvPlaceOfDepartureRange;

  @NonNull
  public final TextView tvTagSpecial;

  @Bindable
  protected CollectionWithdrawlMsg.ListBean mItem;

  /**
   * Each view arrives already cast from the mapped slots; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemCollectionWithdrawlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button btnDetail, Button btnReApply,
      TextView tvArrivalPlace, TextView tvArrivalPlaceRange, TextView tvPlaceOfDeparture,
      TextView tvPlaceOfDepartureRange, TextView tvTagSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnDetail = btnDetail;
    this.btnReApply = btnReApply;
    this.tvArrivalPlace = tvArrivalPlace;
    this.tvArrivalPlaceRange = tvArrivalPlaceRange;
    this.tvPlaceOfDeparture = tvPlaceOfDeparture;
    this.tvPlaceOfDepartureRange = tvPlaceOfDepartureRange;
    this.tvTagSpecial = tvTagSpecial;
  }

  /**
   * The subclass decides whether setting an item marks the row dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable CollectionWithdrawlMsg.ListBean item);

  @Nullable
  public CollectionWithdrawlMsg.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, the usual case for a list row
    // whose parent attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.item_collection_withdrawl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached with no parent layout parameters.
    return ViewDataBinding.<ItemCollectionWithdrawlBinding>inflateInternal(inflater, R.layout.item_collection_withdrawl, null, false, component);
  }

  public static ItemCollectionWithdrawlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionWithdrawlBinding bind(@NonNull View view, @Nullable Object component) {
    // For a row view already inflated from this layout; the cast relies on the layout id selecting
    // this binding type.
    return (ItemCollectionWithdrawlBinding)bind(component, view, R.layout.item_collection_withdrawl);
  }
}
