/*
 * Binds fragment_scenic_list, which has no variables, so binding means finding its six named views
 * once. The public constructor builds a 7-slot array with mapBindings, and the private constructor
 * hands those views to the parent fields. It then tags the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings later clears the flag.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Data binding for fragment_scenic_list with no variables.
 */
public class FragmentScenicListBindingImpl extends FragmentScenicListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		// The slot numbers follow the layout's view order, not the parent's field order.
		viewsWithIds.put(R.id.et_search, 1);
		viewsWithIds.put(R.id.iv_clear, 2);
		viewsWithIds.put(R.id.btnSearch, 3);
		viewsWithIds.put(R.id.refreshLayout, 4);
		viewsWithIds.put(R.id.recyclerView, 5);
		viewsWithIds.put(R.id.llEmpty, 6);
	}

	public FragmentScenicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root in slot 0 and the six ids in slots 1 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
	}

	private FragmentScenicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts in parameter order; btnSearch comes first but sits in slot 3, and etSearch comes
		// from slot 1.
		super(bindingComponent, root, 0,
				(TextView) bindings[3],
				(EditText) bindings[1],
				(ImageView) bindings[2],
				(LinearLayout) bindings[6],
				(RecyclerView) bindings[5],
				(SmartRefreshLayout) bindings[4]);
		// The layout root must be a LinearLayout or this cast throws.
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * With no variables there is nothing to write to the views; running only marks the binding
	 * clean.
	 */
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

	/**
	 * Sets the flag under the lock, then asks ViewDataBinding to schedule executeBindings.
	 */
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
