/*
 * Concrete binding for the choose-type layout, which declares no variables and observes no fields,
 * so executing bindings only clears a dirty flag. The constructor maps views into a three-slot
 * array, hands the two text views to the parent and marks the binding dirty. invalidateAll and
 * executeBindings set and clear the single dirty bit under the instance lock, and
 * hasPendingBindings reads it.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.R;

public class ActivityChooseTypeBindingImpl extends ActivityChooseTypeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its slot in the bindings array, and slot 0 is left for the root
		// LinearLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_driver, 1);
		sViewsWithIds.put(R.id.tv_special, 2);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityChooseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two text views that have ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag, and setting it makes hasPendingBindings report true
				// until executeBindings clears it.
				mDirtyFlags = 0x1L;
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any id and value without storing anything and returns true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
