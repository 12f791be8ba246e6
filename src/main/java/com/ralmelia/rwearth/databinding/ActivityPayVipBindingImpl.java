/*
 * Binds the VIP purchase layout's five views and no data. The public constructor has mapBindings
 * walk the root into a six-slot array. The private one casts slots 1 to 5, in the parent's
 * parameter order, into its fields, clears the root's tag and stores this binding on the root. It
 * then marks the binding dirty so the base class later calls executeBindings, which only resets
 * the flag.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the VIP purchase screen with no variables.
 */
public class ActivityPayVipBindingImpl extends ActivityPayVipBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts with all bits set, so the binding reads as pending at once; the constructor's
	 * invalidateAll sets it to 1 and executeBindings sets it to 0.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.btAliy, 1);
		viewsWithIds.put(R.id.btWechat, 2);
		viewsWithIds.put(R.id.cbAgreement, 3);
		viewsWithIds.put(R.id.rvProducts, 4);
		viewsWithIds.put(R.id.tvPrivacy, 5);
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

	public ActivityPayVipBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						6,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is registered, so no change can ask for a rebind.
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The value is discarded and true is returned for any id.
		return true;
	}

	private ActivityPayVipBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(Button) bindings[1],
				(Button) bindings[2],
				(CheckBox) bindings[3],
				(RecyclerView) bindings[4],
				(TextView) bindings[5]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

}
