/*
 * Binds the route planning layout's views and no data. mapBindings walks the root into a
 * twenty-slot array using viewsWithIds. The private constructor casts slots 1 to 19 into the
 * parent's fields in order and wraps slot 15 in a nested binding. It then clears the root's tag,
 * stores this binding on the root and marks it dirty, so the base class schedules executeBindings,
 * which only clears the flag.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.momorufeng.dhxm.R;

/**
 * Data binding for activity_path_line with no variables.
 */
public class ActivityPathLineBindingImpl extends ActivityPathLineBinding {

	/**
	 * Null: no included layout is registered, so the routePanel view is found by id like any other
	 * and wrapped in the constructor.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	/**
	 * Slot 0 is cast to CoordinatorLayout, so the layout's root must be one.
	 */
	@NonNull
	private final CoordinatorLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// The ids are listed in the same order as the parent's fields, so slot n here is the nth
		// constructor argument after the local field count.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.bikeTab, 1);
		viewsWithIds.put(R.id.bottomSheetLayout, 2);
		viewsWithIds.put(R.id.cardRefresh, 3);
		viewsWithIds.put(R.id.driveTab, 4);
		viewsWithIds.put(R.id.etAddress1, 5);
		viewsWithIds.put(R.id.etAddress2, 6);
		viewsWithIds.put(R.id.hintLayout, 7);
		viewsWithIds.put(R.id.imgBike, 8);
		viewsWithIds.put(R.id.imgDrive, 9);
		viewsWithIds.put(R.id.imgFinish, 10);
		viewsWithIds.put(R.id.imgSwap, 11);
		viewsWithIds.put(R.id.imgWalk, 12);
		viewsWithIds.put(R.id.mapView, 13);
		viewsWithIds.put(R.id.naviMapContainer, 14);
		viewsWithIds.put(R.id.routePanel, 15);
		viewsWithIds.put(R.id.tvBike, 16);
		viewsWithIds.put(R.id.tvDrive, 17);
		viewsWithIds.put(R.id.tvWalk, 18);
		viewsWithIds.put(R.id.walkTab, 19);
	}

	public ActivityPathLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
	}

	private ActivityPathLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// BottomSheetNavigationBindingImpl is constructed here over slot 15's view, so routePanel
		// gets a binding object instead of the view itself.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[1],
				(LinearLayout) bindings[2],
				(CardView) bindings[3],
				(LinearLayout) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(LinearLayout) bindings[7],
				(ImageView) bindings[8],
				(ImageView) bindings[9],
				(ImageView) bindings[10],
				(ImageView) bindings[11],
				(ImageView) bindings[12],
				(MapView) bindings[13],
				(FrameLayout) bindings[14],
				new BottomSheetNavigationBindingImpl(bindingComponent, (View) bindings[15]),
				(TextView) bindings[16],
				(TextView) bindings[17],
				(TextView) bindings[18],
				(LinearLayout) bindings[19]);
		rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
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
		return true;
	}
}
