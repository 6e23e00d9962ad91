/*
 * Abstract base binding for the collection-withdrawal type screen. It holds final references to
 * the screen's views and the nested toolbar binding, plus the bindable
 * CollectionWithDrawlTypeViewModel. The static inflate and bind factories all go through
 * ViewDataBinding with the layout activity_collection_withdrawl_type. The concrete subclass
 * implements the view-model setter.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel;

public abstract class ActivityCollectionWithdrawlTypeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText payAccount;
    @NonNull
    public final LinearLayout payInfoLayout;
    @NonNull
    public final RelativeLayout payInputLayout;
    @NonNull
    public final TextView payNumTip;
    @NonNull
    public final TextView payNumTitle;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rb1;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rb2;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rb3;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rv;
    /**
     * Binding of the included toolbar layout rather than a plain view. Its updates are driven
     * through this parent binding.
     */
    @NonNull
    public final ToolbarBinding toolbarContainer;
    @NonNull
    public final TextView tvBindCard;
    @NonNull
    public final TextView tvBindWx;
    @NonNull
    public final TextView tvUnbindAlipay;
    @NonNull
    public final TextView tvUnbindWx;
    /**
     * Holds the model for the layout. It is read through the getter below and written only by the
     * subclass's setter implementation.
     */
    @Bindable
    protected CollectionWithDrawlTypeViewModel mCollectionWithDrawlTypeViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass will track. Each
     * view argument is stored as-is in the matching public field.
     */
    protected ActivityCollectionWithdrawlTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, EditText payAccount, LinearLayout payInfoLayout, RelativeLayout payInputLayout,
        TextView payNumTip, TextView payNumTitle,
        com.google.android.material.radiobutton.MaterialRadioButton rb1,
        com.google.android.material.radiobutton.MaterialRadioButton rb2,
        com.google.android.material.radiobutton.MaterialRadioButton rb3, RadioGroup rgType, RecyclerView rv,
        ToolbarBinding toolbarContainer, TextView tvBindCard, TextView tvBindWx, TextView tvUnbindAlipay,
        TextView tvUnbindWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.payAccount = payAccount;
        this.payInfoLayout = payInfoLayout;
        this.payInputLayout = payInputLayout;
        this.payNumTip = payNumTip;
        this.payNumTitle = payNumTitle;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgType = rgType;
        this.rv = rv;
        this.toolbarContainer = toolbarContainer;
        // Registers the toolbar binding as contained in this one, so the nested binding is linked
        // to its parent before the remaining fields are assigned.
        setContainedBinding(this.toolbarContainer);
        this.tvBindCard = tvBindCard;
        this.tvBindWx = tvBindWx;
        this.tvUnbindAlipay = tvUnbindAlipay;
        this.tvUnbindWx = tvUnbindWx;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind of the
     * views that depend on it.
     */
    public abstract void setCollectionWithDrawlTypeViewModel(
        @Nullable CollectionWithDrawlTypeViewModel CollectionWithDrawlTypeViewModel);

    @Nullable
    public CollectionWithDrawlTypeViewModel getCollectionWithDrawlTypeViewModel() {
        return mCollectionWithDrawlTypeViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in one of these inflateInternal calls with this screen's layout
     * id.
     */
    @NonNull
    @Deprecated
    public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionWithdrawlTypeBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionWithdrawlTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionWithdrawlTypeBinding>inflateInternal(inflater, R.layout.activity_collection_withdrawl_type, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityCollectionWithdrawlTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionWithdrawlTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding lookup can check the view against
        // activity_collection_withdrawl_type. The result is cast to this type.
        return (ActivityCollectionWithdrawlTypeBinding)bind(component, view, R.layout.activity_collection_withdrawl_type);
    }
}
