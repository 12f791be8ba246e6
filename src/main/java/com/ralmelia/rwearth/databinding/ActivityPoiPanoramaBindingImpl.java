/*
 * Links the panorama layout's title view to its binding field. The layout has no variables, so
 * each binding pass only clears the dirty flag. The static table puts the title in slot 1 of a
 * two-slot array, with slot 0 being the root, and the constructor casts both before marking the
 * binding dirty.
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
 * Data binding for activity_poi_panorama with no variables.
 */
public class ActivityPoiPanoramaBindingImpl extends ActivityPoiPanoramaBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.titleText, 1);
	}

	public ActivityPoiPanoramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 2 is the root plus the one id in the table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	private ActivityPoiPanoramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(TextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
		// executeBindings runs.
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
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id but keeps nothing.
		return true;
	}
}
