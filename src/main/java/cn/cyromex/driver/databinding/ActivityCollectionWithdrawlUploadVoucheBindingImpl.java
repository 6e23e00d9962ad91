/*
 * Keeps three pairs of image views in step with three string LiveData fields of a view model, with
 * an included toolbar binding managed alongside. The constructor maps ten views from the root,
 * clears their tags and marks everything dirty. Setting the view model, or a change to one of its
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers and reads only the LiveData whose masks match,
 * and passes each value's emptiness and its negation to ViewAdapter.isVisible. The toolbar binding
 * is invalidated, polled for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding; the view fields it fills, such as ivAddCarCaptainImg and toolbarContainer, are
 * declared in the superclass it extends.
 */
public class ActivityCollectionWithdrawlUploadVoucheBindingImpl extends ActivityCollectionWithdrawlUploadVoucheBinding {

    /**
     * Describes included layouts for mapBindings, sized for the ten binding slots, indices 0
     * through 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no tag-based index, mapped to their fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside the view at index 1 (mboundView1), and its binding
        // is stored in slot 8, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {cn.cyromex.driver.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // tv_commit takes the last slot, 9, and is handed to the superclass as the TextView
        // argument; it has no expressions and is never updated here.
        sViewsWithIds.put(cn.cyromex.driver.R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the included toolbar, so it must keep index 1 to match the setIncludes entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCollectionWithdrawlUploadVoucheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-element array using the tags plus the
        // sIncludes and sViewsWithIds tables; the private constructor then reads views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionWithdrawlUploadVoucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching onFieldChange ids 0 to 3: three
        // LiveData fields and the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (cn.cyromex.driver.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.ivAddCarCaptainImg.setTag(null);
        this.ivAddDriverImg.setTag(null);
        this.ivAddMoneyToImg.setTag(null);
        this.ivCarCaptainImg.setTag(null);
        this.ivDriverImg.setTag(null);
        this.ivMoneyToImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Forces the first executeBindings to evaluate all expressions, not only those touched
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with 0x20, a bit above
                // the five mapped flags; 0x20 appears in all three masks 0x31, 0x32 and 0x34, so
                // every section runs.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so both bindings refresh on the same pass.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or, failing that, if the
            // toolbar binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; it is the same id passed to notifyPropertyChanged. Any
        // other id leaves everything unchanged and returns false.
        if (3 == variableId) {
            setCollectionWithDrawlUploadVoucheViewModel((cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionWithDrawlUploadVoucheViewModel(@Nullable cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheViewModel CollectionWithDrawlUploadVoucheViewModel) {
        this.mCollectionWithDrawlUploadVoucheViewModel = CollectionWithDrawlUploadVoucheViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask, so a new or null view model makes all three
            // LiveData fields be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its own LiveData observers follow this
        // screen.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots passed to updateLiveDataRegistration in executeBindings; id 3
        // is the toolbar. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarContainer((cn.cyromex.driver.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData, int fieldId) {
        // Only an _all notification marks bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == cn.cyromex.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData, int fieldId) {
        if (fieldId == cn.cyromex.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData, int fieldId) {
        if (fieldId == cn.cyromex.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.driver.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == cn.cyromex.driver.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks tested in executeBindings, so this only
                    // triggers a pass in which executeBindingsOn refreshes the toolbar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData = null;
        boolean collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3Empty = false;
        boolean collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3NotEmpty = false;
        java.lang.String collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData = null;
        boolean collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3Empty = false;
        boolean collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3NotEmpty = false;
        java.lang.String collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData = null;
        boolean collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3Empty = false;
        boolean collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3NotEmpty = false;
        cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheViewModel CollectionWithDrawlUploadVoucheViewModel = mCollectionWithDrawlUploadVoucheViewModel;

        // 0x31 combines flag 0 (carCaptain LiveData), flag 4 (view model) and 0x20
        // (invalidateAll). A new value posted only to carCaptainImgKeyLiveData sets 0x1, so only
        // this block and its matching visibility block run.
        if ((dirtyFlags & 0x31L) != 0) {
            if (CollectionWithDrawlUploadVoucheViewModel != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData
                    collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData = CollectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData;
            }
            // Called even when the LiveData is null, so the observer on a previous view model's
            // LiveData is dropped when the model is cleared or replaced.
            updateLiveDataRegistration(0, collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData);

            if (collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData.getValue()
                    collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3 = collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData.getValue();
            }

                // read TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData.getValue())
                collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3Empty = android.text.TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3);
                // With a null view model, a null LiveData or a null or empty value, isEmpty is
                // true, so the add icon gets true and the image gets false; any non-empty value
                // gives the reverse.
                collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3NotEmpty = !collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3Empty;
        }
        // 0x32 combines flag 1 (driver LiveData), flag 4 and 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
            if (CollectionWithDrawlUploadVoucheViewModel != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData
                    collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData = CollectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData;
            }
            updateLiveDataRegistration(1, collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData);

            if (collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData.getValue()
                    collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3 = collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData.getValue();
            }

                // read TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData.getValue())
                collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3Empty = android.text.TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3);
                collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3NotEmpty = !collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3Empty;
        }
        // 0x34 combines flag 2 (moneyTo LiveData), flag 4 and 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            if (CollectionWithDrawlUploadVoucheViewModel != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData
                    collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData = CollectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData;
            }
            updateLiveDataRegistration(2, collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData);

            if (collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData != null) {
                    // read collectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData.getValue()
                    collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3 = collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData.getValue();
            }

                // read TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData.getValue())
                collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3Empty = android.text.TextUtils.isEmpty(collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3);
                collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3NotEmpty = !collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3Empty;
        }
        // Same mask as the read block above, so visibility is only pushed when the values it uses
        // were just computed; otherwise the locals keep their false defaults.
        if ((dirtyFlags & 0x31L) != 0) {
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivAddCarCaptainImg, collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3Empty);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivCarCaptainImg, collectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveDataInt3NotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivAddDriverImg, collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3Empty);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivDriverImg, collectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveDataInt3NotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivAddMoneyToImg, collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3Empty);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.ivMoneyToImg, collectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveDataInt3NotEmpty);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData
        flag 1 (0x2L): collectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData
        flag 2 (0x4L): collectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData
        flag 3 (0x8L): toolbarContainer
        flag 4 (0x10L): collectionWithDrawlUploadVoucheViewModel
    flag mapping end*/
}
