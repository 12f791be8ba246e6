/*
 * Concrete binding for the about screen: a static table maps view ids to slots, mapBindings fills
 * a nine-slot array from the inflated root, and the constructor casts each slot to its view type
 * for the base class. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the about screen with no variables.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 sets every bit, so a fresh binding reports pending work until its first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		// Slots 1 to 8 must match the bindings[n] casts in the private constructor; a wrong slot
		// gives a ClassCastException or the wrong view.
		viewsWithIds.put(R.id.adLayout, 1);
		viewsWithIds.put(R.id.ivIcon, 2);
		viewsWithIds.put(R.id.rlPrivacyPolicy, 3);
		viewsWithIds.put(R.id.rlUserAgreement, 4);
		viewsWithIds.put(R.id.tvBeianCode, 5);
		viewsWithIds.put(R.id.tvKefuQQ, 6);
		viewsWithIds.put(R.id.tvName, 7);
		viewsWithIds.put(R.id.tvVersion, 8);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so executing only marks the binding clean.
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

	public ActivityAboutBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 is the slot count: the root plus eight views with ids.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						9,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id is accepted and nothing is stored, as the layout has no variables.
		return true;
	}

	private ActivityAboutBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(LinearLayout) bindings[1],
				(ImageView) bindings[2],
				(RelativeLayout) bindings[3],
				(RelativeLayout) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[8]);
		rootLayout = (LinearLayout) bindings[0];
		// The root's tag is cleared after mapping; setRootTag then links this binding to the root
		// view so it can be found from that view.
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

}
