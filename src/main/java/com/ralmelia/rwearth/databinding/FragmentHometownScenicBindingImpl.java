/*
 * Maps the hometown views layout into a three-slot array: the FrameLayout root at 0, the list at 1
 * and the refresh layout at 2. It passes the two views to the base binding, then retags the root
 * and invalidates. With no variables, executeBindings only resets the dirty flag, so a pending
 * rebind changes no view.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding for fragment_hometown_scenic with no variables.
 */
public class FragmentHometownScenicBindingImpl extends FragmentHometownScenicBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * Set to 1 by the constructor's invalidateAll and cleared by executeBindings; any non-zero
	 * value means a pass is pending.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.recyclerView, 1);
		viewsWithIds.put(R.id.refreshLayout, 2);
	}

	public FragmentHometownScenicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}

	private FragmentHometownScenicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(RecyclerView) bindings[1],
				(SmartRefreshLayout) bindings[2]);
		// A root that is not a FrameLayout makes this cast throw.
		rootLayout = (FrameLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
