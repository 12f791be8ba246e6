/*
 * Builds the place detail binding from an inflated tree. The base class walks the views into a
 * thirteen-slot array guided by the static id table, and the private constructor casts slots 1 to
 * 12 into the base fields. There are no variables or observed fields, so each binding pass just
 * resets the dirty flag that invalidateAll sets.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.momorufeng.dhxm.R;

/**
 * Data binding for activity_poi_view with no variables.
 */
public class ActivityPoiViewBindingImpl extends ActivityPoiViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// Ids are numbered 1 to 12 in the same alphabetical order as the base fields, leaving slot
		// 0 for the root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.cardGoThere, 1);
		viewsWithIds.put(R.id.ivBack, 2);
		viewsWithIds.put(R.id.ivPanorama, 3);
		viewsWithIds.put(R.id.ivZoomIn, 4);
		viewsWithIds.put(R.id.ivZoomOut, 5);
		viewsWithIds.put(R.id.llLocation, 6);
		viewsWithIds.put(R.id.llMapNoContainer, 7);
		viewsWithIds.put(R.id.llMapType, 8);
		viewsWithIds.put(R.id.mapView, 9);
		viewsWithIds.put(R.id.tvMapNo, 10);
		viewsWithIds.put(R.id.tvStreetAddress, 11);
		viewsWithIds.put(R.id.tvTitle, 12);
	}

	public ActivityPoiViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 is the twelve ids plus the root slot, so this count must grow with the table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
	}

	private ActivityPoiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(CardView) bindings[1],
				(ImageView) bindings[2],
				(ImageView) bindings[3],
				(ImageView) bindings[4],
				(ImageView) bindings[5],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[7],
				(LinearLayout) bindings[8],
				(MapView) bindings[9],
				(TextView) bindings[10],
				(TextView) bindings[11],
				(TextView) bindings[12]);
		rootLayout = (FrameLayout) bindings[0];
		// The root's tag is cleared, and then setRootTag records this binding on it, so the
		// binding can be found again from the root view.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There are no expressions, so clearing the flag under the same lock that
			// invalidateAll uses is the whole pass.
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
		return true;
	}
}
