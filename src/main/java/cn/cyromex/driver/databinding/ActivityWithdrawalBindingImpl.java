/*
 * Binds the withdrawal screen's views to a WithDrawViewModel. Eight MutableLiveData fields on the
 * model drive the visibility, enabled state and text of the views, and three EditTexts write their
 * text back into account, name and much. A long bitmask, mDirtyFlags, records what changed: each
 * LiveData observer callback, setting a new model, and invalidateAll each set one bit.
 * executeBindings snapshots and clears the mask, rereads only the dirty fields and updates only
 * the views that depend on them. The constructor uses mapBindings to collect the views into an
 * indexed array, then calls invalidateAll so the first pass binds everything and attaches the text
 * watchers. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package cn.cyromex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.driver.R;

import com.suns.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the withdrawal layout. Base fields such as payNumEditText, tvMoney and
 * toolbarContainer are set through the super constructor, and the other bound views, which have no
 * public field, are held privately below.
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    /**
     * Describes the one layout included into the root view, index 0, and places the
     * toolbar_withdrawal binding at slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 to 25, so mapBindings can
     * place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot count passed to mapBindings; slots 0 to 25 are all filled by
        // the include, the id map and the tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_withdrawal"},
            new int[] {13},
            new int[] {R.layout.toolbar_withdrawal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_input_layout, 14);
        sViewsWithIds.put(R.id.pay_num_title, 15);
        sViewsWithIds.put(R.id.pay_num_tip, 16);
        sViewsWithIds.put(R.id.rg_type, 17);
        sViewsWithIds.put(R.id.rb1, 18);
        sViewsWithIds.put(R.id.rb2, 19);
        sViewsWithIds.put(R.id.rb3, 20);
        sViewsWithIds.put(R.id.tv_bind_card, 21);
        sViewsWithIds.put(R.id.pay_info_layout, 22);
        sViewsWithIds.put(R.id.pay_account, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and the other private views have binding expressions but no base-class field;
     * each number is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView6's text changes and copies that text into withDrawViewModel.account
        // with setValue. If no model is set, or its account field is null, the edit is dropped and
        // the LiveData keeps its old value.
        @Override
        public void onChange() {
            // Inverse of withDrawViewModel.account
            //         is withDrawViewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // withDrawViewModel != null
            boolean withDrawViewModelJavaLangObjectNull = false;
            // withDrawViewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelAccount = null;
            // withDrawViewModel
            cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel withDrawViewModel = mWithDrawViewModel;



            // The model is read from the field on each call, so a model swapped in by
            // setWithDrawViewModel receives later edits without the watcher being attached again.
            withDrawViewModelJavaLangObjectNull = (withDrawViewModel) != (null);
            if (withDrawViewModelJavaLangObjectNull) {




                withDrawViewModelAccount = withDrawViewModel.account;

                boolean withDrawViewModelAccountJavaLangObjectNull = false;
                withDrawViewModelAccountJavaLangObjectNull = (withDrawViewModelAccount) != (null);
                if (withDrawViewModelAccountJavaLangObjectNull) {




                    // setValue makes the account observer fire, which sets bit 0x4, and the next
                    // executeBindings pushes the text back into mboundView6.
                    withDrawViewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the account listener, but from mboundView7 into
        // withDrawViewModel.name; a null model or a null name drops the edit.
        @Override
        public void onChange() {
            // Inverse of withDrawViewModel.name
            //         is withDrawViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // withDrawViewModel != null
            boolean withDrawViewModelJavaLangObjectNull = false;
            // withDrawViewModel
            cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel withDrawViewModel = mWithDrawViewModel;
            // withDrawViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelName = null;



            withDrawViewModelJavaLangObjectNull = (withDrawViewModel) != (null);
            if (withDrawViewModelJavaLangObjectNull) {




                withDrawViewModelName = withDrawViewModel.name;

                boolean withDrawViewModelNameJavaLangObjectNull = false;
                withDrawViewModelNameJavaLangObjectNull = (withDrawViewModelName) != (null);
                if (withDrawViewModelNameJavaLangObjectNull) {




                    // Feeds observer slot 7, bit 0x80, whose block in executeBindings sets
                    // mboundView7's text from name.
                    withDrawViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener payNumEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from payNumEditText into withDrawViewModel.much, with the same two null
        // checks.
        @Override
        public void onChange() {
            // Inverse of withDrawViewModel.much
            //         is withDrawViewModel.much.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payNumEditText);
            // withDrawViewModel.much
            androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelMuch = null;
            // withDrawViewModel
            cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel withDrawViewModel = mWithDrawViewModel;
            // withDrawViewModel != null
            boolean withDrawViewModelJavaLangObjectNull = false;



            withDrawViewModelJavaLangObjectNull = (withDrawViewModel) != (null);
            if (withDrawViewModelJavaLangObjectNull) {




                withDrawViewModelMuch = withDrawViewModel.much;

                boolean withDrawViewModelMuchJavaLangObjectNull = false;
                withDrawViewModelMuchJavaLangObjectNull = (withDrawViewModelMuch) != (null);
                if (withDrawViewModelMuchJavaLangObjectNull) {




                    // Triggers slot 3, bit 0x8, whose block sets payNumEditText's text from much.
                    withDrawViewModelMuch.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the inflated view tree and fills a 26-slot array: tagged views go in by
     * index, and the include and id-mapped views go in through sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching onFieldChange cases 0 to 8. The views
        // follow the base constructor's parameter order, so these slot numbers must stay in step
        // with sViewsWithIds and the layout.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (cn.cyromex.driver.databinding.ToolbarWithdrawalBinding) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view by slot; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payNumEditText.setTag(null);
        this.tvBindWx.setTag(null);
        this.tvMoney.setTag(null);
        this.tvUnbindAlipay.setTag(null);
        this.tvUnbindWx.setTag(null);
        // Stores this binding on the root view so that looking up the binding for that view later
        // finds this instance.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass sees all views; without
        // it nothing is bound and no text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x400. Every mask in executeBindings includes this bit, so all
                // blocks run, and it is the only bit that attaches the text watchers. Assigning
                // instead of OR-ing discards pending bits, but this bit covers them.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the included toolbar counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setWithDrawViewModel((cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithDrawViewModel(@Nullable cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel WithDrawViewModel) {
        // The field is assigned before the bit is raised, so any pass the bit triggers reads the
        // new model.
        this.mWithDrawViewModel = WithDrawViewModel;
        synchronized(this) {
            // Bit 0x200 is in every block mask, so all eight LiveData fields are reread and their
            // observers are moved from the old model's instances to the new one's; a null model
            // unregisters them all.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions only get updates once a lifecycle owner is set; the owner is
        // forwarded so the toolbar binding observes with the same one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0 to
        // 7 for the model's fields and 8 for the toolbar. Each handler turns its slot into one
        // dirty bit. Returning true lets the base class schedule a rebind; an unknown slot returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeWithDrawViewModelHasBindWX((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWithDrawViewModelAccountType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWithDrawViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWithDrawViewModelMuch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWithDrawViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWithDrawViewModelHasBindAliPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWithDrawViewModelBalanceMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeWithDrawViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarContainer((cn.cyromex.driver.databinding.ToolbarWithdrawalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelHasBindWX(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WithDrawViewModelHasBindWX, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing.
        // Every handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the hasBindWX block and its four visibility updates in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelAccountType(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the accountType block, which sets the visibility of the
                    // three account containers.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelMuch(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelMuch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelHasBindAliPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WithDrawViewModelHasBindAliPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelBalanceMoney(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelBalanceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> WithDrawViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.driver.databinding.ToolbarWithdrawalBinding ToolbarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is in none of the executeBindings masks, so it only keeps
                    // hasPendingBindings true until the next pass; the toolbar itself is rebound
                    // by executeBindingsOn.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withDrawViewModelAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> withDrawViewModelHasBindAliPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelMuch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> withDrawViewModelHasBindWX = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelBalanceMoney = null;
        java.lang.String withDrawViewModelBalanceMoneyGetValue = null;
        java.lang.String withDrawViewModelBalanceMoneyText = null;
        boolean withDrawViewModelHasBindAliPayGetValueNot = false;
        boolean withDrawViewModelAccountTypeEquals2 = false;
        boolean withDrawViewModelAccountTypeEquals3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelNickname = null;
        java.lang.String withDrawViewModelNicknameGetValue = null;
        java.lang.String withDrawViewModelNicknameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelAccountType = null;
        java.lang.String withDrawViewModelAccountTypeGetValue = null;
        java.lang.Boolean withDrawViewModelHasBindWXGetValue = null;
        boolean withDrawViewModelaccountTypeEquals1 = false;
        boolean withDrawViewModelHasBindWXGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> withDrawViewModelName = null;
        java.lang.String withDrawViewModelNameGetValue = null;
        // The model is read once here and every block uses this local, so a model swapped in
        // mid-pass takes effect on the next pass.
        cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel withDrawViewModel = mWithDrawViewModel;
        java.lang.String withDrawViewModelMuchGetValue = null;
        java.lang.Boolean withDrawViewModelHasBindAliPayGetValue = null;

        // 0x6ff is the union of the eight field bits with 0x200 and 0x400; when only bit 0x100 is
        // set, no field is read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: after invalidateAll, dirtyFlags is 0x400, and 0x400 & 0x601 is nonzero, so
            // this block runs; after only a nickname change, dirtyFlags is 0x10, and 0x10 & 0x601
            // is 0, so it is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.hasBindWX
                        withDrawViewModelHasBindWX = withDrawViewModel.hasBindWX;
                    }
                    // Called even when the model is null, so passing null drops the slot-0
                    // observer left over from an earlier model.
                    updateLiveDataRegistration(0, withDrawViewModelHasBindWX);


                    // safeUnbox turns a null Boolean into false, so an unset hasBindWX counts as
                    // false and withDrawViewModelHasBindWXGetValueNot becomes true.
                    if (withDrawViewModelHasBindWX != null) {
                        // read withDrawViewModel.hasBindWX.getValue()
                        withDrawViewModelHasBindWXGetValue = withDrawViewModelHasBindWX.getValue();
                    }


                    // read !(withDrawViewModel.hasBindWX.getValue())
                    withDrawViewModelHasBindWXGetValueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(withDrawViewModelHasBindWXGetValue));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.accountType
                        withDrawViewModelAccountType = withDrawViewModel.accountType;
                    }
                    updateLiveDataRegistration(1, withDrawViewModelAccountType);


                    // equals is called on the literals, so a null accountType makes all three
                    // results false; a value of "2" makes only withDrawViewModelAccountTypeEquals2
                    // true.
                    if (withDrawViewModelAccountType != null) {
                        // read withDrawViewModel.accountType.getValue()
                        withDrawViewModelAccountTypeGetValue = withDrawViewModelAccountType.getValue();
                    }


                    // read "2".equals(withDrawViewModel.accountType.getValue())
                    withDrawViewModelAccountTypeEquals2 = ("2".equals(withDrawViewModelAccountTypeGetValue));
                    // read "1".equals(withDrawViewModel.accountType.getValue())
                    withDrawViewModelaccountTypeEquals1 = ("1".equals(withDrawViewModelAccountTypeGetValue));
                    // read "3".equals(withDrawViewModel.accountType.getValue())
                    withDrawViewModelAccountTypeEquals3 = ("3".equals(withDrawViewModelAccountTypeGetValue));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.account
                        withDrawViewModelAccount = withDrawViewModel.account;
                    }
                    updateLiveDataRegistration(2, withDrawViewModelAccount);


                    if (withDrawViewModelAccount != null) {
                        // read withDrawViewModel.account.getValue()
                        withDrawViewModelAccountGetValue = withDrawViewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.much
                        withDrawViewModelMuch = withDrawViewModel.much;
                    }
                    updateLiveDataRegistration(3, withDrawViewModelMuch);


                    if (withDrawViewModelMuch != null) {
                        // read withDrawViewModel.much.getValue()
                        withDrawViewModelMuchGetValue = withDrawViewModelMuch.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.nickname
                        withDrawViewModelNickname = withDrawViewModel.nickname;
                    }
                    updateLiveDataRegistration(4, withDrawViewModelNickname);


                    // If nickname holds null, string concatenation appends the text null after the
                    // fixed label.
                    if (withDrawViewModelNickname != null) {
                        // read withDrawViewModel.nickname.getValue()
                        withDrawViewModelNicknameGetValue = withDrawViewModelNickname.getValue();
                    }


                    // read ("微信昵称：") + (withDrawViewModel.nickname.getValue())
                    withDrawViewModelNicknameText = ("微信昵称：") + (withDrawViewModelNicknameGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.hasBindAliPay
                        withDrawViewModelHasBindAliPay = withDrawViewModel.hasBindAliPay;
                    }
                    updateLiveDataRegistration(5, withDrawViewModelHasBindAliPay);


                    // As with hasBindWX, null unboxes to false, so the two EditTexts stay enabled
                    // until hasBindAliPay holds true.
                    if (withDrawViewModelHasBindAliPay != null) {
                        // read withDrawViewModel.hasBindAliPay.getValue()
                        withDrawViewModelHasBindAliPayGetValue = withDrawViewModelHasBindAliPay.getValue();
                    }


                    // read !(withDrawViewModel.hasBindAliPay.getValue())
                    withDrawViewModelHasBindAliPayGetValueNot = (!(androidx.databinding.ViewDataBinding.safeUnbox(withDrawViewModelHasBindAliPayGetValue)));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.balanceMoney
                        withDrawViewModelBalanceMoney = withDrawViewModel.balanceMoney;
                    }
                    updateLiveDataRegistration(6, withDrawViewModelBalanceMoney);


                    // Example: a balanceMoney of "12.50" gives tvMoney the fixed label, then
                    // 12.50, then the unit suffix.
                    if (withDrawViewModelBalanceMoney != null) {
                        // read withDrawViewModel.balanceMoney.getValue()
                        withDrawViewModelBalanceMoneyGetValue = withDrawViewModelBalanceMoney.getValue();
                    }


                    // read (("可用余额：") + (withDrawViewModel.balanceMoney.getValue())) + ("元")
                    withDrawViewModelBalanceMoneyText = ((("可用余额：") + (withDrawViewModelBalanceMoneyGetValue))) + ("元");
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (withDrawViewModel != null) {
                        // read withDrawViewModel.name
                        withDrawViewModelName = withDrawViewModel.name;
                    }
                    updateLiveDataRegistration(7, withDrawViewModelName);


                    if (withDrawViewModelName != null) {
                        // read withDrawViewModel.name.getValue()
                        withDrawViewModelNameGetValue = withDrawViewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // Visibility is set in pairs: mboundView10 and tvBindWx take the negated value, while
            // mboundView9 and tvUnbindWx take the boxed value as it is, which may be null.
            ViewAdapter.isVisible(this.mboundView10, withDrawViewModelHasBindWXGetValueNot);
            ViewAdapter.isVisible(this.mboundView9, withDrawViewModelHasBindWXGetValue);
            ViewAdapter.isVisible(this.tvBindWx, withDrawViewModelHasBindWXGetValueNot);
            ViewAdapter.isVisible(this.tvUnbindWx, withDrawViewModelHasBindWXGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Each container is tied to one accountType string: "3" to mboundView3, "2" to
            // mboundView4 and "1" to mboundView8; any other value, or null, passes false to all
            // three.
            ViewAdapter.isVisible(this.mboundView3, withDrawViewModelAccountTypeEquals3);
            ViewAdapter.isVisible(this.mboundView4, withDrawViewModelAccountTypeEquals2);
            ViewAdapter.isVisible(this.mboundView8, withDrawViewModelaccountTypeEquals1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // When hasBindAliPay is true, both EditTexts are disabled and tvUnbindAlipay is passed
            // true; null or false keeps them editable.
            this.mboundView6.setEnabled(withDrawViewModelHasBindAliPayGetValueNot);
            this.mboundView7.setEnabled(withDrawViewModelHasBindAliPayGetValueNot);
            ViewAdapter.isVisible(this.tvUnbindAlipay, withDrawViewModelHasBindAliPayGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Runs under the account bit, which the inverse listener also raises, so typing in
            // mboundView6 leads back here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, withDrawViewModelAccountGetValue);
        }
        // Runs only under the invalidateAll bit, so the watchers are attached once per full
        // invalidation rather than on every pass; the inverse listener is the last argument and
        // the other callbacks stay null.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payNumEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payNumEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, withDrawViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, withDrawViewModelNicknameText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNumEditText, withDrawViewModelMuchGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, withDrawViewModelBalanceMoneyText);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's own
        // views are updated.
        executeBindingsOn(toolbarContainer);
    }
    /* flag mapping
        flag 0 (0x1L): withDrawViewModel.hasBindWX
        flag 1 (0x2L): withDrawViewModel.accountType
        flag 2 (0x4L): withDrawViewModel.account
        flag 3 (0x8L): withDrawViewModel.much
        flag 4 (0x10L): withDrawViewModel.nickname
        flag 5 (0x20L): withDrawViewModel.hasBindAliPay
        flag 6 (0x40L): withDrawViewModel.balanceMoney
        flag 7 (0x80L): withDrawViewModel.name
        flag 8 (0x100L): toolbarContainer
        flag 9 (0x200L): withDrawViewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
