/*
 * Builds the tab screen binding. Seven view ids map to slots 1 to 7, mapBindings fills an 8-slot
 * array with the root in slot 0, and the private constructor casts each slot for the parent. Its
 * dirty flag follows the same lock-guarded cycle as the other layout bindings: set, clear and
 * report.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.momorufeng.dhxm.R;

public class FragmentWorldTabBindingImpl extends FragmentWorldTabBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * -1 means pending until executeBindings stores 0.
	 */
	private long dirtyFlags = -1L;

	// View ids mapped to their index in the bindings array.
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.rlToolbar, 1);
		viewsWithIds.put(R.id.titleContainer, 2);
		viewsWithIds.put(R.id.tvWorldScenic, 3);
		viewsWithIds.put(R.id.tvChinaScenic, 4);
		viewsWithIds.put(R.id.ivSearch, 5);
		viewsWithIds.put(R.id.viewPager, 6);
		viewsWithIds.put(R.id.adLinearLayout, 7);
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
	 * 8 is root slot 0 plus the seven table entries; adding an id needs both a table entry and a
	 * larger count.
	 */
	public FragmentWorldTabBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						8,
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
	 * Slots 1 and 2 are cast to RelativeLayout and LinearLayout; a layout change that alters
	 * either view's type would fail here with ClassCastException.
	 */
	private FragmentWorldTabBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(LinearLayout) bindings[7],
              	(ImageView) bindings[5],
              	(RelativeLayout) bindings[1],
              	(LinearLayout) bindings[2],
             	(TextView) bindings[4],
              	(TextView) bindings[3],
              	(ViewPager) bindings[6]);
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root's plain tag; setRootTag then records this binding on root.
		rootLayout.setTag(null);
		setRootTag(root);
		
		// Requests a rebind so the pending state is resolved on the first pass.
		invalidateAll();
	}

}
