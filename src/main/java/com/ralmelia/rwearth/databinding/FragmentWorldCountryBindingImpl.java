/*
 * Builds the country list binding. The static table maps eleven view ids to slots 1 to 11,
 * mapBindings fills a 12-slot array with the root in slot 0, and the private constructor casts the
 * slots for the parent. Unlike the sibling bindings, it keeps no separate root field; the root
 * arrives as rootContainer through the parent. The dirty flag, guarded by the object's lock, is
 * the only mutable state.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentWorldCountryBindingImpl extends FragmentWorldCountryBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	/**
	 * -1 keeps hasPendingBindings true until executeBindings runs.
	 */
	private long dirtyFlags = -1L;

	// View ids mapped to their index in the bindings array.
	static {
		// Each slot number must equal the index the private constructor casts, for example vr at
		// slot 8 becoming listRecyclerView.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.searchCard, 1);
		viewsWithIds.put(R.id.et_search, 2);
		viewsWithIds.put(R.id.btnSearch, 3);
		viewsWithIds.put(R.id.iv_clear, 4);
		viewsWithIds.put(R.id.llContent, 5);
		viewsWithIds.put(R.id.hotRecyclerView, 6);
		viewsWithIds.put(R.id.refreshLayout, 7);
		viewsWithIds.put(R.id.vr, 8);
		viewsWithIds.put(R.id.llEmpty, 9);
		viewsWithIds.put(R.id.btRetry, 10);
		viewsWithIds.put(R.id.adLinearLayout, 11);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same lock that invalidateAll and executeBindings use when writing.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	/**
	 * 12 slots: the root in slot 0 plus the eleven ids in the table.
	 */
	public FragmentWorldCountryBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
			 	bindingComponent,
				root,
			 	ViewDataBinding.mapBindings(
				 		bindingComponent,
						root,
						12,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Slot 0, the root, is passed as rootContainer, so the parent field already holds it when the
	 * lines after super run.
	 */
	private FragmentWorldCountryBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
              	(LinearLayout) bindings[11],
              	(Button) bindings[10],
                (ImageView) bindings[3],
                (EditText) bindings[2],
                (RecyclerView) bindings[6],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (SmartRefreshLayout) bindings[7],
				(LinearLayout) bindings[0],
                (CardView) bindings[1],
				(RecyclerView) bindings[8]);
		// Depends on super having assigned rootContainer; clearing its plain tag and then calling
		// setRootTag lets the binding be found from root.
		rootContainer.setTag(null);
		setRootTag(root);
		
		// Marks all bindings pending and requests a rebind.
		invalidateAll();
	}

}
