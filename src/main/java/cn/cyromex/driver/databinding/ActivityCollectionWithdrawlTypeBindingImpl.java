/*
 * Keeps a screen's views in step with a view model of seven MutableLiveData fields and an included
 * toolbar binding. An observed field change or a new view model sets bits in mDirtyFlags, through
 * onFieldChange or the setter, and requestRebind then schedules executeBindings. executeBindings
 * copies and clears the bits under the object lock, rereads only the fields whose bits are set,
 * and pushes the values into text, visibility and enabled state. Two EditTexts write typed text
 * back into account and name through inverse listeners, which are attached on a full invalidation.
 * Each field access checks for a null view model and for null LiveData.
 */
package cn.cyromex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.driver.BR;
import cn.cyromex.driver.R;

/**
 * Views that have no id are kept in private mboundView fields. The views with ids and the toolbar
 * go to the parent constructor.
 */
public class ActivityCollectionWithdrawlTypeBindingImpl extends ActivityCollectionWithdrawlTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 25 binding slots. Indexes 0 to 11 are tagged layout views, 12 is the included
        // toolbar, and 13 to 24 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The layout in slot 0 includes the toolbar layout. Its binding is stored in slot 12 and
        // reaches the parent as toolbarContainer.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot so mapBindings can place views that carry no binding
        // expression. These slots match the array indexes handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_input_layout, 13);
        sViewsWithIds.put(R.id.pay_num_title, 14);
        sViewsWithIds.put(R.id.pay_num_tip, 15);
        sViewsWithIds.put(R.id.rg_type, 16);
        sViewsWithIds.put(R.id.rb1, 17);
        sViewsWithIds.put(R.id.rb2, 18);
        sViewsWithIds.put(R.id.rb3, 19);
        sViewsWithIds.put(R.id.tv_bind_card, 20);
        sViewsWithIds.put(R.id.pay_info_layout, 21);
        sViewsWithIds.put(R.id.pay_account, 22);
        sViewsWithIds.put(R.id.rv, 23);
        sViewsWithIds.put(R.id.btn_next, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView5 and mboundView6 are the two-way fields: mboundView5 is tied to account and
     * mboundView6 to name.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView5's text changes, once executeBindings has attached the watcher. It
        // copies the current text into account, so the view model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of mCollectionWithDrawlTypeViewModel.account.getValue()
            //         is mCollectionWithDrawlTypeViewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mCollectionWithDrawlTypeViewModel != null
            boolean mCollectionWithDrawlTypeViewModelAccountJavaLangObjectNull = false;
            // mCollectionWithDrawlTypeViewModel
            cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel mCollectionWithDrawlTypeViewModel = ActivityCollectionWithdrawlTypeBindingImpl.this.mCollectionWithDrawlTypeViewModel;
            // mCollectionWithDrawlTypeViewModel.account != null
            boolean mCollectionWithDrawlTypeViewModelAccountGetValueJavaLangObjectNull = false;
            // mCollectionWithDrawlTypeViewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> mCollectionWithDrawlTypeViewModelAccount = null;
            // mCollectionWithDrawlTypeViewModel.account.setValue((java.lang.String) callbackArg_0)
            mCollectionWithDrawlTypeViewModelAccountJavaLangObjectNull = (mCollectionWithDrawlTypeViewModel != null);
            // The view model was read into a local first, so a concurrent setter call cannot swap
            // it between the null check and its use. With no view model or no account LiveData,
            // the typed text is dropped.
            if (mCollectionWithDrawlTypeViewModelAccountJavaLangObjectNull) {


                mCollectionWithDrawlTypeViewModelAccount = mCollectionWithDrawlTypeViewModel.account;

                mCollectionWithDrawlTypeViewModelAccountGetValueJavaLangObjectNull = (mCollectionWithDrawlTypeViewModelAccount != null);
                if (mCollectionWithDrawlTypeViewModelAccountGetValueJavaLangObjectNull) {




                    // setValue notifies the account observer, which sets bit 0x1 and schedules a
                    // rebind. That rebind calls setText on this same EditText.
                    // TextViewBindingAdapter.setText leaves the view untouched when the text is
                    // unchanged, which ends the round trip.
                    mCollectionWithDrawlTypeViewModelAccount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Does the same write-back as the account listener, but for mboundView6 and the name field,
     * with the same null checks on the view model and the LiveData.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCollectionWithDrawlTypeViewModel.name.getValue()
            //         is mCollectionWithDrawlTypeViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mCollectionWithDrawlTypeViewModel != null
            boolean mCollectionWithDrawlTypeViewModelNameJavaLangObjectNull = false;
            // mCollectionWithDrawlTypeViewModel
            cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel mCollectionWithDrawlTypeViewModel = ActivityCollectionWithdrawlTypeBindingImpl.this.mCollectionWithDrawlTypeViewModel;
            // mCollectionWithDrawlTypeViewModel.name != null
            boolean mCollectionWithDrawlTypeViewModelNameGetValueJavaLangObjectNull = false;
            // mCollectionWithDrawlTypeViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> mCollectionWithDrawlTypeViewModelName = null;
            // mCollectionWithDrawlTypeViewModel.name.setValue((java.lang.String) callbackArg_0)
            mCollectionWithDrawlTypeViewModelNameJavaLangObjectNull = (mCollectionWithDrawlTypeViewModel != null);
            if (mCollectionWithDrawlTypeViewModelNameJavaLangObjectNull) {


                mCollectionWithDrawlTypeViewModelName = mCollectionWithDrawlTypeViewModel.name;

                mCollectionWithDrawlTypeViewModelNameGetValueJavaLangObjectNull = (mCollectionWithDrawlTypeViewModelName != null);
                if (mCollectionWithDrawlTypeViewModelNameGetValueJavaLangObjectNull) {




                    mCollectionWithDrawlTypeViewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 25-element array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityCollectionWithdrawlTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionWithdrawlTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields: ids 0 to 6 are the view model LiveData
        // fields and 7 is the toolbar, matching the cases in onFieldChange. The remaining
        // arguments are the id-bearing views in the parent's declared order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (cn.cyromex.driver.databinding.ToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Views without ids are taken from their slots. setTag(null) removes the tag each view
        // carried in the layout once its slot is resolved.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvBindWx, tvUnbindAlipay and tvUnbindWx are inherited fields that also receive bound
        // values, so their layout tags are cleared the same way.
        this.tvBindWx.setTag(null);
        this.tvUnbindAlipay.setTag(null);
        this.tvUnbindWx.setTag(null);
        // Links the root view to this binding so that a later lookup of the binding for this root
        // can find it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the view model's values before
        // any field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes exactly 0x200, the full-invalidation bit, replacing the all-ones starting
                // value. Every section mask in executeBindings contains 0x200, so a full pass
                // rereads all fields and attaches the text watchers.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding keeps its own dirty state, so it is invalidated separately
        // before this rebind is requested.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's own bits is set or the toolbar binding
        // still has work. The lock guards only mDirtyFlags; the toolbar check runs outside it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model's binding id, the same id passed to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setCollectionWithDrawlTypeViewModel((cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x100, which every section mask contains, so all seven
     * fields are reread and re-registered on the new object. Passing null traces to empty texts,
     * enabled EditTexts, false for all three outType flags, and mboundView8 showing the label
     * followed by "null".
     */
    public void setCollectionWithDrawlTypeViewModel(@Nullable cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel CollectionWithDrawlTypeViewModel) {
        this.mCollectionWithDrawlTypeViewModel = CollectionWithDrawlTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * LiveData fields are observed through the lifecycle owner, so the same owner is forwarded to
     * the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from an observed object to its handler by local field id. The ids match the
     * first argument of each updateLiveDataRegistration call, and id 7 is the toolbar. A true
     * result asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionWithDrawlTypeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollectionWithDrawlTypeViewModelMuch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollectionWithDrawlTypeViewModelHasBindWX((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCollectionWithDrawlTypeViewModelOutType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCollectionWithDrawlTypeViewModelHasBindAliPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCollectionWithDrawlTypeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCollectionWithDrawlTypeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarContainer((cn.cyromex.driver.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlTypeViewModelAccount, int fieldId) {
        // Only BR._all, the id used for whole-object changes such as a LiveData update, sets a
        // bit; other field ids return false. Each sibling handler follows the same pattern with
        // its own bit, 0x2 to 0x80 in flag-mapping order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelMuch(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlTypeViewModelMuch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelHasBindWX(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CollectionWithDrawlTypeViewModelHasBindWX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelOutType(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlTypeViewModelOutType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelHasBindAliPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CollectionWithDrawlTypeViewModelHasBindAliPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlTypeViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlTypeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlTypeViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets 0x80, which lies outside the 0x37f mask, so none of this binding's own
     * sections rerun. The toolbar is brought up to date by executeBindingsOn at the end.
     */
    private boolean onChangeToolbarContainer(cn.cyromex.driver.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every section uses the same object. Each
        // derived local keeps its null or false default when its section's bit is clear.
        cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeViewModel collectionWithDrawlTypeViewModel = mCollectionWithDrawlTypeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelMuch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> collectionWithDrawlTypeViewModelHasBindWX = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelOutType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> collectionWithDrawlTypeViewModelHasBindAliPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelName = null;
        java.lang.String collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueNickName = null;
        java.lang.String collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueName = null;
        java.lang.String collectionWithDrawlTypeViewModelMuchGetValue = null;
        boolean collectionWithDrawlTypeViewModelHasBindWXGetValueViewAdaptershowBindWx = false;
        java.lang.Boolean collectionWithDrawlTypeViewModelHasBindWXGetValue = null;
        java.lang.String collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueAccount = null;
        boolean collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString3333 = false;
        boolean collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString2222 = false;
        java.lang.String collectionWithDrawlTypeViewModelOutTypeGetValue = null;
        boolean collectionWithDrawlTypeViewModelHasBindAliPayGetValueViewAdaptergetValueBoolean = false;
        boolean collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString1111 = false;
        java.lang.Boolean collectionWithDrawlTypeViewModelHasBindAliPayGetValue = null;

        // 0x37f covers bits 0x1 to 0x40 plus 0x100 and 0x200, which is every reason to reread a
        // field. Example: only account changed, so dirty is 0x1. 0x1 & 0x301 is nonzero, only the
        // account section runs, and only mboundView5 gets new text.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.account
                        collectionWithDrawlTypeViewModelAccount = collectionWithDrawlTypeViewModel.account;
                    } else {
                        collectionWithDrawlTypeViewModelAccount = null;
                    }

                // Registering under local id 0 moves the observer onto the current account
                // LiveData and drops it from any previous one; passing null only unregisters. For
                // this reason a new view model (0x100) must run every section.
                this.updateLiveDataRegistration(0, collectionWithDrawlTypeViewModelAccount);


                // A null LiveData leaves the text local at null, and that null is what setText
                // applies.
                if (collectionWithDrawlTypeViewModelAccount != null) {
                    // read collectionWithDrawlTypeViewModel.account.getValue()
                    collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueAccount = collectionWithDrawlTypeViewModelAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.much
                        collectionWithDrawlTypeViewModelMuch = collectionWithDrawlTypeViewModel.much;
                    } else {
                        collectionWithDrawlTypeViewModelMuch = null;
                    }

                this.updateLiveDataRegistration(1, collectionWithDrawlTypeViewModelMuch);


                if (collectionWithDrawlTypeViewModelMuch != null) {
                    // read collectionWithDrawlTypeViewModel.much.getValue()
                    collectionWithDrawlTypeViewModelMuchGetValue = collectionWithDrawlTypeViewModelMuch.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so while hasBindWX is unset, showBindWx
            // is true. mboundView9 and tvBindWx then get true, while mboundView8 and tvUnbindWx
            // receive the raw null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.hasBindWX
                        collectionWithDrawlTypeViewModelHasBindWX = collectionWithDrawlTypeViewModel.hasBindWX;
                    } else {
                        collectionWithDrawlTypeViewModelHasBindWX = null;
                    }

                this.updateLiveDataRegistration(2, collectionWithDrawlTypeViewModelHasBindWX);


                if (collectionWithDrawlTypeViewModelHasBindWX != null) {
                    // read collectionWithDrawlTypeViewModel.hasBindWX.getValue()
                    collectionWithDrawlTypeViewModelHasBindWXGetValue = collectionWithDrawlTypeViewModelHasBindWX.getValue();
                }


                // read !(collectionWithDrawlTypeViewModel.hasBindWX.getValue())
                collectionWithDrawlTypeViewModelHasBindWXGetValueViewAdaptershowBindWx = !(androidx.databinding.ViewDataBinding.safeUnbox(collectionWithDrawlTypeViewModelHasBindWXGetValue));
            }
            // outType is compared with the literal first, so a null value gives false for all
            // three instead of throwing. Example: "2" gives false, false and true for mboundView2,
            // mboundView3 and mboundView7.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.outType
                        collectionWithDrawlTypeViewModelOutType = collectionWithDrawlTypeViewModel.outType;
                    } else {
                        collectionWithDrawlTypeViewModelOutType = null;
                    }

                this.updateLiveDataRegistration(3, collectionWithDrawlTypeViewModelOutType);


                if (collectionWithDrawlTypeViewModelOutType != null) {
                    // read collectionWithDrawlTypeViewModel.outType.getValue()
                    collectionWithDrawlTypeViewModelOutTypeGetValue = collectionWithDrawlTypeViewModelOutType.getValue();
                }


                // read ("1").equals(collectionWithDrawlTypeViewModel.outType.getValue())
                collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString1111 = ("1").equals(collectionWithDrawlTypeViewModelOutTypeGetValue);
                // read ("3").equals(collectionWithDrawlTypeViewModel.outType.getValue())
                collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString3333 = ("3").equals(collectionWithDrawlTypeViewModelOutTypeGetValue);
                // read ("2").equals(collectionWithDrawlTypeViewModel.outType.getValue())
                collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString2222 = ("2").equals(collectionWithDrawlTypeViewModelOutTypeGetValue);
            }
            // The negated, null-tolerant value decides whether both EditTexts can be edited, and
            // tvUnbindAlipay gets the raw Boolean. Example: true disables mboundView5 and
            // mboundView6, while false or null enables them.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.hasBindAliPay
                        collectionWithDrawlTypeViewModelHasBindAliPay = collectionWithDrawlTypeViewModel.hasBindAliPay;
                    } else {
                        collectionWithDrawlTypeViewModelHasBindAliPay = null;
                    }

                this.updateLiveDataRegistration(4, collectionWithDrawlTypeViewModelHasBindAliPay);


                if (collectionWithDrawlTypeViewModelHasBindAliPay != null) {
                    // read collectionWithDrawlTypeViewModel.hasBindAliPay.getValue()
                    collectionWithDrawlTypeViewModelHasBindAliPayGetValue = collectionWithDrawlTypeViewModelHasBindAliPay.getValue();
                }


                // read !(collectionWithDrawlTypeViewModel.hasBindAliPay.getValue())
                collectionWithDrawlTypeViewModelHasBindAliPayGetValueViewAdaptergetValueBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(collectionWithDrawlTypeViewModelHasBindAliPayGetValue));
            }
            // The label literal is joined to the value after the null check, so a null nickName
            // still yields text: the label followed by "null".
            if ((dirtyFlags & 0x320L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.nickName
                        collectionWithDrawlTypeViewModelNickName = collectionWithDrawlTypeViewModel.nickName;
                    } else {
                        collectionWithDrawlTypeViewModelNickName = null;
                    }

                this.updateLiveDataRegistration(5, collectionWithDrawlTypeViewModelNickName);


                if (collectionWithDrawlTypeViewModelNickName != null) {
                    // read collectionWithDrawlTypeViewModel.nickName.getValue()
                    collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueNickName = collectionWithDrawlTypeViewModelNickName.getValue();
                }


                // read ("微信昵称：") + (collectionWithDrawlTypeViewModel.nickName.getValue())
                collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueNickName = "微信昵称：" + collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueNickName;
            }
            // name is read and registered here. Its value fills mboundView6, which also writes
            // back to name through its inverse listener.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (collectionWithDrawlTypeViewModel != null) {
                        // read collectionWithDrawlTypeViewModel.name
                        collectionWithDrawlTypeViewModelName = collectionWithDrawlTypeViewModel.name;
                    } else {
                        collectionWithDrawlTypeViewModelName = null;
                    }

                this.updateLiveDataRegistration(6, collectionWithDrawlTypeViewModelName);


                if (collectionWithDrawlTypeViewModelName != null) {
                    // read collectionWithDrawlTypeViewModel.name.getValue()
                    collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueName = collectionWithDrawlTypeViewModelName.getValue();
                }
            }
        }
        // The apply phase reuses the section masks, so each view is touched only when its source
        // bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collectionWithDrawlTypeViewModelMuchGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString1111);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString3333);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, collectionWithDrawlTypeViewModelOutTypeJavaLangObjectStringequalsString2222);
        }
        // Enabled state and tvUnbindAlipay visibility both come from hasBindAliPay.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView5.setEnabled(collectionWithDrawlTypeViewModelHasBindAliPayGetValueViewAdaptergetValueBoolean);
            this.mboundView6.setEnabled(collectionWithDrawlTypeViewModelHasBindAliPayGetValueViewAdaptergetValueBoolean);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUnbindAlipay, collectionWithDrawlTypeViewModelHasBindAliPayGetValue);
        }
        // On a full pass this text is set before the watcher below is attached. Filling
        // mboundView5 from account therefore does not fire its inverse listener on the first pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueAccount);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full invalidation. Only the inverse listener is supplied; the
            // before, on and after callbacks are null. setTextWatcher replaces any watcher it
            // attached earlier, so repeated full passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // On a full pass this runs after mboundView6's watcher is attached. A changed text here
        // fires the inverse listener and writes the same string back into name, and the next pass
        // finds the text unchanged.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueName);
        }
        // Visibility is split by hasBindWX: the raw Boolean goes to mboundView8 and tvUnbindWx,
        // and the negated value goes to mboundView9 and tvBindWx.
        if ((dirtyFlags & 0x304L) != 0) {

            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, collectionWithDrawlTypeViewModelHasBindWXGetValue);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, collectionWithDrawlTypeViewModelHasBindWXGetValueViewAdaptershowBindWx);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBindWx, collectionWithDrawlTypeViewModelHasBindWXGetValueViewAdaptershowBindWx);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUnbindWx, collectionWithDrawlTypeViewModelHasBindWXGetValue);
        }
        // mboundView8 shows the labelled nickName built in the 0x20 section.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, collectionWithDrawlTypeViewModelAccountJavaLangObjectgetValueNickName);
        }
        // Runs the toolbar binding's work last, after this layout's own views are updated. It is
        // called on every pass, and the toolbar does nothing when it has no pending bindings.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlTypeViewModel.account
        flag 1 (0x2L): collectionWithDrawlTypeViewModel.much
        flag 2 (0x4L): collectionWithDrawlTypeViewModel.hasBindWX
        flag 3 (0x8L): collectionWithDrawlTypeViewModel.outType
        flag 4 (0x10L): collectionWithDrawlTypeViewModel.hasBindAliPay
        flag 5 (0x20L): collectionWithDrawlTypeViewModel.nickName
        flag 6 (0x40L): collectionWithDrawlTypeViewModel.name
        flag 7 (0x80L): toolbarContainer
        flag 8 (0x100L): collectionWithDrawlTypeViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
