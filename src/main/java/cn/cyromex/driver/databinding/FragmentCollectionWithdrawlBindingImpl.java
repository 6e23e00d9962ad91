/*
 * Connects the collection-withdrawal fragment's refresh layout to the view model's refresh and
 * load-more commands. mapBindings fills three slots: 0 the root LinearLayout, 1 the
 * SmartRefreshLayout, 2 the RecyclerView. Setting the view model ORs 0x1 into the dirty mask,
 * notifies listeners of id 4 and requests a rebind. executeBindings then copies and clears the
 * mask under the lock and, when bit 0x1 or 0x2 is set, passes both commands to ViewAdapter; a null
 * view model passes null commands.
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
import cn.cyromex.driver.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suns.binding.command.BindingCommand;
import com.suns.binding.viewadapter.smart.ViewAdapter;

public class FragmentCollectionWithdrawlBindingImpl extends FragmentCollectionWithdrawlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id; the refresh layout in slot 1 reaches the array
        // without an entry here.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCollectionWithdrawlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionWithdrawlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout's tag served only for mapping and is cleared like the root's.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test in executeBindings, so a full invalidation reapplies
                // both commands even though no view model bit is set.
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
        // 4 is the variable id of collectionWithDrawlViewModel
        if (4 == variableId) {
            setCollectionWithDrawlViewModel((CollectionWithDrawlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionWithDrawlViewModel(@Nullable CollectionWithDrawlViewModel collectionWithDrawlViewModel) {
        this.mCollectionWithDrawlViewModel = collectionWithDrawlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: a setter call during the rest of this method sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand collectionWithDrawlViewModelOnLoadMoreCommand = null;
        CollectionWithDrawlViewModel collectionWithDrawlViewModel = mCollectionWithDrawlViewModel;
        BindingCommand collectionWithDrawlViewModelOnRefreshCommand = null;

        // Example: after the setter alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the commands
        // are read; with dirtyFlags 0 nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both commands null, and those nulls are still handed to
                // ViewAdapter below.
                if (collectionWithDrawlViewModel != null) {
                    collectionWithDrawlViewModelOnLoadMoreCommand = collectionWithDrawlViewModel.onLoadMoreCommand;
                    collectionWithDrawlViewModelOnRefreshCommand = collectionWithDrawlViewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onRefreshCommand(this.smartRefreshLayout, collectionWithDrawlViewModelOnRefreshCommand);
            ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, collectionWithDrawlViewModelOnLoadMoreCommand);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
