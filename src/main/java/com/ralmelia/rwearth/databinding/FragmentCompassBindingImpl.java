/*
 * Builds the compass binding. The public constructor has mapBindings collect the root and ten id'd
 * views into eleven slots, and the private one casts slots 1 to 10 into the base-class fields in
 * order. A dirty flag is set at construction and by invalidateAll, which also requests a rebind.
 * executeBindings just clears the flag because the layout declares no variables.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.ui.view.CompassView;

/**
 * Data binding for the fragment compass with no variables.
 */
public class FragmentCompassBindingImpl extends FragmentCompassBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * All bits start set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		// Slots 1 to 10 follow the base constructor's parameter order, so the private constructor
		// passes bindings[1] to bindings[10] straight through.
		viewsWithIds.put(R.id.adContainer, 1);
		viewsWithIds.put(R.id.compassView, 2);
		viewsWithIds.put(R.id.locationTip, 3);
		viewsWithIds.put(R.id.tvAccuracy, 4);
		viewsWithIds.put(R.id.tvAddress, 5);
		viewsWithIds.put(R.id.tvDirection, 6);
		viewsWithIds.put(R.id.tvLatitude, 7);
		viewsWithIds.put(R.id.tvLongitude, 8);
		viewsWithIds.put(R.id.tvTotalSatellites, 9);
		viewsWithIds.put(R.id.tvUsedSatellites, 10);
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

	public FragmentCompassBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots, the root plus ten ids; with a lower count, mapBindings would have no room
		// for slot 10.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						11,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are tracked, so a field change never marks this binding dirty.
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private FragmentCompassBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(FrameLayout) bindings[1],
				(CompassView) bindings[2],
				(TextView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[8],
				(TextView) bindings[9],
				(TextView) bindings[10]);
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root's plain tag, then setRootTag registers this binding on the root.
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

}
