/*
 * Finds the home layout's seventeen id-bearing views under the root and hands them to the base
 * binding. The public constructor asks mapBindings for an eighteen-slot array. The private one
 * casts each slot to its view type, clears the root's tag, records this binding on the root and
 * invalidates. The layout has no variables or observed fields, so the binding pass only resets the
 * dirty flag, and setVariable and onFieldChange do no work.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.momorufeng.dhxm.R;

/**
 * Data binding of the layout, with no variables: its views with ids, found under the root.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final CoordinatorLayout rootLayout;

	/**
	 * It is -1 until the constructor's invalidateAll sets it to 1, then it is 0 after
	 * executeBindings. The lock in each method keeps reads and writes consistent across threads.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot numbers follow the base constructor's parameter order. For example, mapView at slot
		// 13 becomes the thirteenth view argument.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.bottomLayout, 1);
		viewsWithIds.put(R.id.ivBottomArrow, 2);
		viewsWithIds.put(R.id.ivBus, 3);
		viewsWithIds.put(R.id.ivDrawer, 4);
		viewsWithIds.put(R.id.ivMenu, 5);
		viewsWithIds.put(R.id.ivMyLocation, 6);
		viewsWithIds.put(R.id.ivNavigation, 7);
		viewsWithIds.put(R.id.ivPanorama, 8);
		viewsWithIds.put(R.id.ivSubway, 9);
		viewsWithIds.put(R.id.ivTraffic, 10);
		viewsWithIds.put(R.id.llBottomSheet, 11);
		viewsWithIds.put(R.id.llSearchOption, 12);
		viewsWithIds.put(R.id.mapView, 13);
		viewsWithIds.put(R.id.tvLive, 14);
		viewsWithIds.put(R.id.tvTitle, 15);
		viewsWithIds.put(R.id.tvZoomIn, 16);
		viewsWithIds.put(R.id.tvZoomOut, 17);
	}

	public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 18 slots: the root at 0 plus the 17 ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
	}

	private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[1],
				(ImageView) bindings[2],
				(ImageView) bindings[3],
				(ImageView) bindings[4],
				(ImageView) bindings[5],
				(ImageView) bindings[6],
				(ImageView) bindings[7],
				(ImageView) bindings[8],
				(ImageView) bindings[9],
				(ImageView) bindings[10],
				(LinearLayout) bindings[11],
				(LinearLayout) bindings[12],
				(MapView) bindings[13],
				(TextView) bindings[14],
				(TextView) bindings[15],
				(TextView) bindings[16],
				(TextView) bindings[17]);
		// Slot 0 is cast to CoordinatorLayout, so a layout with a different root type would throw
		// ClassCastException here.
		rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// requestRebind asks the library to schedule a binding pass, which here only clears
		// dirtyFlags.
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
		// Accepts any variable id and stores nothing, since the layout declares no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
