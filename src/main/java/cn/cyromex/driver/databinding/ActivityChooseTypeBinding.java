/*
 * Gives typed access to the two text views of the activity_choose_type layout and builds that
 * binding either by inflating the layout or by attaching to a view that already exists. Every
 * factory overload ends in a ViewDataBinding helper that receives this layout's resource id. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones.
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

public abstract class ActivityChooseTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Subclasses pass in the views they have already found under the root, and the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDriver, TextView tvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriver = tvDriver;
    this.tvSpecial = tvSpecial;
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both inflate paths
    // share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTypeBinding>inflateInternal(inflater, R.layout.activity_choose_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTypeBinding>inflateInternal(inflater, R.layout.activity_choose_type, null, false, component);
  }

  @NonNull
  public static ActivityChooseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under the activity_choose_type id and
    // casts it to this type.
    return (ActivityChooseTypeBinding)bind(component, view, R.layout.activity_choose_type);
  }
}
