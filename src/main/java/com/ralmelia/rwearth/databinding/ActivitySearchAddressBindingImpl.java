/*
 * Fills the place search binding from an inflated tree, with the root in slot 0 and the fourteen
 * views that have ids in slots 1 to 14 of a fifteen-slot array. The private constructor casts each
 * slot to the type its base parameter needs, then clears the root's tag and records this binding
 * there. Finally it marks itself dirty, and the scheduled pass finds no variables and only resets
 * that mark.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding for activity_search_address with no variables.
 */
public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.adContainer, 1);
		viewsWithIds.put(R.id.btTab1, 2);
		viewsWithIds.put(R.id.btTab2, 3);
		viewsWithIds.put(R.id.btnSearch, 4);
		viewsWithIds.put(R.id.defaultLayout, 5);
		viewsWithIds.put(R.id.emptyView, 6);
		viewsWithIds.put(R.id.etSearch, 7);
		viewsWithIds.put(R.id.ivBack, 8);
		// Uses the id iv_clear; its view fills slot 9, which becomes ivClear.
		viewsWithIds.put(R.id.iv_clear, 9);
		viewsWithIds.put(R.id.recyclerView, 10);
		viewsWithIds.put(R.id.refreshLayout, 11);
		viewsWithIds.put(R.id.resultHeader, 12);
		viewsWithIds.put(R.id.resultLayout, 13);
		viewsWithIds.put(R.id.viewPager, 14);
	}

	public ActivitySearchAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 equals the fourteen table entries plus the root slot.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
	}

	private ActivitySearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Here slots run 1 through 14 in parameter order; for example, slot 11 is the
		// SmartRefreshLayout and slot 14 the ViewPager. A view whose layout type differs fails its
		// cast.
		super(bindingComponent, root, 0,
				(FrameLayout) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[3],
				(TextView) bindings[4],
				(LinearLayout) bindings[5],
				(TextView) bindings[6],
				(EditText) bindings[7],
				(ImageView) bindings[8],
				(ImageView) bindings[9],
				(RecyclerView) bindings[10],
				(SmartRefreshLayout) bindings[11],
				(TextView) bindings[12],
				(LinearLayout) bindings[13],
				(ViewPager) bindings[14]);
		rootLayout = (LinearLayout) bindings[0];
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
			// Nonzero means a pass is still due: -1 before the constructor finishes, 1 after
			// invalidateAll, and 0 once executeBindings runs.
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
