/*
 * Binds the policy screen's single title view and keeps only a dirty flag, since there are no
 * variables. The static table gives the title slot 1. The public constructor has the base class
 * fill a two-slot array, and the private constructor casts it, tags the root and calls
 * invalidateAll, so one pass is pending.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the policy document screen with no variables.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvTitle, 1);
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
			// Gives the same result as returning dirtyFlags != 0: true from inside the lock while
			// dirty, otherwise false after releasing it.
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

	public ActivityPrivacyPolicyBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root and tvTitle.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						2,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id is accepted and ignored; nothing here stores a variable.
		return true;
	}

	private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(TextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		// Runs last so the fields are set before a pass is scheduled.
		invalidateAll();
	}

}
