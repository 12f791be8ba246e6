/*
 * Builds the earth page binding. mapBindings collects the root and six id'd views into seven
 * slots, and the private constructor reorders those slots into the base constructor's parameter
 * order. A dirty flag, set at construction and by invalidateAll, is cleared by executeBindings
 * without any view work.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.momorufeng.dhxm.R;

/**
 * Data binding for fragment_earth with no variables.
 */
public class FragmentEarthBindingImpl extends FragmentEarthBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * All bits start set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		// Slots run from panoramaContainer at 1 to adLayout at 6, which is not the base
		// constructor's field order.
		viewsWithIds.put(R.id.panoramaContainer, 1);
		viewsWithIds.put(R.id.bottomCard1, 2);
		viewsWithIds.put(R.id.ivMainStreet1, 3);
		viewsWithIds.put(R.id.bottomCard2, 4);
		viewsWithIds.put(R.id.ivMainStreet2, 5);
		viewsWithIds.put(R.id.adLayout, 6);
	}

	public FragmentEarthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
	}

	private FragmentEarthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered into parameter order: bindings[6] becomes adLayout, 2 and 4 the
		// cards, 3 and 5 their images, and 1 panoramaContainer. A wrong index could fail the cast
		// or put a view in the wrong field.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[6],
				(CardView) bindings[2],
				(CardView) bindings[4],
				(ImageView) bindings[3],
				(ImageView) bindings[5],
				(LinearLayout) bindings[1]);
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
