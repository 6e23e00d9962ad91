/*
 * Binds the collection-withdrawal detail screen to the msg LiveData of a
 * CollectionWithDrawlDetailViewModel and to an included toolbar binding. Setting the model, a new
 * msg value or a toolbar change each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. When a model or msg bit (or
 * invalidate-all) is present, it reads every field of the current message and pushes it to the
 * text views, image views and visibility adapters. Lifecycle owner, invalidation and
 * pending-binding checks are all forwarded to the toolbar binding, so both are updated together.
 */
package cn.cyromex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail.CollectionWithDrawlDetailViewModel;
import cn.cyromex.driver.json.CollectionWithdrawlDetailMsg;

import com.suns.binding.viewadapter.view.ViewAdapter;

public class ActivityCollectionWithdrawlDetailBindingImpl extends ActivityCollectionWithdrawlDetailBinding  {

    /**
     * Describes the one include in this layout: the layout at binding slot 0 holds the toolbar
     * layout, whose binding is stored at slot 20. The include table is sized 21, matching the 21
     * slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 covers binding slots 0 through 20; this count must stay equal to the count passed to
        // mapBindings in the public constructor, or slot 20 (the toolbar) would fall outside the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {20},
            new int[] {R.layout.toolbar});
        // No views are found by id alone; every bound view is located through its binding slot, so
        // no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose visibility follows the withdrawal state. It is shown whenever the
     * out-cash state is anything other than "1", including when there is no message at all.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Container shown only when the message's apply time is a non-empty string; its child at slot
     * 12 receives the formatted apply time.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Shows the apply time, formatted by TimeConvert.setTime rather than set as raw text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the out-cash type, which is turned into display text by WithDrawalConvert.setType.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the amount with a fixed unit suffix appended in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Container visible only when the out-cash state equals "4"; it holds the check-reason text at
     * slot 19.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Receives the message's check reason as plain text; it is visible only through its parent at
     * slot 18.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives the cargo type as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the cargo weight with a fixed unit suffix appended.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the cargo volume with a fixed unit suffix appended.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the shipper name as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the shipper telephone as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the 21 binding-slot views from the inflated root, using sIncludes to resolve slot
     * 20 to the toolbar's own binding. It then hands the resulting array to the private
     * constructor.
     */
    public ActivityCollectionWithdrawlDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count because two observable fields are tracked: slot 0 for the
     * model's msg LiveData and slot 1 for the toolbar binding. These are the two ids handled by
     * onFieldChange. The superclass receives the views that have public names, taken from their
     * fixed slot indices.
     */
    private ActivityCollectionWithdrawlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (cn.cyromex.driver.databinding.ToolbarBinding) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view is reset to a null tag after being picked out of the bindings array. This way
        // the tags used to locate slots during mapBindings stay off the views once mapping is
        // done.
        this.ivPayeeExplainImg.setTag(null);
        this.ivPayeeFlowImg.setTag(null);
        this.ivShowImg.setTag(null);
        // Slot 0 is the root LinearLayout of the screen.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActType.setTag(null);
        this.tvMuch.setTag(null);
        this.tvOrdNum.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 3 (0x8) instead of OR-ing into them. Bit 3 is part of the 0xd
     * mask, so the next executeBindings rereads the model and rewrites every view. The toolbar is
     * invalidated too, so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding has any dirty bit or the toolbar binding still
     * has bindings to run. A quiet parent with a dirty toolbar still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the only id this binding accepts, and it routes to the view-model setter.
     * Any other id returns false and changes nothing. The cast assumes a
     * CollectionWithDrawlDetailViewModel or null is passed for id 1.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCollectionWithDrawlDetailViewModel((CollectionWithDrawlDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 2 (0x4), so the rebind that follows reads the new
     * model. notifyPropertyChanged(1) tells listeners of the bindable property that the model
     * changed. The new model's msg LiveData only starts being observed when executeBindings runs
     * updateLiveDataRegistration.
     */
    @Override
    public void setCollectionWithDrawlDetailViewModel(@Nullable CollectionWithDrawlDetailViewModel CollectionWithDrawlDetailViewModel) {
        this.mCollectionWithDrawlDetailViewModel = CollectionWithDrawlDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the toolbar binding, so LiveData it observes follows
     * the same lifecycle as this screen's msg LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the msg LiveData registered in executeBindings and 1 is the toolbar
     * binding. Returning true tells the caller a rebind is needed; any other id is ignored with
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionWithDrawlDetailViewModelMsg((androidx.lifecycle.MutableLiveData<CollectionWithdrawlDetailMsg>) object, fieldId);
            case 1 :
                return onChangeToolbarContainer((cn.cyromex.driver.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole LiveData value changed. It sets bit 0 (0x1), which lies
     * within the 0xd mask, so every message-driven view is rewritten. Any other field id is
     * ignored.
     */
    private boolean onChangeCollectionWithDrawlDetailViewModelMsg(androidx.lifecycle.MutableLiveData<CollectionWithdrawlDetailMsg> CollectionWithDrawlDetailViewModelMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets bit 1 (0x2), which is outside the 0xd mask. So this binding's own
     * views are left alone, and the toolbar is refreshed only through executeBindingsOn at the end
     * of executeBindings.
     */
    private boolean onChangeToolbarContainer(cn.cyromex.driver.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while views are being
     * written then sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once into a local, so all views in this pass come from the same
        // model even if the setter runs concurrently.
        CollectionWithDrawlDetailViewModel collectionWithDrawlDetailViewModel = mCollectionWithDrawlDetailViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgMuch = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashState = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCheckReason = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoType = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgMuchJavaLangStringM = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperTel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimInfo = null;
        CollectionWithdrawlDetailMsg collectionWithDrawlDetailViewModelMsgJavaLangObjectNull = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCityName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimProvName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCountyName = null;
        boolean collectionWithDrawlDetailViewModelMsgOutCashStateNotOne = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgApplyTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayedTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseProvName = null;
        boolean collectionWithDrawlDetailViewModelMsgApplyTimeNotEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCityName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCountyName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeExplain = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeFlow = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgVoucherKey = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoVolume = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoWeight = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOrdNum = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString = null;
        boolean collectionWithDrawlDetailViewModelMsgOutCashStateFour = false;

        // Stays null when there is no model. The registration below is then made with null.
        androidx.lifecycle.MutableLiveData<CollectionWithdrawlDetailMsg> collectionWithDrawlDetailViewModelMsg2 = null;

        // 0xd is bits 0, 2 and 3: a msg value change, a new model, or invalidate-all. For example,
        // if only the toolbar changed, dirtyFlags is 0x2, 0x2 & 0xd is 0, and no message field is
        // read. The same condition guards the view writes below, and all values computed here,
        // including the unit-suffixed strings and the state checks, feed those writes.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model the msg LiveData stays null, so every message field remains
                // null and both boolean checks fall to their defaults.
                if (collectionWithDrawlDetailViewModel != null) {
                    // read collectionWithDrawlDetailViewModel.msg
                    // collectionWithDrawlDetailViewModel.msg - collectionWithDrawlDetailViewModelMsg2
                collectionWithDrawlDetailViewModelMsg2 = collectionWithDrawlDetailViewModel.msg;
                }
                // Points observation slot 0 at the current model's msg LiveData. A later value
                // change on it then reaches onFieldChange with id 0. When the model changes, the
                // old LiveData is replaced in that slot.
                updateLiveDataRegistration(0, collectionWithDrawlDetailViewModelMsg2);


                // getValue returns whatever value the LiveData holds now; it may be null before
                // anything has been posted.
                if (collectionWithDrawlDetailViewModelMsg2 != null) {
                    // read collectionWithDrawlDetailViewModel.msg.getValue()
                    // collectionWithDrawlDetailViewModel.msg.getValue() - collectionWithDrawlDetailViewModelMsgJavaLangObjectNull
                collectionWithDrawlDetailViewModelMsgJavaLangObjectNull = collectionWithDrawlDetailViewModelMsg2.getValue();
                }


                // Every getter runs only when a message is present; otherwise all strings stay
                // null. Null is not equal to "1", so the slot-10 row is shown, null is empty, so
                // the apply-time row is hidden, and null is not equal to "4", so the check-reason
                // row is hidden.
                if (collectionWithDrawlDetailViewModelMsgJavaLangObjectNull != null) {
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getMuch()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getMuch() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgMuch
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgMuch = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getMuch();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getAimInfo()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getAimInfo() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimInfo
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimInfo = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getAimInfo();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCargoWeight()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCargoWeight() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoWeight
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoWeight = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCargoWeight();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCargoVolume()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCargoVolume() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoVolume
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoVolume = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCargoVolume();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getAimProvName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getAimProvName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimProvName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimProvName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getAimProvName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getPayedTime()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getPayedTime() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayedTime
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayedTime = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getPayedTime();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getOutCashState()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getOutCashState() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashState
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashState = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getOutCashState();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCheckReason()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCheckReason() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCheckReason
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCheckReason = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCheckReason();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCaseProvName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCaseProvName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseProvName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseProvName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCaseProvName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCaseCityName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCaseCityName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCityName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCityName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCaseCityName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getShipperTel()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getShipperTel() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperTel
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperTel = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getShipperTel();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getOrdNum()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getOrdNum() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOrdNum
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOrdNum = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getOrdNum();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getPayeeExplain()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getPayeeExplain() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeExplain
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeExplain = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getPayeeExplain();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCaseInfo()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCaseInfo() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseInfo
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseInfo = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCaseInfo();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getPayeeFlow()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getPayeeFlow() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeFlow
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeFlow = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getPayeeFlow();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCaseCountyName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCaseCountyName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCountyName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCountyName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCaseCountyName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getShipperName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getShipperName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getShipperName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getAimCityName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getAimCityName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCityName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCityName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getAimCityName();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getOutCashType()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getOutCashType() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashType
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashType = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getOutCashType();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getCargoType()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getCargoType() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoType
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoType = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getCargoType();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getApplyTime()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getApplyTime() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgApplyTime
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgApplyTime = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getApplyTime();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getVoucherKey()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getVoucherKey() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgVoucherKey
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgVoucherKey = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getVoucherKey();
                    // read collectionWithDrawlDetailViewModel.msg.getValue().getAimCountyName()
                    // collectionWithDrawlDetailViewModel.msg.getValue().getAimCountyName() - androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCountyName
                androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCountyName = collectionWithDrawlDetailViewModelMsgJavaLangObjectNull.getAimCountyName();
                }


            // read collectionWithDrawlDetailViewModel.msg.getValue().getMuch() + "\u5143"
            collectionWithDrawlDetailViewModelMsgMuchJavaLangStringM = androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgMuch + "\u5143";
            // read collectionWithDrawlDetailViewModel.msg.getValue().getCargoWeight() + "\u5428"
            collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString = androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoWeight + "\u5428";
            // read collectionWithDrawlDetailViewModel.msg.getValue().getCargoVolume() + "\u65b9"
            collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString = androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoVolume + "\u65b9";
            // read !"1".equals(collectionWithDrawlDetailViewModel.msg.getValue().getOutCashState())
            collectionWithDrawlDetailViewModelMsgOutCashStateNotOne = !"1".equals(androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashState);
            // read !TextUtils.isEmpty(collectionWithDrawlDetailViewModel.msg.getValue().getApplyTime())
            collectionWithDrawlDetailViewModelMsgApplyTimeNotEmpty = !android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgApplyTime);
            // read "4".equals(collectionWithDrawlDetailViewModel.msg.getValue().getOutCashState())
            collectionWithDrawlDetailViewModelMsgOutCashStateFour = "4".equals(androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashState);
        }
        // Repeats the 0xd test, so views are written in exactly the passes where values were
        // computed. All nineteen outputs are rewritten together; no view is updated on its own.
        if ((dirtyFlags & 0xdL) != 0) {

            // Three image views load from message strings through ImageConvert.setImgUrl: payee
            // explain, payee flow, and the voucher key for ivShowImg.
            cn.cyromex.driver.binding.ImageConvert.setImgUrl(this.ivPayeeExplainImg, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeExplain);
            cn.cyromex.driver.binding.ImageConvert.setImgUrl(this.ivPayeeFlowImg, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayeeFlow);
            cn.cyromex.driver.binding.ImageConvert.setImgUrl(this.ivShowImg, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgVoucherKey);
            // Visibility uses the booleans computed above: state not "1" for slot 10, apply time
            // non-empty for slot 11, state equal to "4" for slot 18.
            ViewAdapter.isVisible(this.mboundView10, collectionWithDrawlDetailViewModelMsgOutCashStateNotOne);
            ViewAdapter.isVisible(this.mboundView11, collectionWithDrawlDetailViewModelMsgApplyTimeNotEmpty);
            // Both time fields go through TimeConvert.setTime: apply time to slot 12 and payed
            // time to tvOrdNum.
            cn.cyromex.driver.binding.TimeConvert.setTime(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgApplyTime);
            // The out-cash type goes through WithDrawalConvert.setType instead of being shown as
            // raw text.
            cn.cyromex.driver.binding.WithDrawalConvert.setType(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOutCashType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, collectionWithDrawlDetailViewModelMsgMuchJavaLangStringM);
            ViewAdapter.isVisible(this.mboundView18, collectionWithDrawlDetailViewModelMsgOutCashStateFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCheckReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCargoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgShipperTel);
            // The view field names do not describe what they receive. tvActType gets the order
            // number, tvMuch the aim address, tvOrdNum the payed time, and tvTime the case
            // address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActType, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgOrdNum);
            // AddressConvert.setAddress combines four parts in this order: province name, city
            // name, county name, then the detail info string. tvMuch gets the aim parts and tvTime
            // gets the case parts in the same order.
            cn.cyromex.driver.binding.AddressConvert.setAddress(this.tvMuch, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimProvName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCityName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimCountyName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgAimInfo);
            cn.cyromex.driver.binding.TimeConvert.setTime(this.tvOrdNum, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgPayedTime);
            cn.cyromex.driver.binding.AddressConvert.setAddress(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseProvName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCityName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseCountyName, androidxDatabindingViewDataBindingSafeUnboxCollectionWithDrawlDetailViewModelMsgCaseInfo);
        }
        // Runs the toolbar's own pending bindings on every pass, even when the 0xd blocks were
        // skipped. This is how a toolbar-only change (bit 0x2) gets applied.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlDetailViewModel.msg
        flag 1 (0x2L): toolbarContainer
        flag 2 (0x4L): collectionWithDrawlDetailViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
