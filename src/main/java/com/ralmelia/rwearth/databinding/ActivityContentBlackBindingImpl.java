/*
 * Binding for a layout with no ids, variables or observed fields: mapBindings fills one slot with
 * the root, whose tag is cleared, and a rebind only clears the dirty flag.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for activity_content_black, with no variables and no bound views.
 */
public class ActivityContentBlackBindingImpl extends ActivityContentBlackBinding {

	/**
	 * -1 marks the new binding pending until executeBindings sets 0; invalidateAll sets 1 and asks
	 * for a rebind.
	 */
	private long dirtyFlags = -1L;

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public ActivityContentBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot for the root; the two nulls mean no included layouts and no id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private ActivityContentBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		((View) bindings[0]).setTag(null);
		setRootTag(root);

		invalidateAll();
	}
}
