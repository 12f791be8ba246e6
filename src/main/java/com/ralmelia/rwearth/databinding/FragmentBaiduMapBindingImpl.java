/*
 * Builds the map tab's binding. The public constructor has mapBindings walk the view tree into
 * twelve slots: the root FrameLayout at 0 and eleven id'd views after it. The private constructor
 * casts each slot into a field and wraps the searchCard include as a nested binding. The only
 * state is a dirty flag, which construction and invalidateAll set; executeBindings clears it,
 * since the layout has no variables.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.momorufeng.dhxm.R;

/**
 * Data binding for fragment_baidu_map with no variables.
 */
public class FragmentBaiduMapBindingImpl extends FragmentBaiduMapBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * All bits start set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.entryView, 1);
		viewsWithIds.put(R.id.extraButton, 2);
		viewsWithIds.put(R.id.ivLocation, 3);
		viewsWithIds.put(R.id.ivMapType, 4);
		viewsWithIds.put(R.id.ivScaleIn, 5);
		viewsWithIds.put(R.id.ivScaleOut, 6);
		viewsWithIds.put(R.id.llPanorama, 7);
		viewsWithIds.put(R.id.mapView, 8);
		// searchCard is an include; with includedLayouts null it is mapped here as an ordinary
		// view and wrapped later.
		viewsWithIds.put(R.id.searchCard, 9);
		viewsWithIds.put(R.id.tvNotice, 10);
		viewsWithIds.put(R.id.vipBadge, 11);
	}

	public FragmentBaiduMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots: 0 for the root plus the eleven entries above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
	}

	private FragmentBaiduMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 9 goes through IncludeSearchToolbarBinding.bind instead of a cast, which gives
		// searchBar a binding over the included layout's views.
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(ImageView) bindings[2],
				(ImageView) bindings[3],
				(ImageView) bindings[4],
				(ImageView) bindings[5],
				(ImageView) bindings[6],
				(LinearLayout) bindings[7],
				(MapView) bindings[8],
				IncludeSearchToolbarBinding.bind((View) bindings[9]),
				(TextView) bindings[10],
				(ImageView) bindings[11]);
		rootLayout = (FrameLayout) bindings[0];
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
		// No observables are tracked, so a field change never marks this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
