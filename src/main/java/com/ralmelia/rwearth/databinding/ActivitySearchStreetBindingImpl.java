/*
 * Builds the spot search binding. The static table numbers eleven ids, and the base class collects
 * the matching views into a twelve-slot array with the root at 0. The private constructor casts
 * them into the alphabetical base parameters. With no variables, invalidateAll only raises a flag
 * that the next binding pass lowers.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding for activity_search_street with no variables.
 */
public class ActivitySearchStreetBindingImpl extends ActivitySearchStreetBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivBack, 1);
		viewsWithIds.put(R.id.providerSpinner, 2);
		// Some ids use underscores, as et_search, iv_clear and btn_search do. They still land in
		// slots 3, 4 and 5, which become etSearch, ivClear and btnSearch.
		viewsWithIds.put(R.id.et_search, 3);
		viewsWithIds.put(R.id.iv_clear, 4);
		viewsWithIds.put(R.id.btn_search, 5);
		viewsWithIds.put(R.id.tvSearchStatus, 6);
		viewsWithIds.put(R.id.resultHeader, 7);
		viewsWithIds.put(R.id.refreshLayout, 8);
		viewsWithIds.put(R.id.recyclerView, 9);
		viewsWithIds.put(R.id.emptyView, 10);
		viewsWithIds.put(R.id.adContainer, 11);
	}

	public ActivitySearchStreetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
	}

	private ActivitySearchStreetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot numbers do not follow parameter order: slot 11 goes first as adContainer, slot 1
		// fifth as ivBack, and slot 6 last as tvSearchStatus. Slot 7 is cast only to View.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[11],
				(TextView) bindings[5],
				(LinearLayout) bindings[10],
				(EditText) bindings[3],
				(ImageView) bindings[1],
				(ImageView) bindings[4],
				(Spinner) bindings[2],
				(RecyclerView) bindings[9],
				(SmartRefreshLayout) bindings[8],
				(View) bindings[7],
				(TextView) bindings[6]);
		rootLayout = (LinearLayout) bindings[0];
		// The root tag is cleared before setRootTag so that the binding replaces it.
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
		// Returns true for every id while storing nothing.
		return true;
	}
}
