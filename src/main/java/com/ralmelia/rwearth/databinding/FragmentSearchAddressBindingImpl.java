/*
 * Builds the address search binding from an inflated view tree. A static table maps 18 view ids to
 * slots 1 to 18, mapBindings fills a 19-slot array with the root in slot 0, and the private
 * constructor casts each slot and hands it to the parent. The layout has no data variables, so the
 * only state is a dirty flag guarded by the object's monitor. invalidateAll sets the flag and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSearchAddressBindingImpl extends FragmentSearchAddressBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts at -1 (all bits set), so hasPendingBindings is true before the first executeBindings;
	 * 0 means nothing is pending.
	 */
	private long dirtyFlags = -1L;

	// View ids mapped to their index in the bindings array.
	static {
		// Slot numbers here must match the indices the private constructor reads; changing one
		// without the other casts the wrong view or fails with ClassCastException.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivBack, 1);
		viewsWithIds.put(R.id.searchCard, 2);
		viewsWithIds.put(R.id.et_search, 3);
		viewsWithIds.put(R.id.btnSearch, 4);
		viewsWithIds.put(R.id.iv_clear, 5);
		viewsWithIds.put(R.id.scenicLayout, 6);
		viewsWithIds.put(R.id.btTab1, 7);
		viewsWithIds.put(R.id.btTab2, 8);
		viewsWithIds.put(R.id.viewPager, 9);
		viewsWithIds.put(R.id.searchLayout, 10);
		viewsWithIds.put(R.id.tvListDes, 11);
		viewsWithIds.put(R.id.tvFindHometown, 12);
		viewsWithIds.put(R.id.searchResultLayout, 13);
		viewsWithIds.put(R.id.refreshLayout, 14);
		viewsWithIds.put(R.id.recyclerview, 15);
		viewsWithIds.put(R.id.llEmpty, 16);
		viewsWithIds.put(R.id.btRetry, 17);
		viewsWithIds.put(R.id.adLinearLayout, 18);
	}

	/**
	 * With no variables to push into views, running the bindings only clears the dirty flag.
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
	 * 19 is the slot count: the root in slot 0 plus the 18 table ids, so slot 18 (adLinearLayout)
	 * is the highest index read.
	 */
	public FragmentSearchAddressBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						19,
						includedLayouts,
						viewsWithIds));
	}

	/**
	 * No observable fields are tracked, so no field change ever marks this binding dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	/**
	 * Returns true for every variable id and stores nothing, since this binding keeps no
	 * variables.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Casts each slot to the type the parent constructor expects, in its parameter order; slot 2
	 * is the CardView and slots 12 and 11 are the two trailing TextViews.
	 */
	private FragmentSearchAddressBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
		super(
              bindingComponent,
              root,
              0,
              (LinearLayout) bindings[18],
              (Button) bindings[17],
              (TextView) bindings[7],
              (Button) bindings[8],
              (ImageView) bindings[4],
              (EditText) bindings[3],
              (ImageView) bindings[1],
              (ImageView) bindings[5],
              (LinearLayout) bindings[16],
              (RecyclerView) bindings[15],
              (SmartRefreshLayout) bindings[14],
              (LinearLayout) bindings[6],
              (CardView) bindings[2],
              (LinearLayout) bindings[10],
              (ConstraintLayout) bindings[13],
              (TextView) bindings[12],
              (TextView) bindings[11],
              (ViewPager) bindings[9]);
		// Slot 0 holds the root view that mapBindings found; it is kept here because the parent
		// has no field for it.
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root's plain tag; setRootTag then records this binding on root so it can be
		// looked up from the view later.
		rootLayout.setTag(null);
		setRootTag(root);
		
		// Starts in a dirty state with a rebind requested, so the first pass runs executeBindings.
		invalidateAll();
	}

}
