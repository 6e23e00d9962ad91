/*
 * Inflates nothing itself: it takes the views that mapBindings finds for the
 * withdrawal-credentials activity layout and keeps them in step with an included toolbar binding.
 * The static tables tell mapBindings which of six slots each view fills, and the constructor hands
 * those slots to the superclass. A 64-bit dirty mask records pending work, and invalidateAll, the
 * toolbar change callback and executeBindings read and write it under the instance lock. Setting
 * the view model only stores it, so each executeBindings pass just clears the mask and runs the
 * toolbar's own bindings.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsViewModel;

public class ActivityWithdrawalCredentialsBindingImpl extends ActivityWithdrawalCredentialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the layout that contains the include; the toolbar binding inflated from
        // R.layout.toolbar goes into slot 2, inside the six slots passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids only; their slots match the casts in the private constructor: 3 the list,
        // 4 the add-image view, 5 the commit text.
        sViewsWithIds.put(R.id.rv_image_list, 3);
        sViewsWithIds.put(R.id.iv_add_img, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityWithdrawalCredentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array indexed by the slot numbers
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalCredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is the one observed field, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were needed only to locate these views while mapping; they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x4; the toolbar is
                // invalidated on the next line so its own mask is reset as well.
                mDirtyFlags = 0x4L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included toolbar counts as pending for this binding too.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of withdrawalCredentialsViewModel
        if (8 == variableId) {
            // Unchecked cast: any other type passed under id 8 throws ClassCastException.
            setWithdrawalCredentialsViewModel((WithdrawalCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawalCredentialsViewModel(@Nullable WithdrawalCredentialsViewModel withdrawalCredentialsViewModel) {
        // Stores the reference only; no dirty bit, notification or rebind request follows, so the
        // layout does not refresh from this call.
        this.mWithdrawalCredentialsViewModel = withdrawalCredentialsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle as this
        // layout.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(ToolbarBinding toolbarContainer, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so other pending bits survive; returning true tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass rather than waiting for its own
        // frame.
        executeBindingsOn(toolbarContainer);
    }
    /**
     * The initializer sets all 64 bits; the constructor's invalidateAll then replaces them with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
