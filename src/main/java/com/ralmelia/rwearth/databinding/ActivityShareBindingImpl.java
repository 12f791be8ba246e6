/*
 * Builds the share binding from an inflated view tree. The public constructor has mapBindings fill
 * a four-slot array, and the private one casts each slot into a base-class field. A dirty flag is
 * the only state: construction and invalidateAll set it and request a rebind. With no variables,
 * executeBindings only clears that flag and never touches a view.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the share screen with no variables.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * All bits start set, so hasPendingBindings reports true until the first executeBindings
	 * clears them.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		// Each id maps to the array slot the private constructor casts from, so renumbering a slot
		// here means changing the matching cast.
		viewsWithIds.put(R.id.adContainer, 1);
		viewsWithIds.put(R.id.btShare, 2);
		viewsWithIds.put(R.id.ivQrCode, 3);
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

	public ActivityShareBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots are the highest slot, 3, plus one; a smaller count would leave mapBindings no
		// room for ivQrCode.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						4,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private ActivityShareBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(FrameLayout) bindings[1],
				(Button) bindings[2],
				(ImageView) bindings[3]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

}
