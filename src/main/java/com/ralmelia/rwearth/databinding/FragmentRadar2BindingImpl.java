/*
 * Binds the second radar layout, whose root is a ScrollView and which declares no variables. The
 * public constructor has ViewDataBinding.mapBindings fill an 11-slot array from the id map in the
 * static block. The private constructor passes slots 1 to 10 to the parent fields, tags the root
 * and calls invalidateAll. That call sets the dirty flag and requests a rebind, and
 * executeBindings clears the flag with nothing else to do.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.ui.view.CompassSatelliteView2;

/**
 * Data binding for the second radar fragment with no variables.
 */
public class FragmentRadar2BindingImpl extends FragmentRadar2Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final ScrollView rootLayout;

	/**
	 * All bits set at first, so hasPendingBindings is true until the first executeBindings runs.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		// The slot numbers here must match the bindings[] indexes read in the private constructor;
		// changing one without the other casts the wrong view.
		viewsWithIds.put(R.id.layoutSatelliteList, 1);
		viewsWithIds.put(R.id.llSatelliteItems, 2);
		viewsWithIds.put(R.id.llSatelliteType, 3);
		viewsWithIds.put(R.id.locationTip, 4);
		viewsWithIds.put(R.id.newApiHint, 5);
		viewsWithIds.put(R.id.newApiLegend, 6);
		viewsWithIds.put(R.id.radarView, 7);
		viewsWithIds.put(R.id.tvLegendLabel, 8);
		viewsWithIds.put(R.id.tvSatelliteTotal, 9);
		viewsWithIds.put(R.id.tvSatelliteUsed, 10);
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
			// Reads the flag under the same lock that executeBindings and invalidateAll use to
			// write it.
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

	public FragmentRadar2BindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: the root plus the ten ids in the static block.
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
		// No observable fields are bound, so no field change ever triggers a rebind.
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private FragmentRadar2BindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Here slot order equals argument order, from layoutSatelliteList in slot 1 to
		// tvSatelliteUsed in slot 10.
		super(
				bindingComponent,
				root,
				0,
				(LinearLayout) bindings[1],
				(LinearLayout) bindings[2],
				(LinearLayout) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(LinearLayout) bindings[6],
				(CompassSatelliteView2) bindings[7],
				(TextView) bindings[8],
				(TextView) bindings[9],
				(TextView) bindings[10]);
		// Slot 0 is cast to ScrollView, so the layout's root element must be a ScrollView or
		// construction throws ClassCastException.
		rootLayout = (ScrollView) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		// Runs after the views and root tag are in place, so the rebind it requests finds a
		// complete binding.
		invalidateAll();
	}

}
