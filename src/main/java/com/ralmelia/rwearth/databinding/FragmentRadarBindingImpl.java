/*
 * Binds the radar layout, which declares no variables and has a LinearLayout root. The public
 * constructor fills a 7-slot array through mapBindings using the static id map. The private
 * constructor hands slots 1 to 6 to the parent, tags the root and calls invalidateAll, which sets
 * the dirty flag and requests a rebind; executeBindings only resets the flag.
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
import com.ralmelia.rwearth.ui.view.CompassSatelliteView;

/**
 * Data binding of the layout, with no variables: its views with ids, found under the root.
 */
public class FragmentRadarBindingImpl extends FragmentRadarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 sets every bit, so a pending rebind is reported from the start.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		// Slot numbers are the bindings[] indexes used in the private constructor; slot 0 is the
		// root.
		viewsWithIds.put(R.id.llSatelliteType, 1);
		viewsWithIds.put(R.id.locationTip, 2);
		viewsWithIds.put(R.id.radarView, 3);
		viewsWithIds.put(R.id.tvAccuracy, 4);
		viewsWithIds.put(R.id.tvDirection, 5);
		viewsWithIds.put(R.id.tvSatelliteCount, 6);
	}

	public FragmentRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: slot 0 for the root plus six ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
	}

	private FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot i from 1 to 6 goes to the i-th view parameter, matching the id map.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[1],
				(TextView) bindings[2],
				(CompassSatelliteView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6]);
		// Throws ClassCastException if the layout's root is not a LinearLayout.
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock orders this write against executeBindings clearing the flag on another thread.
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing to 0 is the whole bind step, since no views take bound values.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
