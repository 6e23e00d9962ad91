/*
 * Concrete binding for the collection/withdrawal layout, which declares no variables and observes
 * only the included toolbar binding. The static tables put the toolbar include in slot 2, inside
 * the LinearLayout in slot 1, and the tab layout and pager in slots 3 and 4. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the toolbar binding. A change
 * reported by the toolbar sets dirty bit 0, and bit 1 marks a full invalidation.
 */
package cn.cyromex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.driver.R;

public class ActivityCollectionWithdrawlBindingImpl extends ActivityCollectionWithdrawlBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots in total. The include belongs to the view in slot 1, is tagged toolbar, and
		// lands in slot 2 inflated from the toolbar layout.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, 
			new String[] {"toolbar"},
			new int[] {2},
			new int[] {R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tablayout, 3);
		sViewsWithIds.put(R.id.viewpager, 4);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;

	public ActivityCollectionWithdrawlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root FrameLayout, and the tables above fill slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityCollectionWithdrawlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 matches the single observed field, the toolbar binding, which
		// onFieldChange handles as local field 0.
		super(bindingComponent, root, 1
			, (com.google.android.material.tabs.TabLayout) bindings[3]
			, (cn.cyromex.driver.databinding.ToolbarBinding) bindings[2]
			, (androidx.viewpager2.widget.ViewPager2) bindings[4]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// Passes invalidation down so the toolbar also rebinds on the next pass.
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
		// A pending rebind in the toolbar counts as pending here, even when this binding's own
		// flags are clear.
		if (toolbarContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Gives the toolbar binding the same lifecycle owner as this binding.
		toolbarContainer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is the toolbar binding, and any other id reports no change.
			case 0 :
				return onChangeToolbarContainer((cn.cyromex.driver.databinding.ToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbarContainer(cn.cyromex.driver.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
		switch (fieldId) {
			// 0 means all fields changed
			case 0: {
				synchronized(this) {
					// Records the toolbar change in bit 0 and returns true so a rebind follows.
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Clears the flags first, then runs the toolbar's pending bindings. No flag bit selects
		// any other work here.
		executeBindingsOn(toolbarContainer);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): toolbarContainer
	flag mapping end*/
}
