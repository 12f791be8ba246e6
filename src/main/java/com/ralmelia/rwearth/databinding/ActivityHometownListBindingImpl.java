/*
 * Binds the hometown list layout's views and no data. mapBindings walks the root and puts each
 * view whose id appears in viewsWithIds into its slot of a twelve-slot array. The private
 * constructor casts those slots into the parent's fields, clears the root's tag, stores the
 * binding on the root and marks it dirty. After that, executeBindings only clears the mark.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding for activity_hometown_list with no variables.
 */
public class ActivityHometownListBindingImpl extends ActivityHometownListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// Ids on the left, slots on the right: slot 0 is the root and the eleven ids fill 1 to 11
		// with no gaps, so the size passed to mapBindings must be at least 12.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvFindHometown, 1);
		viewsWithIds.put(R.id.searchCard, 2);
		viewsWithIds.put(R.id.et_search, 3);
		viewsWithIds.put(R.id.iv_clear, 4);
		viewsWithIds.put(R.id.btnSearch, 5);
		viewsWithIds.put(R.id.tvListDesc, 6);
		viewsWithIds.put(R.id.refreshLayout, 7);
		viewsWithIds.put(R.id.recyclerView, 8);
		viewsWithIds.put(R.id.llEmpty, 9);
		viewsWithIds.put(R.id.btRetry, 10);
		viewsWithIds.put(R.id.adLayout, 11);
	}

	public ActivityHometownListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
	}

	private ActivityHometownListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's parameter order, not slot order: adLayout
		// takes slot 11, clearButton slot 4, emptyLayout slot 9 and so on.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[11],
				(ImageView) bindings[4],
				(LinearLayout) bindings[9],
				(TextView) bindings[1],
				(TextView) bindings[6],
				(RecyclerView) bindings[8],
				(SmartRefreshLayout) bindings[7],
				(Button) bindings[10],
				(TextView) bindings[5],
				(CardView) bindings[2],
				(EditText) bindings[3]);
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
