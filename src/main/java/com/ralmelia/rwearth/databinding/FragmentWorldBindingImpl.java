/*
 * Builds the world screen binding. The static table maps nine view ids to slots 1 to 9,
 * mapBindings fills a 10-slot array with the root in slot 0, and the private constructor casts the
 * slots for the parent. With no data variables, the only state is a dirty flag under the object's
 * lock, which invalidateAll sets and executeBindings clears.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bikenavi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentWorldBindingImpl extends FragmentWorldBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 marks everything as pending until the first executeBindings sets it to 0.
	 */
	private long dirtyFlags = -1L;

	// View ids mapped to their index in the bindings array.
	static {
		// The id for slot 1 comes from a different R class than the other eight; each slot number
		// must still match the index the private constructor reads.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image, 1);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.cardSearch, 2);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.etAddress, 3);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.ivClear, 4);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.ivSearch, 5);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.llNotSearchContainer, 6);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.hotRecyclerView, 7);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.refreshLayout, 8);
		viewsWithIds.put(com.momorufeng.dhxm.R.id.recyclerView, 9);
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
	 * 10 is root slot 0 plus the nine table entries.
	 */
	public FragmentWorldBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						10,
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
	 * bindings[7] and bindings[9] are both RecyclerViews, so only their order in this call decides
	 * which becomes hotRecyclerView and which becomes recyclerView.
	 */
	private FragmentWorldBindingImpl(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
		super(
              bindingComponent,
              root,
              0,
              (CardView) bindings[2],
              (TextView) bindings[3],
              (RecyclerView) bindings[7],
              (ImageView) bindings[1],
              (ImageView) bindings[4],
              (ImageView) bindings[5],
              (LinearLayout) bindings[6],
              (RecyclerView) bindings[9],
              (SmartRefreshLayout) bindings[8]);
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root's plain tag before setRootTag stores this binding on root for later
		// lookup.
		rootLayout.setTag(null);
		setRootTag(root);
		
		// Starts dirty, so the first pass runs executeBindings.
		invalidateAll();
	}

}
