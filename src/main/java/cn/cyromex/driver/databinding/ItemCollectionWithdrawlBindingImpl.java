/*
 * Keeps a row's views in step with its item through dirty flags. setItem and invalidateAll set a
 * flag and request a rebind; executeBindings later takes and clears the flags under the lock,
 * reads the item once and writes every text and button visibility. A null item still binds: the
 * joined texts show "null", and apply and re-apply are hidden while detail is shown. The
 * constructor takes the views by slot number from the array that mapBindings fills.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.CollectionWithdrawlMsg;

/**
 * Binds one row of the collected-freight withdraw list to its ListBean: the order number, the
 * route, the amount, and the buttons its out_cash_state allows ("1" not yet withdrawn: apply;
 * "4" sent back: re-apply; any other state: detail, which "4" shows too).
 */
public class ItemCollectionWithdrawlBindingImpl extends ItemCollectionWithdrawlBinding  {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are the views with expressions, found by their binding tags; only the
        // static tag view is found by id.
        sIncludes = null;
        // Maps the tag view's id to slot 10, the last of the 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_special, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCollectionWithdrawlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 11 views, which the private constructor hands out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCollectionWithdrawlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; there are none, so
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only to find these views, so they are cleared now.
        this.btnApply.setTag(null);
        this.btnDetail.setTag(null);
        this.btnReApply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvArrivalPlace.setTag(null);
        this.tvArrivalPlaceRange.setTag(null);
        this.tvPlaceOfDeparture.setTag(null);
        this.tvPlaceOfDepartureRange.setTag(null);
        // Ties this binding to the root view so it can be found from the row's view.
        setRootTag(root);
        // Sets flag 1 so the first executeBindings writes every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests both
                // flags together with 0x3.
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
        // 5 is the variable id of item
        if (5 == variableId) {
            setItem((CollectionWithdrawlMsg.ListBean) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CollectionWithdrawlMsg.ListBean item) {
        this.mItem = item;
        synchronized(this) {
            // Sets flag 0 to mark the item as changed; executeBindings picks it up on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed, so it always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change made during the
            // writes below sets them again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrdNum = null;
        java.lang.String javaLangStringItemOrdNum = null;
        java.lang.String itemCaseCityName = null;
        java.lang.String itemCaseCountyName = null;
        java.lang.String itemAimCityName = null;
        java.lang.String itemAimCountyName = null;
        java.lang.String itemMuch = null;
        java.lang.String itemMuchJavaLangString = null;
        java.lang.String itemOutCashState = null;
        boolean itemOutCashStateEquals1 = false;
        boolean itemOutCashStateEquals4 = false;
        int itemOutCashStateEquals1ViewVISIBLEViewGONE = 0;
        int itemOutCashStateEquals1ViewGONEViewVISIBLE = 0;
        int itemOutCashStateEquals4ViewVISIBLEViewGONE = 0;
        CollectionWithdrawlMsg.ListBean item = mItem;

        // 0x3 covers both flags: a new item or invalidateAll recomputes every value, and nothing
        // is bound piece by piece.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.ordNum
                    itemOrdNum = item.getOrdNum();
                    // read item.caseCityName
                    itemCaseCityName = item.getCaseCityName();
                    // read item.caseCountyName
                    itemCaseCountyName = item.getCaseCountyName();
                    // read item.aimCityName
                    itemAimCityName = item.getAimCityName();
                    // read item.aimCountyName
                    itemAimCountyName = item.getAimCountyName();
                    // read item.much
                    itemMuch = item.getMuch();
                    // read item.outCashState
                    itemOutCashState = item.getOutCashState();
                }


                // read ("运单号：") + (item.ordNum)
                javaLangStringItemOrdNum = ("运单号：") + (itemOrdNum);
                // read (item.much) + ("元")
                itemMuchJavaLangString = (itemMuch) + ("元");
                // read "1".equals(item.outCashState)
                itemOutCashStateEquals1 = "1".equals(itemOutCashState);
                // read "4".equals(item.outCashState)
                itemOutCashStateEquals4 = "4".equals(itemOutCashState);
                // out_cash_state "1" shows apply and hides detail; "4" shows re-apply and detail;
                // any other value, for example "2", shows only detail.
                itemOutCashStateEquals1ViewVISIBLEViewGONE = ((itemOutCashStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemOutCashStateEquals1ViewGONEViewVISIBLE = ((itemOutCashStateEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemOutCashStateEquals4ViewVISIBLEViewGONE = ((itemOutCashStateEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a flag was set, so a rebind with no change touches no view.
            this.btnApply.setVisibility(itemOutCashStateEquals1ViewVISIBLEViewGONE);
            this.btnDetail.setVisibility(itemOutCashStateEquals1ViewGONEViewVISIBLE);
            this.btnReApply.setVisibility(itemOutCashStateEquals4ViewVISIBLEViewGONE);
            // For example, ordNum 123 shows "运单号：123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemOrdNum);
            // For example, much "35.5" shows "35.5元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMuchJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalPlace, itemAimCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalPlaceRange, itemAimCountyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceOfDeparture, itemCaseCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceOfDepartureRange, itemCaseCountyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
