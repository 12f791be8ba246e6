/*
 * Binds the panorama list layout's views and no data. mapBindings walks the root into a
 * twelve-slot array, placing each view whose id is in viewsWithIds at its slot. The private
 * constructor casts the slots into the parent's fields, clears the root's tag, stores this binding
 * on the root and marks it dirty for the base class to rebind.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding for activity_panorama_list with no variables.
 */
public class ActivityPanoramaListBindingImpl extends ActivityPanoramaListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root and the ids take slots 1 to 11 in the order listed, so the array
		// passed to mapBindings needs length 12.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvTitle, 1);
		viewsWithIds.put(R.id.vipTip, 2);
		viewsWithIds.put(R.id.et_search, 3);
		viewsWithIds.put(R.id.iv_clear, 4);
		viewsWithIds.put(R.id.btnSearch, 5);
		viewsWithIds.put(R.id.tvListTitle, 6);
		viewsWithIds.put(R.id.refreshLayout, 7);
		viewsWithIds.put(R.id.recyclerView, 8);
		viewsWithIds.put(R.id.emptyView, 9);
		viewsWithIds.put(R.id.btRetry, 10);
		viewsWithIds.put(R.id.adContainer, 11);
	}

	public ActivityPanoramaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
	}

	private ActivityPanoramaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: slot 11 becomes
		// adContainer first, then btRetry comes from 10 and btnSearch from 5, and the three
		// TextViews come last from slots 6, 1 and 2.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[11],
				(Button) bindings[10],
				(TextView) bindings[5],
				(LinearLayout) bindings[9],
				(EditText) bindings[3],
				(ImageView) bindings[4],
				(RecyclerView) bindings[8],
				(SmartRefreshLayout) bindings[7],
				(TextView) bindings[6],
				(TextView) bindings[1],
				(TextView) bindings[2]);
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
			// True from construction until executeBindings runs, and again after each
			// invalidateAll.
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
