/*
 * Holds the in-transit list fragment's views and model reference but applies no expressions.
 * mapBindings fills three slots: the root LinearLayout at 0, then the refresh layout and list,
 * both found by id. The dirty mask is set by the initializer and invalidateAll and cleared by
 * executeBindings; setModel stores the reference without marking anything, so executeBindings has
 * nothing to apply.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.fragment.driver_order.child.InTransitListVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentInTransitListBindingImpl extends FragmentInTransitListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        // Slots 1 and 2 line up with the casts in the private constructor.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInTransitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInTransitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit only keeps hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of model
        if (6 == variableId) {
            // Unchecked cast: an object of another type under id 6 throws ClassCastException.
            setModel((InTransitListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InTransitListVM model) {
        // Stores only; no dirty bit, notification or rebind request follows.
        this.mModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
